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

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
@AdmGenerated(
    encoding="Xbuf",
    compatLevel="4.1.0",
    date="3/6/24 11:24 PM",
    admVersion="Unknown Version",
    buildInfo="nvx-talon 3.16 (raven)"
)
@AdmFactoryInfo(factoryClass=SrvMonAlertFactory.class,vfid=35,ofid=35,typeId=5)
@JsonPropertyOrder(value={"xRogType", "eventTimestamp", "triggeringMessageMessageSno", "triggeringMessageMessageFlowId", "triggeringMessageMessageSenderId", "triggeringMessageMessageFactoryId", "triggeringMessageMessageViewId", "triggeringMessageMessageEncodingType", "timestamp", "xvmHeader", "eventSource", "triggeringMessageMessageBusName", "triggeringMessageMessageChannelName", "triggeringMessageMessageChannelId", "triggeringMessageMessageKey", "exception", "failedSendMessageMetadata"})
public final class SrvMonAppSendExceptionMessage extends RogNode implements ISrvMonAppSendExceptionMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	public static final SrvMonAppSendExceptionMessage[] EMPTY_ARRAY = new SrvMonAppSendExceptionMessage[0];
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(1150946, props, direct);
		}

		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return create(null);
		}
	}

	// Read once when the class loads, from the nv.rog.useFieldReflectors runtime setting, and true
	// when the setting is absent.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	private static final RogField<SrvMonAppSendExceptionMessage, Short> _accXRogType = new RogField<SrvMonAppSendExceptionMessage, Short>(
		0L,
		"xRogType",
		SrvMonAppSendExceptionMessage.class,
		"xRogType",
		Short.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, Short value) {
			// A null value clears the field instead of setting a default, so reflective writes can
			// unset it.
			if (value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}

		@Override
		public final Short getValue(SrvMonAppSendExceptionMessage node) {
			return node.getXRogType();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasXRogType()) {
				return false;
			}
			target.append(node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasXRogType();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, Date> _accEventTimestamp = new RogField<SrvMonAppSendExceptionMessage, Date>(
		0L,
		"eventTimestamp",
		SrvMonAppSendExceptionMessage.class,
		"eventTimestamp",
		Date.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, Date value) {
			if (value == null) {
				node.clearEventTimestamp();
			} else {
				node.setEventTimestamp(value);
			}
		}

		@Override
		public final Date getValue(SrvMonAppSendExceptionMessage node) {
			return node.getEventTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasEventTimestamp()) {
				return false;
			}
			// The date is formatted by the base RogField, which is reached only when a value is
			// set.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasEventTimestamp();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, Long> _accTriggeringMessageMessageSno = new RogField<SrvMonAppSendExceptionMessage, Long>(
		0L,
		"triggeringMessageMessageSno",
		SrvMonAppSendExceptionMessage.class,
		"triggeringMessageMessageSno",
		Long.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, Long value) {
			if (value == null) {
				node.clearTriggeringMessageMessageSno();
			} else {
				node.setTriggeringMessageMessageSno(value);
			}
		}

		@Override
		public final Long getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTriggeringMessageMessageSno();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTriggeringMessageMessageSno()) {
				return false;
			}
			target.append(node.getTriggeringMessageMessageSno());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTriggeringMessageMessageSno();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, Integer> _accTriggeringMessageMessageFlowId = new RogField<SrvMonAppSendExceptionMessage, Integer>(
		0L,
		"triggeringMessageMessageFlowId",
		SrvMonAppSendExceptionMessage.class,
		"triggeringMessageMessageFlowId",
		Integer.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, Integer value) {
			if (value == null) {
				node.clearTriggeringMessageMessageFlowId();
			} else {
				node.setTriggeringMessageMessageFlowId(value);
			}
		}

		@Override
		public final Integer getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTriggeringMessageMessageFlowId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTriggeringMessageMessageFlowId()) {
				return false;
			}
			target.append(node.getTriggeringMessageMessageFlowId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTriggeringMessageMessageFlowId();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, Integer> _accTriggeringMessageMessageSenderId = new RogField<SrvMonAppSendExceptionMessage, Integer>(
		0L,
		"triggeringMessageMessageSenderId",
		SrvMonAppSendExceptionMessage.class,
		"triggeringMessageMessageSenderId",
		Integer.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, Integer value) {
			if (value == null) {
				node.clearTriggeringMessageMessageSenderId();
			} else {
				node.setTriggeringMessageMessageSenderId(value);
			}
		}

		@Override
		public final Integer getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTriggeringMessageMessageSenderId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTriggeringMessageMessageSenderId()) {
				return false;
			}
			target.append(node.getTriggeringMessageMessageSenderId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTriggeringMessageMessageSenderId();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, Short> _accTriggeringMessageMessageFactoryId = new RogField<SrvMonAppSendExceptionMessage, Short>(
		0L,
		"triggeringMessageMessageFactoryId",
		SrvMonAppSendExceptionMessage.class,
		"triggeringMessageMessageFactoryId",
		Short.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, Short value) {
			if (value == null) {
				node.clearTriggeringMessageMessageFactoryId();
			} else {
				node.setTriggeringMessageMessageFactoryId(value);
			}
		}

		@Override
		public final Short getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTriggeringMessageMessageFactoryId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTriggeringMessageMessageFactoryId()) {
				return false;
			}
			target.append(node.getTriggeringMessageMessageFactoryId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTriggeringMessageMessageFactoryId();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, Short> _accTriggeringMessageMessageViewId = new RogField<SrvMonAppSendExceptionMessage, Short>(
		0L,
		"triggeringMessageMessageViewId",
		SrvMonAppSendExceptionMessage.class,
		"triggeringMessageMessageViewId",
		Short.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, Short value) {
			if (value == null) {
				node.clearTriggeringMessageMessageViewId();
			} else {
				node.setTriggeringMessageMessageViewId(value);
			}
		}

		@Override
		public final Short getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTriggeringMessageMessageViewId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTriggeringMessageMessageViewId()) {
				return false;
			}
			target.append(node.getTriggeringMessageMessageViewId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTriggeringMessageMessageViewId();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, Byte> _accTriggeringMessageMessageEncodingType = new RogField<SrvMonAppSendExceptionMessage, Byte>(
		0L,
		"triggeringMessageMessageEncodingType",
		SrvMonAppSendExceptionMessage.class,
		"triggeringMessageMessageEncodingType",
		Byte.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, Byte value) {
			if (value == null) {
				node.clearTriggeringMessageMessageEncodingType();
			} else {
				node.setTriggeringMessageMessageEncodingType(value);
			}
		}

		@Override
		public final Byte getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTriggeringMessageMessageEncodingType();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTriggeringMessageMessageEncodingType()) {
				return false;
			}
			target.append(node.getTriggeringMessageMessageEncodingType());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTriggeringMessageMessageEncodingType();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, Long> _accTimestamp = new RogField<SrvMonAppSendExceptionMessage, Long>(
		0L,
		"timestamp",
		SrvMonAppSendExceptionMessage.class,
		"timestamp",
		Long.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, Long value) {
			if (value == null) {
				node.clearTimestamp();
			} else {
				node.setTimestamp(value);
			}
		}

		@Override
		public final Long getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTimestamp()) {
				return false;
			}
			target.append(node.getTimestamp());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTimestamp();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, String> _accEventSource = new RogField<SrvMonAppSendExceptionMessage, String>(
		0L,
		"eventSource",
		SrvMonAppSendExceptionMessage.class,
		"eventSource",
		String.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
			if (value == null) {
				node.clearEventSource();
			} else {
				node.setEventSource(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppSendExceptionMessage node) {
			return node.getEventSource();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasEventSource()) {
				return false;
			}
			// Only an initialized raw value is appended. A set field whose raw string is
			// uninitialized returns false.
			XString value = node._fldEventSource.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasEventSource();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, String> _accTriggeringMessageMessageBusName = new RogField<SrvMonAppSendExceptionMessage, String>(
		0L,
		"triggeringMessageMessageBusName",
		SrvMonAppSendExceptionMessage.class,
		"triggeringMessageMessageBusName",
		String.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
			if (value == null) {
				node.clearTriggeringMessageMessageBusName();
			} else {
				node.setTriggeringMessageMessageBusName(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTriggeringMessageMessageBusName();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTriggeringMessageMessageBusName()) {
				return false;
			}
			XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTriggeringMessageMessageBusName();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, String> _accTriggeringMessageMessageChannelName = new RogField<SrvMonAppSendExceptionMessage, String>(
		0L,
		"triggeringMessageMessageChannelName",
		SrvMonAppSendExceptionMessage.class,
		"triggeringMessageMessageChannelName",
		String.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
			if (value == null) {
				node.clearTriggeringMessageMessageChannelName();
			} else {
				node.setTriggeringMessageMessageChannelName(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTriggeringMessageMessageChannelName();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTriggeringMessageMessageChannelName()) {
				return false;
			}
			XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTriggeringMessageMessageChannelName();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, String> _accTriggeringMessageMessageChannelId = new RogField<SrvMonAppSendExceptionMessage, String>(
		0L,
		"triggeringMessageMessageChannelId",
		SrvMonAppSendExceptionMessage.class,
		"triggeringMessageMessageChannelId",
		String.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
			if (value == null) {
				node.clearTriggeringMessageMessageChannelId();
			} else {
				node.setTriggeringMessageMessageChannelId(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTriggeringMessageMessageChannelId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTriggeringMessageMessageChannelId()) {
				return false;
			}
			XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTriggeringMessageMessageChannelId();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, String> _accTriggeringMessageMessageKey = new RogField<SrvMonAppSendExceptionMessage, String>(
		0L,
		"triggeringMessageMessageKey",
		SrvMonAppSendExceptionMessage.class,
		"triggeringMessageMessageKey",
		String.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
			if (value == null) {
				node.clearTriggeringMessageMessageKey();
			} else {
				node.setTriggeringMessageMessageKey(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppSendExceptionMessage node) {
			return node.getTriggeringMessageMessageKey();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasTriggeringMessageMessageKey()) {
				return false;
			}
			XString value = node._fldTriggeringMessageMessageKey.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasTriggeringMessageMessageKey();
		}
	};
	private static final RogField<SrvMonAppSendExceptionMessage, String> _accException = new RogField<SrvMonAppSendExceptionMessage, String>(
		0L,
		"exception",
		SrvMonAppSendExceptionMessage.class,
		"exception",
		String.class,
		null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
			if (value == null) {
				node.clearException();
			} else {
				node.setException(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppSendExceptionMessage node) {
			return node.getException();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
			if (!node.hasException()) {
				return false;
			}
			XString value = node._fldException.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
			return node.hasException();
		}
	};
	// Each field is registered under two keys, its capitalized schema name and its camel-case JSON
	// name, so lookups accept either spelling.
	private static final HashMap<String, RogField<SrvMonAppSendExceptionMessage, ?>> reflectableFields = new HashMap(15);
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
	SrvMonAppSendExceptionMessage() {
		// The no-arg form builds a new packet of this type's body id with no object id.
		this(null, PktFactory.getInstance().createPacket(1150946));
	}

	SrvMonAppSendExceptionMessage(UUID id, PktPacket packet) {
		// The three shorts are the factory ids and type id also declared in @AdmFactoryInfo (35,
		// 35, 5), so both must change together.
		super(
			(short)35,
			(short)35,
			(short)5,
			id,
			false
		);
		// Field handles are looked up by schema name. A name that is missing from createSchema
		// gives null here and fails on first use.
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
		_fldFailedSendMessageMetadata = (SrvMonMessageMetadata.Field)_schema.field("FailedSendMessageMetadata");
		// One long is enough for the 17 schema indices 0 to 16.
		_fieldBitmask = new long[1];
		// From here on, setFieldInterest and optimizeFor throw.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		setMessageReflector(this);
	}

	/**
	 * Convenience factory method to create instances of this class
	 * @return the newly created instance
	 */
	public static SrvMonAppSendExceptionMessage create() {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessage();
	}

	/**
	 * Convenience factory method to create instances of this class
	 * @param id The object id to set on the created instance
	 * @return the newly created instance
	 */
	public static SrvMonAppSendExceptionMessage create(UUID id) {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessage(id);
	}

	public static SrvMonAppSendExceptionMessage createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromXbufContainerPacket(packet);
	}

	public static SrvMonAppSendExceptionMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppSendExceptionMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppSendExceptionMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppSendExceptionMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppSendExceptionMessage createFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromRawJson(json);
	}

	public static SrvMonAppSendExceptionMessage createFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromJson(json);
	}

	public static SrvMonAppSendExceptionMessage createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppSendExceptionMessage createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Sets the desync policy to apply
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		// The policy is applied only when a container binds its schema for the first time.
		// Containers already bound keep their earlier policy.
		_desyncPolicy = val;
	}

	/**
	 * Returns the configured desync policy
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the fields that we want be parsed into usable object state and participate in serialization and deserialization.
	 * Field ids in the provided list will be parsed during deserialization. Any field id not in the provided list is completely skipped during deserialization.
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// Interest can change only before any instance exists, because the constructor sets
		// _objectInstantiated and each container captures the mask when its schema is first bound.
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		// The mask is rebuilt from scratch on each call, so an earlier call's choices are not
		// kept.
		_fieldInterestBitmask = new long[1];
		// Bit 0 (xRogType, id 1) is always set whatever the list holds, so the type tag is always
		// parsed.
		_fieldInterestBitmask[0 / 64] |= 1L << 0;
		// Each id maps to the bit of its schema index: 6022 to bit 1, 23 to bit 2, and so on up to
		// 57 to bit 16, matching fieldMapById.
		if (fieldIds.contains(6022)) _fieldInterestBitmask[0 / 64] |= 1L << 1;
		if (fieldIds.contains(23)) _fieldInterestBitmask[0 / 64] |= 1L << 2;
		if (fieldIds.contains(24)) _fieldInterestBitmask[0 / 64] |= 1L << 3;
		if (fieldIds.contains(25)) _fieldInterestBitmask[0 / 64] |= 1L << 4;
		if (fieldIds.contains(26)) _fieldInterestBitmask[0 / 64] |= 1L << 5;
		if (fieldIds.contains(27)) _fieldInterestBitmask[0 / 64] |= 1L << 6;
		if (fieldIds.contains(28)) _fieldInterestBitmask[0 / 64] |= 1L << 7;
		if (fieldIds.contains(16)) _fieldInterestBitmask[0 / 64] |= 1L << 8;
		// Asking for the nested header (id 6019) also passes the same id list to SrvMonXvmHeader,
		// so its own fields are filtered by the same list.
		if (fieldIds.contains(6019)) {
			_fieldInterestBitmask[0 / 64] |= 1L << 9;
			SrvMonXvmHeader.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(6021)) _fieldInterestBitmask[0 / 64] |= 1L << 10;
		if (fieldIds.contains(19)) _fieldInterestBitmask[0 / 64] |= 1L << 11;
		if (fieldIds.contains(20)) _fieldInterestBitmask[0 / 64] |= 1L << 12;
		if (fieldIds.contains(21)) _fieldInterestBitmask[0 / 64] |= 1L << 13;
		if (fieldIds.contains(22)) _fieldInterestBitmask[0 / 64] |= 1L << 14;
		if (fieldIds.contains(17)) _fieldInterestBitmask[0 / 64] |= 1L << 15;
		// The nested metadata field (id 57) passes the list on to SrvMonMessageMetadata in the
		// same way.
		if (fieldIds.contains(57)) {
			_fieldInterestBitmask[0 / 64] |= 1L << 16;
			SrvMonMessageMetadata.setFieldInterest(fieldIds);
		}
	}

	//INTERNAL: Materialize and bind to a new or leased packet for it's schema
	private final void setContentContainer(PktPacket packet) {
		// Tag slot 3 links the packet back to this object. An old packet has the tag cleared below
		// before it is released.
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Schema, desyncer and desync policy are bound only the first time a container is used. A
		// reused container keeps its earlier binding and its late-sync boundary.
		if(_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// A freshly built container gets the type tag written. A container filled by desync keeps
		// the tag it already holds.
		if(!_container.getWasDesyncd()) setXRogType(getType());
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The previous packet is released only after the new one is bound, so the object is never
		// left without a packet.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// This object holds its own reference on the packet. dispose releases it when the count
		// reaches zero.
		_packet.acquire();
	}

	private final void clearFieldReferences() {
		if (getXvmHeader() != null) {
			getXvmHeader().dispose();
		}
		if (getFailedSendMessageMetadata() != null) {
			getFailedSendMessageMetadata().dispose();
		}
	}

	/**
	 * Resets all object content to a clean slate state
	 */
	public final void clearContent() {
		// The nested messages have their content cleared, then they are disposed and the field is
		// cleared by clearXvmHeader and clearFailedSendMessageMetadata.
		clearXRogType();
		clearEventTimestamp();
		clearTriggeringMessageMessageSno();
		clearTriggeringMessageMessageFlowId();
		clearTriggeringMessageMessageSenderId();
		clearTriggeringMessageMessageFactoryId();
		clearTriggeringMessageMessageViewId();
		clearTriggeringMessageMessageEncodingType();
		clearTimestamp();
		if (getXvmHeader() != null) getXvmHeader().clearContent();
		clearXvmHeader();
		clearEventSource();
		clearTriggeringMessageMessageBusName();
		clearTriggeringMessageMessageChannelName();
		clearTriggeringMessageMessageChannelId();
		clearTriggeringMessageMessageKey();
		clearException();
		if (getFailedSendMessageMetadata() != null) getFailedSendMessageMetadata().clearContent();
		clearFailedSendMessageMetadata();
	}

	//INTERNAL - synchronize the local field bitmask with the actual state of the various fields
	public final void syncFieldBitmask() {
		// Bits follow the schema index. Bit 9 (xvmHeader) and bit 16 (failedSendMessageMetadata)
		// are never set here; those nested messages sync their own masks instead.
		if(hasXRogType()) {
			_fieldBitmask[0 / 64] |= 1L << 0;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 0);
		}
		if(hasEventTimestamp()) {
			_fieldBitmask[0 / 64] |= 1L << 1;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 1);
		}
		if(hasTriggeringMessageMessageSno()) {
			_fieldBitmask[0 / 64] |= 1L << 2;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 2);
		}
		if(hasTriggeringMessageMessageFlowId()) {
			_fieldBitmask[0 / 64] |= 1L << 3;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 3);
		}
		if(hasTriggeringMessageMessageSenderId()) {
			_fieldBitmask[0 / 64] |= 1L << 4;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 4);
		}
		if(hasTriggeringMessageMessageFactoryId()) {
			_fieldBitmask[0 / 64] |= 1L << 5;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 5);
		}
		if(hasTriggeringMessageMessageViewId()) {
			_fieldBitmask[0 / 64] |= 1L << 6;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 6);
		}
		if(hasTriggeringMessageMessageEncodingType()) {
			_fieldBitmask[0 / 64] |= 1L << 7;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 7);
		}
		if(hasTimestamp()) {
			_fieldBitmask[0 / 64] |= 1L << 8;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 8);
		}
		if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
		if(hasEventSource()) {
			_fieldBitmask[0 / 64] |= 1L << 10;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 10);
		}
		if(hasTriggeringMessageMessageBusName()) {
			_fieldBitmask[0 / 64] |= 1L << 11;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 11);
		}
		if(hasTriggeringMessageMessageChannelName()) {
			_fieldBitmask[0 / 64] |= 1L << 12;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 12);
		}
		if(hasTriggeringMessageMessageChannelId()) {
			_fieldBitmask[0 / 64] |= 1L << 13;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 13);
		}
		if(hasTriggeringMessageMessageKey()) {
			_fieldBitmask[0 / 64] |= 1L << 14;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 14);
		}
		if(hasException()) {
			_fieldBitmask[0 / 64] |= 1L << 15;
		} else {
			_fieldBitmask[0 / 64] &= ~(1L << 15);
		}
		if (getFailedSendMessageMetadata() != null) getFailedSendMessageMetadata().syncFieldBitmask();
	}

	//INTERNAL - resets the state of any local fields which are not set in the internal field bitmask
	public final void desyncFieldBitmask() {
		// A cleared bit clears the field. Set bits leave the value as it was, so this only removes
		// fields that the JSON did not carry.
		if ((_fieldBitmask[0 / 64] & 1L << 0) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 1) == 0) {
			clearEventTimestamp();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 2) == 0) {
			clearTriggeringMessageMessageSno();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 3) == 0) {
			clearTriggeringMessageMessageFlowId();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 4) == 0) {
			clearTriggeringMessageMessageSenderId();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 5) == 0) {
			clearTriggeringMessageMessageFactoryId();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 6) == 0) {
			clearTriggeringMessageMessageViewId();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 7) == 0) {
			clearTriggeringMessageMessageEncodingType();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 8) == 0) {
			clearTimestamp();
		}
		if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
		if ((_fieldBitmask[0 / 64] & 1L << 10) == 0) {
			clearEventSource();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 11) == 0) {
			clearTriggeringMessageMessageBusName();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 12) == 0) {
			clearTriggeringMessageMessageChannelName();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 13) == 0) {
			clearTriggeringMessageMessageChannelId();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 14) == 0) {
			clearTriggeringMessageMessageKey();
		}
		if ((_fieldBitmask[0 / 64] & 1L << 15) == 0) {
			clearException();
		}
		if (getFailedSendMessageMetadata() != null) getFailedSendMessageMetadata().desyncFieldBitmask();
	}

	//INTERNAL - returns a reference to the backing buffer
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Optimizes for the specified heuristics using an or'd bitmask of individual optimizations
	 */
	public static final void optimizeFor(int val) {
		// Hints are read by every sync and desync, so they are fixed once the first instance
		// exists.
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	//INTERNAL: returns the packet backing this instance
	@JsonIgnore
	public final PktPacket getPacket() {
		return _packet;
	}

	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonAlertFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions pass through as they are. Checked ones are wrapped.
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}

	// The bitmask is brought up to date first, so the emitted _xFieldBitmask_ matches the fields
	// that are set.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final SrvMonAppSendExceptionMessage deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	public final SrvMonAppSendExceptionMessage deserializeFromRawJson(String json) {
		try {
			clearContent();
			// The JSON is read over this instance after clearContent, so fields missing from the
			// JSON stay unset instead of keeping old values.
			SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			// Every failure, checked or not, comes out wrapped in a new RuntimeException.
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonAppSendExceptionMessage deserializeFromJson(String json) {
		this.deserializeFromRawJson(json);
		// After reading, fields whose bit is clear in the parsed _xFieldBitmask_ are cleared
		// again.
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getXvmHeader() != null) {
			getXvmHeader().setAsReadOnly();
		}
		if (getFailedSendMessageMetadata() != null) {
			getFailedSendMessageMetadata().setAsReadOnly();
		}
	}

	@Override
	public int dispose() {
		// Cleanup runs only when the last reference goes, which is when the super call returns 0.
		// Earlier calls just lower the count.
		int count = super.dispose();
		if(count == 0) {
			// Nested header and metadata are disposed before the packet, so the child references
			// do not outlive the packet.
			clearFieldReferences();
			_packet.dispose();
			// Bitmask and dirty flag are reset so a pooled instance starts clean when it is
			// reused.
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		// Reuse takes back a packet reference, which balances the release in dispose. The type tag
		// is written again unless the container came from desync.
		if(!_container.getWasDesyncd()) setXRogType(getType());
		_packet.acquire();
	}

	/**
	 * Sets the pre-serialized bytes for all late-binding message fields.
	 */
	public final void setPreserializedFields(PktBuffer buffer) {
		// A non-empty buffer is parsed in place from its backing ByteBuffer, limited to length
		// bytes. The buffer is always released in the inner finally.
		int length = buffer.getLength();
		if(length > 0) {
			// takeBuffer is paired with releaseBuffer in finally, so the IOBuffer is handed back
			// even when parsing throws.
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				// FrameContainer policy is forced only for this parse. The caller's policy is
				// restored in finally, even if parsing throws.
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			// A zero or negative length still resets the container by parsing an empty array under
			// the same temporary policy.
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * <p>Mutator for the 'Short' field declared as follows:</p> xRogType(1)
	 * @param val The value to set
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'Short' field defined as follows:</p> xRogType(1)
	 * @return the value of the field
	 */
	@JsonProperty("xRogType")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'Short' field of xRogType(1)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'Short' field of xRogType(1)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * Indicates whether a value for the 'Short' field defined as follows: <p>xRogType(1)</p> has been set
	 * @return true if there is has been a value set
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * <p>Clears the 'Short' field declared as follows:</p> xRogType(1)
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getEventTimestampFieldId() {
		return 6022;
	}

	/**
	 * <p>Mutator for the 'Date' field declared as follows:</p> eventTimestamp(6022)
	 * @param val The value to set; null or a negative time clears the field
	 */
	@Override
	@JsonProperty("eventTimestamp")
	public final void setEventTimestamp(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// null and any negative epoch time both clear the field; for example, new Date(-1) leaves
		// hasEventTimestamp false. Zero is kept.
		if(val == null || val.getTime() < 0) {
			_fldEventTimestamp.clearValue();
		} else {
			_fldEventTimestamp.setValue(val);
		}
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'Date' field defined as follows:</p> eventTimestamp(6022)
	 * @return the value of the field or <b>null</b> if it has not been set
	 */
	@Override
	@JsonProperty("eventTimestamp")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final Date getEventTimestamp() {
		return _fldEventTimestamp.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'Date' field of eventTimestamp(6022)</p>. Timestamp values are expressed as positive or zero offset from the beginning of the epoch (in milliseconds).
	 * Negative values are interpreted as empty
	 * @param val the new value
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void setEventTimestampAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Negative millis clear the field; 0 is stored as the epoch itself.
		if(val < 0) {
			_fldEventTimestamp.clearValue();
		} else {
			_fldEventTimestamp.setValueAsTimestamp(val);
		}
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'Date' field of eventTimestamp(6022)</p>. Timestamp values are expressed as offset from the beginning of the epoch (in milliseconds).
	 * @return the offset from the beginning of the epoch
	 */
	@Override
	@JsonIgnore
	public final long getEventTimestampAsTimestamp() {
		return _fldEventTimestamp.getValueAsTimestamp();
	}

	/**
	 * <p>Mutator for the underlying 'Date' field of eventTimestamp(6022)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setEventTimestampFrom(XbufVariableDateField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldEventTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'Date' field of eventTimestamp(6022)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufVariableDateField getEventTimestampField() {
		return _fldEventTimestamp;
	}

	/**
	 * Indicates whether a value for the 'Date' field defined as follows: <p>eventTimestamp(6022)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasEventTimestamp() {
		return _fldEventTimestamp.hasValue();
	}

	/**
	 * <p>Clears the 'Date' field declared as follows:</p> eventTimestamp(6022)
	 */
	@Override
	public final void clearEventTimestamp() {
		_fldEventTimestamp.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageSnoFieldId() {
		return 23;
	}

	/**
	 * <p>Mutator for the 'Long' field declared as follows:</p> triggeringMessageMessageSno(23)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageSno")
	public final void setTriggeringMessageMessageSno(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageSno.setValue(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'Long' field defined as follows:</p> triggeringMessageMessageSno(23)
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageSno")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getTriggeringMessageMessageSno() {
		return _fldTriggeringMessageMessageSno.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'Long' field of triggeringMessageMessageSno(23)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageSnoFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageSno.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'Long' field of triggeringMessageMessageSno(23)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufVariableLongField getTriggeringMessageMessageSnoField() {
		return _fldTriggeringMessageMessageSno;
	}

	/**
	 * Indicates whether a value for the 'Long' field defined as follows: <p>triggeringMessageMessageSno(23)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasTriggeringMessageMessageSno() {
		return _fldTriggeringMessageMessageSno.hasValue();
	}

	/**
	 * <p>Clears the 'Long' field declared as follows:</p> triggeringMessageMessageSno(23)
	 */
	@Override
	public final void clearTriggeringMessageMessageSno() {
		_fldTriggeringMessageMessageSno.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageFlowIdFieldId() {
		return 24;
	}

	/**
	 * <p>Mutator for the 'Int' field declared as follows:</p> triggeringMessageMessageFlowId(24)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageFlowId")
	public final void setTriggeringMessageMessageFlowId(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageFlowId.setValue(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'Int' field defined as follows:</p> triggeringMessageMessageFlowId(24)
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageFlowId")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final int getTriggeringMessageMessageFlowId() {
		return _fldTriggeringMessageMessageFlowId.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'Int' field of triggeringMessageMessageFlowId(24)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageFlowId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'Int' field of triggeringMessageMessageFlowId(24)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
		return _fldTriggeringMessageMessageFlowId;
	}

	/**
	 * Indicates whether a value for the 'Int' field defined as follows: <p>triggeringMessageMessageFlowId(24)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasTriggeringMessageMessageFlowId() {
		return _fldTriggeringMessageMessageFlowId.hasValue();
	}

	/**
	 * <p>Clears the 'Int' field declared as follows:</p> triggeringMessageMessageFlowId(24)
	 */
	@Override
	public final void clearTriggeringMessageMessageFlowId() {
		_fldTriggeringMessageMessageFlowId.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageSenderIdFieldId() {
		return 25;
	}

	/**
	 * <p>Mutator for the 'Int' field declared as follows:</p> triggeringMessageMessageSenderId(25)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageSenderId")
	public final void setTriggeringMessageMessageSenderId(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageSenderId.setValue(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'Int' field defined as follows:</p> triggeringMessageMessageSenderId(25)
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageSenderId")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final int getTriggeringMessageMessageSenderId() {
		return _fldTriggeringMessageMessageSenderId.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'Int' field of triggeringMessageMessageSenderId(25)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageSenderId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'Int' field of triggeringMessageMessageSenderId(25)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
		return _fldTriggeringMessageMessageSenderId;
	}

	/**
	 * Indicates whether a value for the 'Int' field defined as follows: <p>triggeringMessageMessageSenderId(25)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasTriggeringMessageMessageSenderId() {
		return _fldTriggeringMessageMessageSenderId.hasValue();
	}

	/**
	 * <p>Clears the 'Int' field declared as follows:</p> triggeringMessageMessageSenderId(25)
	 */
	@Override
	public final void clearTriggeringMessageMessageSenderId() {
		_fldTriggeringMessageMessageSenderId.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageFactoryIdFieldId() {
		return 26;
	}

	/**
	 * <p>Mutator for the 'Short' field declared as follows:</p> triggeringMessageMessageFactoryId(26)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageFactoryId")
	public final void setTriggeringMessageMessageFactoryId(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageFactoryId.setValue(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'Short' field defined as follows:</p> triggeringMessageMessageFactoryId(26)
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageFactoryId")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final short getTriggeringMessageMessageFactoryId() {
		return _fldTriggeringMessageMessageFactoryId.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'Short' field of triggeringMessageMessageFactoryId(26)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageFactoryId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'Short' field of triggeringMessageMessageFactoryId(26)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
		return _fldTriggeringMessageMessageFactoryId;
	}

	/**
	 * Indicates whether a value for the 'Short' field defined as follows: <p>triggeringMessageMessageFactoryId(26)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasTriggeringMessageMessageFactoryId() {
		return _fldTriggeringMessageMessageFactoryId.hasValue();
	}

	/**
	 * <p>Clears the 'Short' field declared as follows:</p> triggeringMessageMessageFactoryId(26)
	 */
	@Override
	public final void clearTriggeringMessageMessageFactoryId() {
		_fldTriggeringMessageMessageFactoryId.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageViewIdFieldId() {
		return 27;
	}

	/**
	 * <p>Mutator for the 'Short' field declared as follows:</p> triggeringMessageMessageViewId(27)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageViewId")
	public final void setTriggeringMessageMessageViewId(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageViewId.setValue(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'Short' field defined as follows:</p> triggeringMessageMessageViewId(27)
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageViewId")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final short getTriggeringMessageMessageViewId() {
		return _fldTriggeringMessageMessageViewId.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'Short' field of triggeringMessageMessageViewId(27)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageViewId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'Short' field of triggeringMessageMessageViewId(27)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufVariableShortField getTriggeringMessageMessageViewIdField() {
		return _fldTriggeringMessageMessageViewId;
	}

	/**
	 * Indicates whether a value for the 'Short' field defined as follows: <p>triggeringMessageMessageViewId(27)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasTriggeringMessageMessageViewId() {
		return _fldTriggeringMessageMessageViewId.hasValue();
	}

	/**
	 * <p>Clears the 'Short' field declared as follows:</p> triggeringMessageMessageViewId(27)
	 */
	@Override
	public final void clearTriggeringMessageMessageViewId() {
		_fldTriggeringMessageMessageViewId.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageEncodingTypeFieldId() {
		return 28;
	}

	/**
	 * <p>Mutator for the 'Byte' field declared as follows:</p> triggeringMessageMessageEncodingType(28)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageEncodingType")
	public final void setTriggeringMessageMessageEncodingType(byte val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageEncodingType.setValue(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'Byte' field defined as follows:</p> triggeringMessageMessageEncodingType(28)
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageEncodingType")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final byte getTriggeringMessageMessageEncodingType() {
		return _fldTriggeringMessageMessageEncodingType.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'Byte' field of triggeringMessageMessageEncodingType(28)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageEncodingType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'Byte' field of triggeringMessageMessageEncodingType(28)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
		return _fldTriggeringMessageMessageEncodingType;
	}

	/**
	 * Indicates whether a value for the 'Byte' field defined as follows: <p>triggeringMessageMessageEncodingType(28)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasTriggeringMessageMessageEncodingType() {
		return _fldTriggeringMessageMessageEncodingType.hasValue();
	}

	/**
	 * <p>Clears the 'Byte' field declared as follows:</p> triggeringMessageMessageEncodingType(28)
	 */
	@Override
	public final void clearTriggeringMessageMessageEncodingType() {
		_fldTriggeringMessageMessageEncodingType.clearValue();
		_isDirty = true;
	}

	public static final int getTimestampFieldId() {
		return 16;
	}

	/**
	 * <p>Mutator for the 'Long' field declared as follows:</p> timestamp(16)
	 * @param val The value to set
	 */
	@Override
	@Deprecated
	@JsonProperty("timestamp")
	public final void setTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'Long' field defined as follows:</p> timestamp(16)
	 * @return the value of the field
	 */
	@Override
	@Deprecated
	@JsonProperty("timestamp")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getTimestamp() {
		return _fldTimestamp.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'Long' field of timestamp(16)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@Deprecated
	@JsonIgnore
	public final void setTimestampFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'Long' field of timestamp(16)</p>
	 * @return The field accessor
	 */
	@Deprecated
	@JsonIgnore
	public final XbufVariableLongField getTimestampField() {
		return _fldTimestamp;
	}

	/**
	 * Indicates whether a value for the 'Long' field defined as follows: <p>timestamp(16)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	@Deprecated
	public final boolean hasTimestamp() {
		return _fldTimestamp.hasValue();
	}

	/**
	 * <p>Clears the 'Long' field declared as follows:</p> timestamp(16)
	 */
	@Override
	@Deprecated
	public final void clearTimestamp() {
		_fldTimestamp.clearValue();
		_isDirty = true;
	}

	public static final int getXvmHeaderFieldId() {
		return 6019;
	}

	/**
	 * Mutator for the 'Message' field declared as follows: <p>xvmHeader(6019)</p>
	 * @param val The value to set.
	 */
	@Override
	@SuppressWarnings("resource")
	@JsonProperty("xvmHeader")
	public final void setXvmHeader(SrvMonXvmHeader val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonXvmHeader existing = getXvmHeader();
		// The old header is disposed only when it is replaced by a different object. Setting the
		// same instance again keeps it alive.
		if(existing != null && val != existing) {
			existing.dispose();
		}
		if(val != null) {
			// The field now owns the reference it was passed. The caller must not dispose it
			// unless it acquired an extra one, as lendXvmHeader does.
			_fldXvmHeader.setValue(val);
		} else {
			_fldXvmHeader.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Mutator for the 'Message' field declared as follows: <p>xvmHeader(6019)</p>
	 * Acquires a reference to the value before setting it.
	 * @param val The value to set. If null, the field value will be cleared.
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@SuppressWarnings("resource")
	public final void lendXvmHeader(SrvMonXvmHeader val) {
		// The extra reference stays with the caller, who keeps its own. Without it, a later clear
		// or replace would dispose the caller's object.
		if(val != null) val.acquire();
		setXvmHeader(val);
	}

	/**
	 * <p>Accessor for the 'Message' field defined as follows:</p> xvmHeader(6019)
	 * @return the value of the field or <b>null</b> if it has not been set.
	 */
	@Override
	@JsonProperty("xvmHeader")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final SrvMonXvmHeader getXvmHeader() {
		return _fldXvmHeader.getValue();
	}

	/**
	 * <p>Copies the value of the 'Message' field defined as follows:</p> xvmHeader(6019)
	 * @param to The message to which to copy the field value. If the field is not set, this target message is cleared.
	 */
	@Override
	@JsonIgnore
	public final void getXvmHeaderTo(SrvMonXvmHeader to) {
		// An unset source clears the target instead of leaving its old content.
		if (hasXvmHeader()) {
			getXvmHeader().copyInto(to);
		} else  {
			to.clearContent();
		}
	}

	@Override
	/**
	 * Returns the value of the 'Message' field declared as follows:
	 *
	 * <p>xvmHeader(6019)</p>
	 *
	 * acquiring a reference to it on behalf of the caller
	 * @return the value of the field or null if it has not been set
	 */
	@SuppressWarnings("resource")
	public final SrvMonXvmHeader takeXvmHeader() {
		SrvMonXvmHeader val = getXvmHeader();
		// The caller gets its own reference and must dispose it. null is returned with no acquire.
		if(val != null) val.acquire();
		return val;
	}

	/**
	 * Indicates whether a value for the 'Message' field defined as follows: <p>xvmHeader(6019)</p> has been set.
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasXvmHeader() {
		return _fldXvmHeader.hasValue();
	}

	/**
	 * <p>Clears the 'Message' field declared as follows:</p> xvmHeader(6019)
	 */
	@Override
	public final void clearXvmHeader() {
		SrvMonXvmHeader existing = getXvmHeader();
		// The held header is disposed before the field is cleared, so clearing gives up this
		// object's reference.
		if(existing != null) existing.dispose();
		_fldXvmHeader.clearValue();
		_isDirty = true;
	}

	public static final int getEventSourceFieldId() {
		return 6021;
	}

	/**
	 * <p>Mutator for the 'String' field declared as follows:</p> eventSource(6021)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("eventSource")
	public final void setEventSource(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldEventSource.setValue(val);
		else _fldEventSource.clearValue();
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'String' field defined as follows:</p> eventSource(6021)
	 * @return the value of the field or <b>null</b> if it has not been set
	 */
	@Override
	@JsonProperty("eventSource")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getEventSource() {
		return _fldEventSource.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of eventSource(6021)</p>
	 * @param val The immutable value to lend to the field. If null, uninitialized or null valued, the field is cleared.
	 * @throws IllegalArgumentException if val is mutable
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void lendEventSource(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A lent value is stored by reference, so it must be immutable. A mutable one throws,
		// while null, uninitialized or null-valued input clears the field.
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldEventSource.setValue(val);
			_isDirty = true;
			return;
		}
		setEventSource((java.lang.String)null);
	}

	/**
	 * <p>Mutator for the underlying 'String' field of eventSource(6021)</p>
	 * @param val The new encoded value as a long.
	 */
	@Override
	@JsonIgnore
	public final void setEventSourceFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates a new string from the factory and copies the internally held value into it.
	 * @return the new string if set or null if unset
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
		if (_fldEventSource.hasValue()) {
			// A new string comes from the factory only when a value is present. No allocation
			// happens for an unset field.
			T to = factory.create(false);
			_fldEventSource.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * <p>Mutator for the underlying 'String' field of eventSource(6021)</p>
	 * @param val The XString instance whose value is set to the field. If null or null valued, the field is cleared.
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void setEventSourceFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// This copies from val instead of keeping it, so a mutable XString is accepted. A null
		// value or null content clears the field.
		if(val != null && !val.isNull()) {
			_fldEventSource.setValueFrom(val);
		} else {
			_fldEventSource.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of eventSource(6021)</p>
	 * @param val The XString instance to which to copy the field
	 */
	@Override
	@JsonIgnore
	public final void getEventSourceTo(XString val) {
		_fldEventSource.getValueTo(val);
	}

	/**
	 * <p>Accessor for the underlying 'String' field of eventSource(6021)</p>
	 * @return the raw value of the field
	 */
	@Override
	@JsonIgnore
	public final XString getEventSourceUnsafe() {
		// The returned XString is the field's own storage. It is not a copy.
		return _fldEventSource.getRawValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of eventSource(6021)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setEventSourceFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of eventSource(6021)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufStringField getEventSourceField() {
		return _fldEventSource;
	}

	/**
	 * Indicates whether a value for the 'String' field defined as follows: <p>eventSource(6021)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasEventSource() {
		return _fldEventSource.hasValue();
	}

	/**
	 * <p>Clears the 'String' field declared as follows:</p> eventSource(6021)
	 */
	@Override
	public final void clearEventSource() {
		_fldEventSource.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageBusNameFieldId() {
		return 19;
	}

	/**
	 * <p>Mutator for the 'String' field declared as follows:</p> triggeringMessageMessageBusName(19)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageBusName")
	public final void setTriggeringMessageMessageBusName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldTriggeringMessageMessageBusName.setValue(val);
		else _fldTriggeringMessageMessageBusName.clearValue();
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'String' field defined as follows:</p> triggeringMessageMessageBusName(19)
	 * @return the value of the field or <b>null</b> if it has not been set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageBusName")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageBusName() {
		return _fldTriggeringMessageMessageBusName.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageBusName(19)</p>
	 * @param val The immutable value to lend to the field. If null, uninitialized or null valued, the field is cleared.
	 * @throws IllegalArgumentException if val is mutable
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void lendTriggeringMessageMessageBusName(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldTriggeringMessageMessageBusName.setValue(val);
			_isDirty = true;
			return;
		}
		setTriggeringMessageMessageBusName((java.lang.String)null);
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageBusName(19)</p>
	 * @param val The new encoded value as a long.
	 */
	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageBusName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates a new string from the factory and copies the internally held value into it.
	 * @return the new string if set or null if unset
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory) {
		if (_fldTriggeringMessageMessageBusName.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageBusName.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageBusName(19)</p>
	 * @param val The XString instance whose value is set to the field. If null or null valued, the field is cleared.
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
			_fldTriggeringMessageMessageBusName.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageBusName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageBusName(19)</p>
	 * @param val The XString instance to which to copy the field
	 */
	@Override
	@JsonIgnore
	public final void getTriggeringMessageMessageBusNameTo(XString val) {
		_fldTriggeringMessageMessageBusName.getValueTo(val);
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageBusName(19)</p>
	 * @return the raw value of the field
	 */
	@Override
	@JsonIgnore
	public final XString getTriggeringMessageMessageBusNameUnsafe() {
		return _fldTriggeringMessageMessageBusName.getRawValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageBusName(19)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageBusName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageBusName(19)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageBusNameField() {
		return _fldTriggeringMessageMessageBusName;
	}

	/**
	 * Indicates whether a value for the 'String' field defined as follows: <p>triggeringMessageMessageBusName(19)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasTriggeringMessageMessageBusName() {
		return _fldTriggeringMessageMessageBusName.hasValue();
	}

	/**
	 * <p>Clears the 'String' field declared as follows:</p> triggeringMessageMessageBusName(19)
	 */
	@Override
	public final void clearTriggeringMessageMessageBusName() {
		_fldTriggeringMessageMessageBusName.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageChannelNameFieldId() {
		return 20;
	}

	/**
	 * <p>Mutator for the 'String' field declared as follows:</p> triggeringMessageMessageChannelName(20)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageChannelName")
	public final void setTriggeringMessageMessageChannelName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldTriggeringMessageMessageChannelName.setValue(val);
		else _fldTriggeringMessageMessageChannelName.clearValue();
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'String' field defined as follows:</p> triggeringMessageMessageChannelName(20)
	 * @return the value of the field or <b>null</b> if it has not been set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageChannelName")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageChannelName() {
		return _fldTriggeringMessageMessageChannelName.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageChannelName(20)</p>
	 * @param val The immutable value to lend to the field. If null, uninitialized or null valued, the field is cleared.
	 * @throws IllegalArgumentException if val is mutable
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void lendTriggeringMessageMessageChannelName(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldTriggeringMessageMessageChannelName.setValue(val);
			_isDirty = true;
			return;
		}
		setTriggeringMessageMessageChannelName((java.lang.String)null);
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageChannelName(20)</p>
	 * @param val The new encoded value as a long.
	 */
	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates a new string from the factory and copies the internally held value into it.
	 * @return the new string if set or null if unset
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory) {
		if (_fldTriggeringMessageMessageChannelName.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageChannelName.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageChannelName(20)</p>
	 * @param val The XString instance whose value is set to the field. If null or null valued, the field is cleared.
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
			_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageChannelName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageChannelName(20)</p>
	 * @param val The XString instance to which to copy the field
	 */
	@Override
	@JsonIgnore
	public final void getTriggeringMessageMessageChannelNameTo(XString val) {
		_fldTriggeringMessageMessageChannelName.getValueTo(val);
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageChannelName(20)</p>
	 * @return the raw value of the field
	 */
	@Override
	@JsonIgnore
	public final XString getTriggeringMessageMessageChannelNameUnsafe() {
		return _fldTriggeringMessageMessageChannelName.getRawValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageChannelName(20)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageChannelName(20)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageChannelNameField() {
		return _fldTriggeringMessageMessageChannelName;
	}

	/**
	 * Indicates whether a value for the 'String' field defined as follows: <p>triggeringMessageMessageChannelName(20)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasTriggeringMessageMessageChannelName() {
		return _fldTriggeringMessageMessageChannelName.hasValue();
	}

	/**
	 * <p>Clears the 'String' field declared as follows:</p> triggeringMessageMessageChannelName(20)
	 */
	@Override
	public final void clearTriggeringMessageMessageChannelName() {
		_fldTriggeringMessageMessageChannelName.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageChannelIdFieldId() {
		return 21;
	}

	/**
	 * <p>Mutator for the 'String' field declared as follows:</p> triggeringMessageMessageChannelId(21)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageChannelId")
	public final void setTriggeringMessageMessageChannelId(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldTriggeringMessageMessageChannelId.setValue(val);
		else _fldTriggeringMessageMessageChannelId.clearValue();
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'String' field defined as follows:</p> triggeringMessageMessageChannelId(21)
	 * @return the value of the field or <b>null</b> if it has not been set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageChannelId")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageChannelId() {
		return _fldTriggeringMessageMessageChannelId.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageChannelId(21)</p>
	 * @param val The immutable value to lend to the field. If null, uninitialized or null valued, the field is cleared.
	 * @throws IllegalArgumentException if val is mutable
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void lendTriggeringMessageMessageChannelId(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldTriggeringMessageMessageChannelId.setValue(val);
			_isDirty = true;
			return;
		}
		setTriggeringMessageMessageChannelId((java.lang.String)null);
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageChannelId(21)</p>
	 * @param val The new encoded value as a long.
	 */
	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates a new string from the factory and copies the internally held value into it.
	 * @return the new string if set or null if unset
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory) {
		if (_fldTriggeringMessageMessageChannelId.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageChannelId.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageChannelId(21)</p>
	 * @param val The XString instance whose value is set to the field. If null or null valued, the field is cleared.
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
			_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageChannelId.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageChannelId(21)</p>
	 * @param val The XString instance to which to copy the field
	 */
	@Override
	@JsonIgnore
	public final void getTriggeringMessageMessageChannelIdTo(XString val) {
		_fldTriggeringMessageMessageChannelId.getValueTo(val);
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageChannelId(21)</p>
	 * @return the raw value of the field
	 */
	@Override
	@JsonIgnore
	public final XString getTriggeringMessageMessageChannelIdUnsafe() {
		return _fldTriggeringMessageMessageChannelId.getRawValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageChannelId(21)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageChannelId(21)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageChannelIdField() {
		return _fldTriggeringMessageMessageChannelId;
	}

	/**
	 * Indicates whether a value for the 'String' field defined as follows: <p>triggeringMessageMessageChannelId(21)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasTriggeringMessageMessageChannelId() {
		return _fldTriggeringMessageMessageChannelId.hasValue();
	}

	/**
	 * <p>Clears the 'String' field declared as follows:</p> triggeringMessageMessageChannelId(21)
	 */
	@Override
	public final void clearTriggeringMessageMessageChannelId() {
		_fldTriggeringMessageMessageChannelId.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageKeyFieldId() {
		return 22;
	}

	/**
	 * <p>Mutator for the 'String' field declared as follows:</p> triggeringMessageMessageKey(22)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageKey")
	public final void setTriggeringMessageMessageKey(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldTriggeringMessageMessageKey.setValue(val);
		else _fldTriggeringMessageMessageKey.clearValue();
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'String' field defined as follows:</p> triggeringMessageMessageKey(22)
	 * @return the value of the field or <b>null</b> if it has not been set
	 */
	@Override
	@JsonProperty("triggeringMessageMessageKey")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageKey() {
		return _fldTriggeringMessageMessageKey.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageKey(22)</p>
	 * @param val The immutable value to lend to the field. If null, uninitialized or null valued, the field is cleared.
	 * @throws IllegalArgumentException if val is mutable
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void lendTriggeringMessageMessageKey(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldTriggeringMessageMessageKey.setValue(val);
			_isDirty = true;
			return;
		}
		setTriggeringMessageMessageKey((java.lang.String)null);
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageKey(22)</p>
	 * @param val The new encoded value as a long.
	 */
	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageKey.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates a new string from the factory and copies the internally held value into it.
	 * @return the new string if set or null if unset
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory) {
		if (_fldTriggeringMessageMessageKey.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageKey.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageKey(22)</p>
	 * @param val The XString instance whose value is set to the field. If null or null valued, the field is cleared.
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
			_fldTriggeringMessageMessageKey.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageKey.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageKey(22)</p>
	 * @param val The XString instance to which to copy the field
	 */
	@Override
	@JsonIgnore
	public final void getTriggeringMessageMessageKeyTo(XString val) {
		_fldTriggeringMessageMessageKey.getValueTo(val);
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageKey(22)</p>
	 * @return the raw value of the field
	 */
	@Override
	@JsonIgnore
	public final XString getTriggeringMessageMessageKeyUnsafe() {
		return _fldTriggeringMessageMessageKey.getRawValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of triggeringMessageMessageKey(22)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageKey.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of triggeringMessageMessageKey(22)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageKeyField() {
		return _fldTriggeringMessageMessageKey;
	}

	/**
	 * Indicates whether a value for the 'String' field defined as follows: <p>triggeringMessageMessageKey(22)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasTriggeringMessageMessageKey() {
		return _fldTriggeringMessageMessageKey.hasValue();
	}

	/**
	 * <p>Clears the 'String' field declared as follows:</p> triggeringMessageMessageKey(22)
	 */
	@Override
	public final void clearTriggeringMessageMessageKey() {
		_fldTriggeringMessageMessageKey.clearValue();
		_isDirty = true;
	}

	public static final int getExceptionFieldId() {
		return 17;
	}

	/**
	 * <p>Mutator for the 'String' field declared as follows:</p> exception(17)
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("exception")
	public final void setException(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldException.setValue(val);
		else _fldException.clearValue();
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the 'String' field defined as follows:</p> exception(17)
	 * @return the value of the field or <b>null</b> if it has not been set
	 */
	@Override
	@JsonProperty("exception")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getException() {
		return _fldException.getValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of exception(17)</p>
	 * @param val The immutable value to lend to the field. If null, uninitialized or null valued, the field is cleared.
	 * @throws IllegalArgumentException if val is mutable
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void lendException(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldException.setValue(val);
			_isDirty = true;
			return;
		}
		setException((java.lang.String)null);
	}

	/**
	 * <p>Mutator for the underlying 'String' field of exception(17)</p>
	 * @param val The new encoded value as a long.
	 */
	@Override
	@JsonIgnore
	public final void setExceptionFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldException.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates a new string from the factory and copies the internally held value into it.
	 * @return the new string if set or null if unset
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getExceptionTo(XString.Factory<T> factory) {
		if (_fldException.hasValue()) {
			T to = factory.create(false);
			_fldException.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * <p>Mutator for the underlying 'String' field of exception(17)</p>
	 * @param val The XString instance whose value is set to the field. If null or null valued, the field is cleared.
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@JsonIgnore
	public final void setExceptionFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
			_fldException.setValueFrom(val);
		} else {
			_fldException.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of exception(17)</p>
	 * @param val The XString instance to which to copy the field
	 */
	@Override
	@JsonIgnore
	public final void getExceptionTo(XString val) {
		_fldException.getValueTo(val);
	}

	/**
	 * <p>Accessor for the underlying 'String' field of exception(17)</p>
	 * @return the raw value of the field
	 */
	@Override
	@JsonIgnore
	public final XString getExceptionUnsafe() {
		return _fldException.getRawValue();
	}

	/**
	 * <p>Mutator for the underlying 'String' field of exception(17)</p>
	 * @param val The accessor to lend as a value
	 * @throws IllegalArgumentException if val is null
	 * @throws IllegalStateException if this instance is read only
	 */
	@JsonIgnore
	public final void setExceptionFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldException.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * <p>Accessor for the underlying 'String' field of exception(17)</p>
	 * @return The field accessor
	 */
	@JsonIgnore
	public final XbufStringField getExceptionField() {
		return _fldException;
	}

	/**
	 * Indicates whether a value for the 'String' field defined as follows: <p>exception(17)</p> has been set
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasException() {
		return _fldException.hasValue();
	}

	/**
	 * <p>Clears the 'String' field declared as follows:</p> exception(17)
	 */
	@Override
	public final void clearException() {
		_fldException.clearValue();
		_isDirty = true;
	}

	public static final int getFailedSendMessageMetadataFieldId() {
		return 57;
	}

	/**
	 * Mutator for the 'Message' field declared as follows: <p>failedSendMessageMetadata(57)</p>
	 * @param val The value to set.
	 */
	@Override
	@SuppressWarnings("resource")
	@JsonProperty("outboundMessageMetadata")
	public final void setFailedSendMessageMetadata(SrvMonMessageMetadata val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonMessageMetadata existing = getFailedSendMessageMetadata();
		// The same ownership rule as setXvmHeader: the old value is disposed only when replaced by
		// another instance.
		if(existing != null && val != existing) {
			existing.dispose();
		}
		if(val != null) {
			_fldFailedSendMessageMetadata.setValue(val);
		} else {
			_fldFailedSendMessageMetadata.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Mutator for the 'Message' field declared as follows: <p>failedSendMessageMetadata(57)</p>
	 * Acquires a reference to the value before setting it.
	 * @param val The value to set. If null, the field value will be cleared.
	 * @throws IllegalStateException if this instance is read only
	 */
	@Override
	@SuppressWarnings("resource")
	public final void lendFailedSendMessageMetadata(SrvMonMessageMetadata val) {
		// The caller's reference is kept by acquiring before the set, which takes ownership of one
		// reference.
		if(val != null) val.acquire();
		setFailedSendMessageMetadata(val);
	}

	/**
	 * <p>Accessor for the 'Message' field defined as follows:</p> failedSendMessageMetadata(57)
	 * @return the value of the field or <b>null</b> if it has not been set.
	 */
	@Override
	@JsonProperty("outboundMessageMetadata")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final SrvMonMessageMetadata getFailedSendMessageMetadata() {
		return _fldFailedSendMessageMetadata.getValue();
	}

	/**
	 * <p>Copies the value of the 'Message' field defined as follows:</p> failedSendMessageMetadata(57)
	 * @param to The message to which to copy the field value. If the field is not set, this target message is cleared.
	 */
	@Override
	@JsonIgnore
	public final void getFailedSendMessageMetadataTo(SrvMonMessageMetadata to) {
		if (hasFailedSendMessageMetadata()) {
			getFailedSendMessageMetadata().copyInto(to);
		} else  {
			to.clearContent();
		}
	}

	@Override
	/**
	 * Returns the value of the 'Message' field declared as follows:
	 *
	 * <p>failedSendMessageMetadata(57)</p>
	 *
	 * acquiring a reference to it on behalf of the caller
	 * @return the value of the field or null if it has not been set
	 */
	@SuppressWarnings("resource")
	public final SrvMonMessageMetadata takeFailedSendMessageMetadata() {
		SrvMonMessageMetadata val = getFailedSendMessageMetadata();
		// The returned reference belongs to the caller. null when the field is unset.
		if(val != null) val.acquire();
		return val;
	}

	/**
	 * Indicates whether a value for the 'Message' field defined as follows: <p>failedSendMessageMetadata(57)</p> has been set.
	 * @return true if there is has been a value set
	 */
	@Override
	public final boolean hasFailedSendMessageMetadata() {
		return _fldFailedSendMessageMetadata.hasValue();
	}

	/**
	 * <p>Clears the 'Message' field declared as follows:</p> failedSendMessageMetadata(57)
	 */
	@Override
	public final void clearFailedSendMessageMetadata() {
		SrvMonMessageMetadata existing = getFailedSendMessageMetadata();
		// The held metadata is disposed before the field is cleared.
		if(existing != null) existing.dispose();
		_fldFailedSendMessageMetadata.clearValue();
		_isDirty = true;
	}

	/**
	 * Indicates whether field values have been modified since the last sync or deserialization
	 * @return True if it has, false if it has not.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	// The array order sets each field's schema index (0 to 16). That index drives the bitmask
	// bits, the late-sync comparisons and the desync walk, and it must match fieldMapById.
	public static final XbufSchema createSchema() {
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
				XbufStringField.create((short)17, "Exception"),
				SrvMonMessageMetadata.Field.create((short)57, "FailedSendMessageMetadata")
			},
			fieldMapByName,
			fieldMapById
		);
	}

	@Override
	/**
	 * Performs a late-binding synchronous synchronization
	 * @return The contents of the Xbuf container represented by this instance.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		// The copy length is the body buffer's length after sync, so it reflects any late-bound
		// fields.
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Performs late-binding synchronous synchronization
	 * @return A new heap ByteBuffer holding the serialized content
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/**
	 * Performs late-binding synchronous synchronization
	 * @return An IOBuffer instance to the serialized content. It is the callers responsibility to dispose of this instance
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The caller owns the returned IOBuffer and must dispose it.
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	@Override
	/**
	 * <p>Synchronizes and returns the packet backing this instance, acquiring a reference to it for the caller. </p>
	 * @return the backing packet
	 */
	public final PktPacket serializeToPacket() {
		sync();
		// The caller receives its own packet reference and must dispose it.
		_packet.acquire();
		return _packet;
	}

	@Override
	/**
	 * <p>Resets the container and deserializes the contents of the specified byte array. </p>
	 * @param array The byte array from which to read the marshalled contents.
	 * @return this (for chaining)
	 */
	public final SrvMonAppSendExceptionMessage deserializeFromByteArray(byte[] array) {
		try {
			// Any parse failure is wrapped in RuntimeException. The container may be left partly
			// filled.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * <p>Resets the container and deserializes the remaining contents of the specified buffer. </p>
	 * @param buffer The ByteBuffer from which to read the marshalled contents. Upon return the buffer's position
	 * is reset to the value it had at the time this method was invoked.
	 * @return this (for chaining)
	 */
	@Override
	public final SrvMonAppSendExceptionMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark and reset in finally leave the caller's buffer position unchanged, both on success
		// and on failure.
		buffer.mark();
		try {
			// Child messages are released and the container is reset before parsing, so fields
			// that are missing from the input do not keep old values.
			clearFieldReferences();
			_container.reset();
			// Every byte from the position to the limit is taken as one container.
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	/**
	 * <p>Resets the container and deserializes the body of the specified packet, which is disposed afterwards. </p>
	 * @param packet The packet from which to read the marshalled contents.
	 * @return this (for chaining)
	 */
	@Override
	public final SrvMonAppSendExceptionMessage deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The given packet is always disposed, even when parsing fails. The caller must not
			// use it afterwards without holding its own reference.
			packet.dispose();
		}
	}

	/**
	 * Ensures that the state of the Xbuf container materialized as a PktPacket synchronously reflects updates to the object
	 * state represented by this instance.
	 */
	public final void sync() {
		// Hint bit 1 hands the whole sync to the container and ignores the dirty flag. The same
		// bit makes desync return 0.
		if((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		// A clean instance has nothing new to write, so the backing buffer is left untouched.
		if(!_isDirty) return;
		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// A boundary of Integer.MAX_VALUE means no field is bound late, so nothing is written
			// here; the finally block still runs syncDone and clears the dirty flag.
			if(_lateSyncBoundary == Integer.MAX_VALUE) return;
			final boolean[] hasValues = _container.getHasValues();
			// Each field is written only if its schema index is at or past the late-sync boundary.
			// Fields before the boundary are already in the buffer. pos advances by the bytes each
			// field writes, so the order below must follow the schema order in createSchema.
			if(0 >= _lateSyncBoundary)
				if(hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if(1 >= _lateSyncBoundary)
				if(hasValues[_fldEventTimestamp.index]) pos += _fldEventTimestamp.sync(buffer, pos);
			if(2 >= _lateSyncBoundary)
				if(hasValues[_fldTriggeringMessageMessageSno.index]) pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
			if(3 >= _lateSyncBoundary)
				if(hasValues[_fldTriggeringMessageMessageFlowId.index]) pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
			if(4 >= _lateSyncBoundary)
				if(hasValues[_fldTriggeringMessageMessageSenderId.index]) pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
			if(5 >= _lateSyncBoundary)
				if(hasValues[_fldTriggeringMessageMessageFactoryId.index]) pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
			if(6 >= _lateSyncBoundary)
				if(hasValues[_fldTriggeringMessageMessageViewId.index]) pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
			if(7 >= _lateSyncBoundary)
				if(hasValues[_fldTriggeringMessageMessageEncodingType.index]) pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
			if(8 >= _lateSyncBoundary)
				if(hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
			if(9 >= _lateSyncBoundary)
				if(hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);
			if(10 >= _lateSyncBoundary)
				if(hasValues[_fldEventSource.index]) pos += _fldEventSource.sync(buffer, pos);
			if(11 >= _lateSyncBoundary)
				if(hasValues[_fldTriggeringMessageMessageBusName.index]) pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
			if(12 >= _lateSyncBoundary)
				if(hasValues[_fldTriggeringMessageMessageChannelName.index]) pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
			if(13 >= _lateSyncBoundary)
				if(hasValues[_fldTriggeringMessageMessageChannelId.index]) pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
			if(14 >= _lateSyncBoundary)
				if(hasValues[_fldTriggeringMessageMessageKey.index]) pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
			if(15 >= _lateSyncBoundary)
				if(hasValues[_fldException.index]) pos += _fldException.sync(buffer, pos);
			if(16 >= _lateSyncBoundary)
				if(hasValues[_fldFailedSendMessageMetadata.index]) pos += _fldFailedSendMessageMetadata.sync(buffer, pos);
		} finally {
			// The dirty flag is cleared in finally, so a failed field write still leaves the
			// instance marked clean.
			_container.syncDone();
			_isDirty = false;
		}
	}

	/**
	 * Indicates whether this object is backed by a pool
	 */
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	/**
	 * Clones this instance and all children fields into a new instance
	 */
	@Override
	public final SrvMonAppSendExceptionMessage copy() {
		SrvMonAppSendExceptionMessage copy = create();
		copyInto(copy);
		return copy;
	}

	@Override
	/**
	 * Clones this instance onto another message
	 */
	public final void copyInto(SrvMonAppSendExceptionMessage copy) {
		// The read-only check runs first, so a read-only target is left untouched.
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
		// The copy is made by serializing into a native IOBuffer and parsing that into the target.
		// Only wire-encoded state moves; other state is copied by copyCopyableFieldsToCopy.
		IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		// The target's parse leaves the buffer position unchanged, so the IOBuffer can be released
		// and disposed right away.
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	//INTERNAL: Performs late binding desync
	//returns the # bytes
	public final int desync(final PktBuffer buffer, final int pos, boolean frameOnly) {
		// Either hint bit 1 or bit 2 turns late desync off entirely, and 0 is reported as the
		// bytes consumed.
		if((_optimizationHints & 1) == 1) return 0;
		if((_optimizationHints & 2) == 2) return 0;
		int limit = buffer.getLength();
		int len = 0;
		// An empty remainder returns 0 without reading a field id.
		if(pos + len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		// Fields are matched one after another in schema order, not looked up by id. An id that
		// does not match one step falls through to the next step. An id that appears after a later
		// id has been passed is never consumed, and the walk ends with the bytes read so far.
		if(id == 1) {
			// A null interest mask means every field is parsed. Otherwise only fields whose bit is
			// set are parsed, and the rest are skipped by their encoded length. Bit n is the
			// field's schema index, not its id: id 6022 uses bit 1.
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 0)) != 0))
				? _fldXRogType.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			// After each field, stop at the buffer end; otherwise read the next id for the
			// following step.
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 6022) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 1)) != 0))
				? _fldEventTimestamp.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 23) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 2)) != 0))
				? _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 24) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 3)) != 0))
				? _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 25) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 4)) != 0))
				? _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 26) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 5)) != 0))
				? _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 27) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 6)) != 0))
				? _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 28) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 7)) != 0))
				? _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 16) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 8)) != 0))
				? _fldTimestamp.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 6019) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 9)) != 0))
				? _fldXvmHeader.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 6021) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 10)) != 0))
				? _fldEventSource.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 19) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 11)) != 0))
				? _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 20) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 12)) != 0))
				? _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 21) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 13)) != 0))
				? _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 22) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 14)) != 0))
				? _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 17) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 15)) != 0))
				? _fldException.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 57) {
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0 / 64] & (1L << 16)) != 0))
				? _fldFailedSendMessageMetadata.desync(buffer, pos + len, frameOnly)
				: XbufField.skip(buffer, pos + len, varintDesyncLength)
			;
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// The return value is the byte count consumed from pos, not a new absolute position.
		return len;
	}

	//INTERNAL: always false for this type
	public boolean needsSync() {
		// This type never asks for an extra sync pass.
		return false;
	}

	/**
	 * Indicates whether the specified field path exists
	 * @return true or false
	 */
	public final boolean fieldExists(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		// A name is looked up among the single-level keys first, then as a reflective path on the
		// given message.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	/**
	 * Indicates whether the specified field path yields a reflectable value of a primitive, enum, Date, Currency, String or XString type
	 * @return true or false
	 */
	public final boolean isFieldReflectable(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		if(reflectableFields.containsKey(name)) return true;
		// Dotted paths are resolved by reflection. Arrays are refused, and only primitives, enums,
		// Date, Currency, String and XString types count.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c == null || c.isArray()) return false;
		if(c.isEnum() || c.isPrimitive()) return true;
		if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
		return false;
	}

	/**
	 * Returns the value of the specified field (if any) as a String
	 * @return string
	 */
	public final String getFieldValueAsString(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	/**
	 * Returns the value of the specified field (if any) as a String
	 * @return string
	 */
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// Multi-part paths are resolved by reflection from this instance. A single part uses the
		// generated accessors, and an unknown name gives null.
		if(pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		} else {
			RogField<SrvMonAppSendExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				Object val = accessor.getValue(this);
				if(val != null) return val.toString();
				else return null;
			}
		}
		return null;
	}

	/**
	 * Returns the value of the specified field (if any) as a String
	 * @return string
	 */
	public final XString getFieldValueAsRawString(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	/**
	 * Returns the value of the specified field (if any) as a String
	 * @return string
	 */
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		} else {
			RogField<SrvMonAppSendExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				Object val = accessor.getValue(this);
				if(val != null) return XString.create(val.toString());
				else return null;
			}
		}
		return null;
	}

	/**
	 * Appends the specified field value (if any) to the target string (avoiding any local temporary heap allocations)
	 * @return a boolean indicating whether the value was appended
	 */
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	/**
	 * Appends the specified field value (if any) to the target string (avoiding any local temporary heap allocations)
	 * @return a boolean indicating whether the value was appended
	 */
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1) {
			// A null at any step of a dotted path appends nothing and returns false.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object == null) return false;
			target.append(object.toString());
			return true;
		} else {
			RogField<SrvMonAppSendExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			// An unknown single name returns false instead of throwing.
			return (accessor != null ) ? accessor.appendValueTo(this, target) : false;
		}
	}

	//Declare the content encoding type
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	//Pass-thru serialization call.
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	//Pass thru deserialization call
	public final SrvMonAppSendExceptionMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	//Setter is not supported so no-op
	public final IStoreObject setFieldValue(int id, Object val) {
		// Writes through this interface are ignored, and this instance is returned unchanged.
		return this;
	}

	/**
	 * Allows the specification whether to incorporate metadata
	 * @param includeMetadata Indicates whether of not to include metadata
	 * @param metadataObjectName The name of the metadata object (defaults to "metadata")
	 * @param payloadObjectName The name of the payload object (defaults to "data")
	 * @return A JSON string representation of this instance
	 */
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A fresh mapper with auto-detection off means only annotated properties are written.
		ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent)
		;

		// Dates are written in GMT using the yyyyMMdd-HH:mm:ss.SSS pattern. A new format is built
		// for each call because SimpleDateFormat is not thread-safe.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the output is wrapped as {"metadata": ..., "data": ...}. A null name
			// falls back to those two defaults, and the closing brace is written after the
			// payload.
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{").append("\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}

	/**
	 * Returns a JSON string representation of this instance (this method does not generate a JSON metadata wrapper)
	 * @return A JSON string representation of this instance
	 */
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "eventTimestamp", getEventTimestamp());
		visitField(visitor, "triggeringMessageMessageSno", getTriggeringMessageMessageSno());
		visitField(visitor, "triggeringMessageMessageFlowId", getTriggeringMessageMessageFlowId());
		visitField(visitor, "triggeringMessageMessageSenderId", getTriggeringMessageMessageSenderId());
		visitField(visitor, "triggeringMessageMessageFactoryId", getTriggeringMessageMessageFactoryId());
		visitField(visitor, "triggeringMessageMessageViewId", getTriggeringMessageMessageViewId());
		visitField(visitor, "triggeringMessageMessageEncodingType", getTriggeringMessageMessageEncodingType());
		visitField(visitor, "timestamp", getTimestamp());
		visitField(visitor, "xvmHeader", getXvmHeader());
		visitField(visitor, "eventSource", getEventSource());
		visitField(visitor, "triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
		visitField(visitor, "triggeringMessageMessageChannelName", getTriggeringMessageMessageChannelName());
		visitField(visitor, "triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
		visitField(visitor, "triggeringMessageMessageKey", getTriggeringMessageMessageKey());
		visitField(visitor, "exception", getException());
		visitField(visitor, "failedSendMessageMetadata", getFailedSendMessageMetadata());
	}

	@Override
	public final String toString() {
		// toString formats dates in GMT with the same pattern as toJsonString and lists only
		// fields that are set, joined by commas.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		if(hasXRogType()) builder.append((0 == c++) ? "" : ",").append("XRogType=").append(getXRogType());
		if(hasEventTimestamp()) builder.append((0 == c++) ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
		if(hasTriggeringMessageMessageSno()) builder.append((0 == c++) ? "" : ",").append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
		if(hasTriggeringMessageMessageFlowId()) builder.append((0 == c++) ? "" : ",").append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
		if(hasTriggeringMessageMessageSenderId()) builder.append((0 == c++) ? "" : ",").append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
		if(hasTriggeringMessageMessageFactoryId()) builder.append((0 == c++) ? "" : ",").append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
		if(hasTriggeringMessageMessageViewId()) builder.append((0 == c++) ? "" : ",").append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
		if(hasTriggeringMessageMessageEncodingType()) builder.append((0 == c++) ? "" : ",").append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
		if(hasTimestamp()) builder.append((0 == c++) ? "" : ",").append("Timestamp=").append(getTimestamp());
		if(hasXvmHeader()) builder.append((0 == c++) ? "" : ",").append("XvmHeader=").append(getXvmHeader());
		if(hasEventSource()) builder.append((0 == c++) ? "" : ",").append("EventSource=").append(getEventSource());
		if(hasTriggeringMessageMessageBusName()) builder.append((0 == c++) ? "" : ",").append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
		if(hasTriggeringMessageMessageChannelName()) builder.append((0 == c++) ? "" : ",").append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
		if(hasTriggeringMessageMessageChannelId()) builder.append((0 == c++) ? "" : ",").append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
		if(hasTriggeringMessageMessageKey()) builder.append((0 == c++) ? "" : ",").append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
		if(hasException()) builder.append((0 == c++) ? "" : ",").append("Exception=").append(getException());
		if(hasFailedSendMessageMetadata()) builder.append((0 == c++) ? "" : ",").append("FailedSendMessageMetadata=").append(getFailedSendMessageMetadata());
		builder.append("}");
		return builder.toString();
	}

	private static long[] _fieldInterestBitmask;
	// volatile, so an instance created on any thread is seen by a later setFieldInterest or
	// optimizeFor call.
	private static volatile boolean _objectInstantiated;
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy;
	private PktPacket _packet;
	private int _lateSyncBoundary;
	private XbufFieldContainer _container;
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
	private final SrvMonMessageMetadata.Field _fldFailedSendMessageMetadata;
	private final XbufSchema _schema = createSchema();
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	private boolean _isDirty;
	private final XbufField.VarintDesyncLength varintDesyncLength;
	// fieldMapById maps a wire id to its schema index, for example 6022 to 1. fieldMapByName maps
	// a schema name to the same index.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(17, 0.0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap(17);
	static {
		// Hints and desync policy start from XbufHeuristics defaults for this class. optimizeFor
		// and setDesyncPolicy can override them.
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppSendExceptionMessage.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppSendExceptionMessage.class);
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
		fieldMapById.put(57, 16);
		fieldMapByName.put("FailedSendMessageMetadata", 16);
	}
}
