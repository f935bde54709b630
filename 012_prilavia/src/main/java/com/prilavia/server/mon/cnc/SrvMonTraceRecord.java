/*
 * Holds one trace record as thirteen fields (type tag, level, thread id, timestamp, legacy flag,
 * sequence number, nested XVM header and six strings) inside an Xbuf-encoded packet body. Setters
 * write into per-field objects and set a dirty flag, and every serialize path first calls sync,
 * which writes the set fields back into the backing buffer in schema index order. Decoding goes
 * the other way: the container calls desync, which reads fields in one fixed id order and skips
 * those excluded by the static field-interest mask. Name-keyed accessor objects serve the
 * string-based reflection methods. JSON goes through Jackson annotations, with a bitmask that
 * records which fields were really set. The packet and the nested header are reference counted, so
 * acquire and dispose calls must stay balanced.
 */
package com.prilavia.server.mon.cnc;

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
import com.prilavia.lang.XIntAdapter;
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
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableEnumField;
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
 * The JSON property order lists the thirteen fields in the same order as the schema indexes 0 to
 * 12 built in createSchema. The three short values passed to the RogNode constructor (36, 36, 5)
 * match the vfid, ofid and typeId in the factory annotation.
 */
@JsonPropertyOrder({ 
	"xRogType",
	"level",
	"threadId",
	"timestamp",
	"legacy",
	"traceSeqNo",
	"xvmHeader",
	"trace",
	"tracerName",
	"processId",
	"xvmName",
	"hostAddress",
	"hostName"
	})
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo (factoryClass = SrvMonCncFactory.class, vfid = 36, ofid = 36, typeId = 5)
@SuppressWarnings({"fallthrough", "unchecked", "deprecation", "rawtypes"})
public final class SrvMonTraceRecord extends RogNode implements ISrvMonTraceRecord, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	// Empty array 
	public static final SrvMonTraceRecord[] EMPTY_ARRAY = new SrvMonTraceRecord[0];

	// Content container type descriptor 
	public static final class PacketBody extends PktBodyXbufContainer {
		/**
		 * Passes the same numeric body type as the default constructor's createPacket call, so a
		 * body made here fits packets made there.
		 */
		private PacketBody(Properties props, boolean direct) {super(1183713, props, direct);}
		public static PktBody create(Properties props) {return new PacketBody(props, true);}
		/**
		 * Delegates with null properties and always builds a direct body through
		 * create(Properties).
		 */
		public static PktBody create() {return create(null);}
	}

	// Field accessors
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Each accessor object adapts one field to the generic RogField get/set/append API, and the
	// static block at the end of the class registers it in reflectableFields under two keys. For
	// every accessor, setValue with null clears the field rather than storing a default.
	private static final RogField<SrvMonTraceRecord, Short> _accXRogType = new RogField<SrvMonTraceRecord, Short>(0L, "xRogType", SrvMonTraceRecord.class, "xRogType", Short.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, Short value)
		{
			// Unboxing happens only after the null check, so a null Short never throws here.
			if (value == null) node.clearXRogType();
			else node.setXRogType(value.shortValue());
		}

		@Override
		public final Short getValue(SrvMonTraceRecord node)
		{
			return node.getXRogType();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			// Returning false when the field is unset lets appendFieldValueTo tell "nothing
			// appended" apart from an appended value.
			if (!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasXRogType();
		}
	};
	// The level accessor works with the SrvMonTraceLevel enum object; its wire form is the int
	// produced by _adpLevel.
	private static final RogField<SrvMonTraceRecord, com.prilavia.server.mon.cnc.SrvMonTraceLevel> _accLevel = new RogField<SrvMonTraceRecord, com.prilavia.server.mon.cnc.SrvMonTraceLevel>(0L, "level", SrvMonTraceRecord.class, "level", com.prilavia.server.mon.cnc.SrvMonTraceLevel.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, com.prilavia.server.mon.cnc.SrvMonTraceLevel value)
		{
			if (value == null) node.clearLevel();
			else node.setLevel(value);
		}

		@Override
		public final com.prilavia.server.mon.cnc.SrvMonTraceLevel getValue(SrvMonTraceRecord node)
		{
			return node.getLevel();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasLevel()) return false;
			com.prilavia.server.mon.cnc.SrvMonTraceLevel value = node.getLevel();
			// Appends the enum constant's name (not its int value), and returns false if getLevel
			// yields null even though hasLevel said it was set.
			if (value != null) {target.append(value.name()); return true;}
			else return false;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasLevel();
		}
	};
	// Same contract as the xRogType accessor. An unset threadId appends nothing and returns false
	// instead of printing the primitive getter's value.
	private static final RogField<SrvMonTraceRecord, Long> _accThreadId = new RogField<SrvMonTraceRecord, Long>(0L, "threadId", SrvMonTraceRecord.class, "threadId", Long.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, Long value)
		{
			if (value == null) node.clearThreadId();
			else node.setThreadId(value.longValue());
		}

		@Override
		public final Long getValue(SrvMonTraceRecord node)
		{
			return node.getThreadId();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasThreadId()) return false;
			target.append(node.getThreadId());
			return true;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasThreadId();
		}
	};
	private static final RogField<SrvMonTraceRecord, Long> _accTimestamp = new RogField<SrvMonTraceRecord, Long>(0L, "timestamp", SrvMonTraceRecord.class, "timestamp", Long.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, Long value)
		{
			if (value == null) node.clearTimestamp();
			else node.setTimestamp(value.longValue());
		}

		@Override
		public final Long getValue(SrvMonTraceRecord node)
		{
			return node.getTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasTimestamp()) return false;
			target.append(node.getTimestamp());
			return true;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasTimestamp();
		}
	};
	// The boolean is appended through XString.append, so the text depends on that overload.
	private static final RogField<SrvMonTraceRecord, Boolean> _accLegacy = new RogField<SrvMonTraceRecord, Boolean>(0L, "legacy", SrvMonTraceRecord.class, "legacy", Boolean.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, Boolean value)
		{
			if (value == null) node.clearLegacy();
			else node.setLegacy(value.booleanValue());
		}

		@Override
		public final Boolean getValue(SrvMonTraceRecord node)
		{
			return node.getLegacy();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasLegacy()) return false;
			target.append(node.getLegacy());
			return true;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasLegacy();
		}
	};
	private static final RogField<SrvMonTraceRecord, Long> _accTraceSeqNo = new RogField<SrvMonTraceRecord, Long>(0L, "traceSeqNo", SrvMonTraceRecord.class, "traceSeqNo", Long.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, Long value)
		{
			if (value == null) node.clearTraceSeqNo();
			else node.setTraceSeqNo(value.longValue());
		}

		@Override
		public final Long getValue(SrvMonTraceRecord node)
		{
			return node.getTraceSeqNo();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasTraceSeqNo()) return false;
			target.append(node.getTraceSeqNo());
			return true;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasTraceSeqNo();
		}
	};
	// For string fields, appendValueTo works on the field's raw XString instead of building a
	// java.lang.String through getValue.
	private static final RogField<SrvMonTraceRecord, String> _accTrace = new RogField<SrvMonTraceRecord, String>(0L, "trace", SrvMonTraceRecord.class, "trace", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, String value)
		{
			if (value == null) node.clearTrace();
			else node.setTrace(value);
		}

		@Override
		public final String getValue(SrvMonTraceRecord node)
		{
			return node.getTrace();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasTrace()) return false;
			XString value = node._fldTrace.getRawValue();
			// A raw value that is null or not initialized counts as "nothing appended", even
			// though hasTrace returned true.
			if (value!=null && value.isInitialized()) {target.append(value); return true;}
			else return false;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasTrace();
		}
	};
	private static final RogField<SrvMonTraceRecord, String> _accTracerName = new RogField<SrvMonTraceRecord, String>(0L, "tracerName", SrvMonTraceRecord.class, "tracerName", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, String value)
		{
			if (value == null) node.clearTracerName();
			else node.setTracerName(value);
		}

		@Override
		public final String getValue(SrvMonTraceRecord node)
		{
			return node.getTracerName();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasTracerName()) return false;
			XString value = node._fldTracerName.getRawValue();
			if (value!=null && value.isInitialized()) {target.append(value); return true;}
			else return false;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasTracerName();
		}
	};
	// processId, xvmName, hostAddress and hostName below use the same raw-XString append path as
	// trace and tracerName.
	private static final RogField<SrvMonTraceRecord, String> _accProcessId = new RogField<SrvMonTraceRecord, String>(0L, "processId", SrvMonTraceRecord.class, "processId", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, String value)
		{
			if (value == null) node.clearProcessId();
			else node.setProcessId(value);
		}

		@Override
		public final String getValue(SrvMonTraceRecord node)
		{
			return node.getProcessId();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasProcessId()) return false;
			XString value = node._fldProcessId.getRawValue();
			if (value!=null && value.isInitialized()) {target.append(value); return true;}
			else return false;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasProcessId();
		}
	};
	private static final RogField<SrvMonTraceRecord, String> _accXvmName = new RogField<SrvMonTraceRecord, String>(0L, "xvmName", SrvMonTraceRecord.class, "xvmName", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, String value)
		{
			if (value == null) node.clearXvmName();
			else node.setXvmName(value);
		}

		@Override
		public final String getValue(SrvMonTraceRecord node)
		{
			return node.getXvmName();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasXvmName()) return false;
			XString value = node._fldXvmName.getRawValue();
			if (value!=null && value.isInitialized()) {target.append(value); return true;}
			else return false;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasXvmName();
		}
	};
	private static final RogField<SrvMonTraceRecord, String> _accHostAddress = new RogField<SrvMonTraceRecord, String>(0L, "hostAddress", SrvMonTraceRecord.class, "hostAddress", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, String value)
		{
			if (value == null) node.clearHostAddress();
			else node.setHostAddress(value);
		}

		@Override
		public final String getValue(SrvMonTraceRecord node)
		{
			return node.getHostAddress();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasHostAddress()) return false;
			XString value = node._fldHostAddress.getRawValue();
			if (value!=null && value.isInitialized()) {target.append(value); return true;}
			else return false;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasHostAddress();
		}
	};
	private static final RogField<SrvMonTraceRecord, String> _accHostName = new RogField<SrvMonTraceRecord, String>(0L, "hostName", SrvMonTraceRecord.class, "hostName", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonTraceRecord node, String value)
		{
			if (value == null) node.clearHostName();
			else node.setHostName(value);
		}

		@Override
		public final String getValue(SrvMonTraceRecord node)
		{
			return node.getHostName();
		}

		@Override
		public final boolean appendValueTo(SrvMonTraceRecord node, XString target)
		{
			if (!node.hasHostName()) return false;
			XString value = node._fldHostName.getRawValue();
			if (value!=null && value.isInitialized()) {target.append(value); return true;}
			else return false;
		}	
		
		@Override
		public final boolean isFieldSet(SrvMonTraceRecord node)
		{
			return node.hasHostName();
		}
	};
	// Filled in the static block at the end of the class with two keys per field, such as
	// "HostName" and "hostName". The xvmHeader field has no entry, so single-name lookups of it
	// miss and dotted paths go through reflection instead.
	private static final java.util.HashMap<String, RogField<SrvMonTraceRecord, ?>> reflectableFields = new java.util.HashMap<String, RogField<SrvMonTraceRecord,?>>(12);
	
	// Enum adapter for the level field 
	static final XIntAdapter<com.prilavia.server.mon.cnc.SrvMonTraceLevel> _adpLevel = 
		new XIntAdapter<com.prilavia.server.mon.cnc.SrvMonTraceLevel>() {
			// Zero is accepted as the value meaning "no level", and any other int is accepted only
			// if SrvMonTraceLevel knows it.
			public final boolean	canAdaptFrom(int from) {return from == 0 ? true : SrvMonTraceLevel.hasValue(from);}
			// Maps 0 to null and any unknown int to null. For example, an int that
			// SrvMonTraceLevel.hasValue rejects decodes as null instead of throwing.
			@Override public final com.prilavia.server.mon.cnc.SrvMonTraceLevel adaptFrom(int from) {return from == 0 ? null : SrvMonTraceLevel.hasValue(from) ? SrvMonTraceLevel.fromValue(from) : null;}
			// A null level is encoded as 0, the same value adaptFrom turns back into null, so null
			// round-trips.
			@Override public final int adaptTo(com.prilavia.server.mon.cnc.SrvMonTraceLevel to){return to == null ? 0 : to.val;}
			// A zero-size request returns the shared empty array instead of allocating a new one.
			@Override public final com.prilavia.server.mon.cnc.SrvMonTraceLevel[] newArray(int size) {return size == 0 ? SrvMonTraceLevel.EMPTY_ARRAY : new com.prilavia.server.mon.cnc.SrvMonTraceLevel[size];}
		};

	// Constructors 
	SrvMonTraceRecord()
	{
		// Builds a fresh packet from the factory with the same body type number used by
		// PacketBody, and no UUID.
		this((UUID)null, PktFactory.getInstance().createPacket(1183713));
	}
	SrvMonTraceRecord(UUID id, PktPacket packet) 
	{
		// The short arguments repeat the vfid, ofid and typeId from the factory annotation. The
		// final false is passed through to RogNode.
		super((short)36, (short)36, (short)5, id, false);
		// The _schema instance initializer has already run at this point, because Java runs field
		// initializers right after the super call. Each cast must match the field type created at
		// the same name in createSchema.
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
 		_fldLevel = _schema.variableLengthEnumField("Level", com.prilavia.server.mon.cnc.SrvMonTraceLevel.class);
 		_fldThreadId = (XbufVariableLongField)_schema.field("ThreadId");
 		_fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
 		_fldLegacy = (XbufVariableBooleanField)_schema.field("Legacy");
 		_fldTraceSeqNo = (XbufVariableLongField)_schema.field("TraceSeqNo");
 		_fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
 		_fldTrace = (XbufStringField)_schema.field("Trace");
 		_fldTracerName = (XbufStringField)_schema.field("TracerName");
 		_fldProcessId = (XbufStringField)_schema.field("ProcessId");
 		_fldXvmName = (XbufStringField)_schema.field("XvmName");
 		_fldHostAddress = (XbufStringField)_schema.field("HostAddress");
 		_fldHostName = (XbufStringField)_schema.field("HostName");
		// One long holds all bits, since the highest bit used, 4096 for hostName, fits well within
		// 64.
		_fieldBitmask = new long[1];	
		// From here on, setFieldInterest and optimizeFor throw IllegalStateException, because the
		// schema and container of existing objects were configured from the older static values.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// setContentContainer must come after every field and varintDesyncLength are assigned,
		// because it can register this object as the container's desyncer and write xRogType.
		setContentContainer(packet);
		setMessageReflector(this);
	}
	
	// Factory methods 
	public static SrvMonTraceRecord create()
	{
		// Creation goes through SrvMonCncFactory instead of the package-private constructors, so
		// callers use whatever instance handling that factory applies.
		return SrvMonCncFactory.createSrvMonTraceRecord();
	}
	public static SrvMonTraceRecord create(UUID id)
	{
		return SrvMonCncFactory.createSrvMonTraceRecord(id);
	}
	public static SrvMonTraceRecord createFromXbufContainerPacket(PktPacket packet)
	{
		return SrvMonCncFactory.createSrvMonTraceRecordFromXbufContainerPacket(packet);
	}	
	public static SrvMonTraceRecord createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return SrvMonCncFactory.createSrvMonTraceRecordFromSerializedXbufContainerPacket(serializedPacket);
	}
	public static SrvMonTraceRecord createFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return SrvMonCncFactory.createSrvMonTraceRecordFromSerializedXbufContainerPacket(serializedPacket);
	}
	public static SrvMonTraceRecord createFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return SrvMonCncFactory.createSrvMonTraceRecordFromSerializedXbufContainer(serializedContainer);
	}	
	public static SrvMonTraceRecord createFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return SrvMonCncFactory.createSrvMonTraceRecordFromSerializedXbufContainer(serializedContainer);
	}
	public static SrvMonTraceRecord createFromRawJson(String json)
	{
		return SrvMonCncFactory.createSrvMonTraceRecordFromRawJson(json);
	}	
	public static SrvMonTraceRecord createFromJson(String json)
	{
		return SrvMonCncFactory.createSrvMonTraceRecordFromJson(json);
	}	
	// These two createFrom overloads are shorthand for the serialized-container variants above.
	public static SrvMonTraceRecord createFrom(ByteBuffer serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer);
	}	
	public static SrvMonTraceRecord createFrom(byte[] serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// The policy is static and is applied only when setContentContainer meets a container that has
	// no schema yet. Changing it later does not touch containers already configured.
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {_desyncPolicy = val;}
	public static final XbufDesyncPolicy getDesyncPolicy() {return _desyncPolicy;}
	// Translates wire field ids into schema bits. For example, the list [18, 6019] gives 1 | 2 |
	// 64 = 67 and also forwards the list to SrvMonXvmHeader. Any id not listed here is ignored.
	public static final void setFieldInterest(List<Integer> fieldIds) 
	{
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		_fieldInterestBitmask = new long[1];
		// Bit 1 (xRogType) is set unconditionally, so the type tag is never skipped during desync,
		// whatever the caller asked for.
		_fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 2L;
		if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 4L;
		if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 8L;
		if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 16L;
		if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 32L;
		// Choosing the header also passes the whole id list down to SrvMonXvmHeader, whose own
		// field ids are filtered there.
		if (fieldIds.contains(6019)) {
			_fieldInterestBitmask[0] |= 64L;
			SrvMonXvmHeader.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 128L;
		if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 256L;
		if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 512L;
		if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 1024L;
		if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 2048L;
		if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 4096L;
	}
	// Stored as a bit set: bit 1 makes sync delegate to the container and makes desync return 0,
	// and bit 2 makes desync return 0 as well.
	public static final void optimizeFor(int val)
	{
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<com.prilavia.server.mon.cnc.SrvMonTraceLevel> _fldLevel;
	private final XbufVariableLongField _fldThreadId;
	private final XbufVariableLongField _fldTimestamp;
	private final XbufVariableBooleanField _fldLegacy;
	private final XbufVariableLongField _fldTraceSeqNo;
	private final SrvMonXvmHeader.Field _fldXvmHeader;
	private final XbufStringField _fldTrace;
	private final XbufStringField _fldTracerName;
	private final XbufStringField _fldProcessId;
	private final XbufStringField _fldXvmName;
	private final XbufStringField _fldHostAddress;
	private final XbufStringField _fldHostName;
	// The packet whose body holds the encoded fields. This record holds one acquired reference to
	// it, released in dispose or when setContentContainer swaps packets.
	private PktPacket _packet;
	private XbufFieldContainer _container;
	// Schema index at and above which sync rewrites set fields. It is read from the container only
	// when this object configured the schema, and Integer.MAX_VALUE makes sync write no fields.
	private int _lateSyncBoundary;
	// Serialized into JSON as "_xFieldBitmask_" so a JSON round trip can tell unset fields from
	// fields holding default values. Bits follow schema order: 1 xRogType, 4 threadId up to 4096
	// hostName.
	@JsonProperty("_xFieldBitmask_") private final long [] _fieldBitmask;
	// Stays null until setFieldInterest runs. While null, desync's interest test is false for
	// every field, so all fields are decoded.
	private static long [] _fieldInterestBitmask;
	// Volatile so that a thread calling setFieldInterest or optimizeFor sees an instance created
	// on another thread.
	private static volatile boolean _objectInstantiated;	
	// Set by every setter and clear method and reset by sync and the deserialize methods. sync
	// skips its field loop when it is false.
	private boolean _isDirty;
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonTraceRecord.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonTraceRecord.class);
	// Maps wire field id to schema index, for example 6019 to 6 for the nested header. The schema
	// uses it to locate fields decoded from the wire.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(13, 0.00, 0.5);
	static {
		fieldMapById.put(1, 0);	 // XRogType
		fieldMapById.put(18, 1);	 // Level
		fieldMapById.put(20, 2);	 // ThreadId
		fieldMapById.put(21, 3);	 // Timestamp
		fieldMapById.put(17, 4);	 // Legacy
		fieldMapById.put(26, 5);	 // TraceSeqNo
		fieldMapById.put(6019, 6);	 // XvmHeader
		fieldMapById.put(16, 7);	 // Trace
		fieldMapById.put(19, 8);	 // TracerName
		fieldMapById.put(22, 9);	 // ProcessId
		fieldMapById.put(23, 10);	 // XvmName
		fieldMapById.put(24, 11);	 // HostAddress
		fieldMapById.put(25, 12);	 // HostName
	}
	// The same index mapping keyed by schema field name. The constructor relies on these names
	// through _schema.field.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(13);
	static {
		fieldMapByName.put("XRogType", 0);
		fieldMapByName.put("Level", 1);
		fieldMapByName.put("ThreadId", 2);
		fieldMapByName.put("Timestamp", 3);
		fieldMapByName.put("Legacy", 4);
		fieldMapByName.put("TraceSeqNo", 5);
		fieldMapByName.put("XvmHeader", 6);
		fieldMapByName.put("Trace", 7);
		fieldMapByName.put("TracerName", 8);
		fieldMapByName.put("ProcessId", 9);
		fieldMapByName.put("XvmName", 10);
		fieldMapByName.put("HostAddress", 11);
		fieldMapByName.put("HostName", 12);
	}

	// Encode/decode methods 
	
	private final XbufSchema _schema = createSchema();

	// Array index is the schema index and the order that sync writes fields in. Each field is
	// created with the wire id that desync tests for it. A new schema is built for every record
	// instance.
	public static final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[13];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short)18, "Level", _adpLevel);
		fields[2] = XbufVariableLongField.create((short)20, "ThreadId");
		fields[3] = XbufVariableLongField.create((short)21, "Timestamp");
		fields[4] = XbufVariableBooleanField.create((short)17, "Legacy");
		fields[5] = XbufVariableLongField.create((short)26, "TraceSeqNo");
		fields[6] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
		fields[7] = XbufStringField.create((short)16, "Trace");
		fields[8] = XbufStringField.create((short)19, "TracerName");
		fields[9] = XbufStringField.create((short)22, "ProcessId");
		fields[10] = XbufStringField.create((short)23, "XvmName");
		fields[11] = XbufStringField.create((short)24, "HostAddress");
		fields[12] = XbufStringField.create((short)25, "HostName");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
	
	@Override
	public final byte[] serializeToByteArray() {
		// sync must run first, or values set since the last write would be missing from the copied
		// bytes.
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}
	
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer buffer = _packet.getBody().getBuffer();
		ByteBuffer result = ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, result, result.capacity());
		return result;
	}
	
	// Copies the synced body bytes into a new IOBuffer. useNative is passed straight to
	// IOBuffer.create, and the caller owns the returned buffer.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
			
		PktBuffer pktBuffer = _packet.getBody().getBuffer();
		IOBuffer iobuffer = IOBuffer.create(pktBuffer.getLength(), useNative);
		pktBuffer.getTo(0, iobuffer.getBufferUnsafe(), pktBuffer.getLength());

		return iobuffer;
	}
	@Override
	public final PktPacket serializeToPacket(){
		sync();
		_packet.acquire(); // the caller receives its own reference to the packet
		return _packet;
	}
	
	public final Message serializeToProtobuf(){
		throw new UnsupportedOperationException();
	}
	@Override
	public final SrvMonTraceRecord deserializeFromProtobuf(Message message){
		throw new UnsupportedOperationException();
	}
	
	@Override
	public final SrvMonTraceRecord deserializeFromByteArray(byte[] array) {
		try{
			// The nested header reference is released before the old content is reset and replaced
			// by new bytes.
			clearFieldReferences();
			_container.reset();
			// The whole array is taken as the body. The dirty flag is cleared because field state
			// now matches the buffer.
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e){ 
			// Checked and unchecked failures alike surface as RuntimeException with the original
			// as cause.
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final SrvMonTraceRecord deserializeFromByteBuffer(ByteBuffer buffer) {
		// The mark and the reset in the finally block leave the caller's buffer position where it
		// started, even when deserialize fails.
		buffer.mark();
		try{
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (Exception e){
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}
	
	@Override
	public final SrvMonTraceRecord deserializeFromPacket(PktPacket packet) {
		try{
			clearFieldReferences();
			_container.reset();
			// Copies the other packet's full body buffer into this record's own packet.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e){ 
			throw new RuntimeException(e);
		} finally {
			// The passed packet is disposed in every case, success or failure, so the caller hands
			// over its reference and must not use it afterwards.
			packet.dispose();
		}
	}


	public final void sync()
	{		
		// With optimization bit 1 set, the container's own sync does the work and the dirty flag
		// is left untouched.
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		// A record that was not modified since the last sync or deserialize keeps its buffer as
		// is.
		if (!_isDirty) return;

		// Sync the buffer
		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare yields the write position, and each field sync below returns how many bytes
		// it wrote, so pos advances field by field.
		int pos = _container.syncPrepare();
		try {
			// Returns inside the try, so the finally block still calls syncDone and clears the
			// dirty flag.
			if (this._lateSyncBoundary == Integer.MAX_VALUE) return;
			boolean[] hasValues = _container.getHasValues();
			// Only set fields at or above the boundary are written. With boundary 0, xRogType and
			// trace set, xRogType is written at pos and trace right after it; with boundary 7,
			// only indexes 7 to 12 are considered.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldLevel.index]) pos += _fldLevel.sync(buffer, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldThreadId.index]) pos += _fldThreadId.sync(buffer, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
			if (4 >= _lateSyncBoundary && hasValues[_fldLegacy.index]) pos += _fldLegacy.sync(buffer, pos);
			if (5 >= _lateSyncBoundary && hasValues[_fldTraceSeqNo.index]) pos += _fldTraceSeqNo.sync(buffer, pos);
			if (6 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);
			if (7 >= _lateSyncBoundary && hasValues[_fldTrace.index]) pos += _fldTrace.sync(buffer, pos);
			if (8 >= _lateSyncBoundary && hasValues[_fldTracerName.index]) pos += _fldTracerName.sync(buffer, pos);
			if (9 >= _lateSyncBoundary && hasValues[_fldProcessId.index]) pos += _fldProcessId.sync(buffer, pos);
			if (10 >= _lateSyncBoundary && hasValues[_fldXvmName.index]) pos += _fldXvmName.sync(buffer, pos);
			if (11 >= _lateSyncBoundary && hasValues[_fldHostAddress.index]) pos += _fldHostAddress.sync(buffer, pos);
			if (12 >= _lateSyncBoundary && hasValues[_fldHostName.index]) pos += _fldHostName.sync(buffer, pos);
		} finally {
			// syncDone and the dirty reset run even if a field sync throws, so a failed sync is
			// not retried on the next call.
			_container.syncDone();
			_isDirty = false;
		}
	}

	private final void setContentContainer(PktPacket packet)
	{
		
		// Tag slot 3 links the packet back to this record. The link is cleared on the old packet
		// below before that packet is released.
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// A container that already has a schema keeps its existing desyncer, policy, interest mask
		// and boundary, and _lateSyncBoundary then keeps its default of 0.
		if (_container.getSchema() == null)
		{
			_container.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
			;
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// The type tag is written only for fresh content. A container that was already desynced
		// keeps the type decoded from its bytes.
		if (!_container.getWasDesyncd()) setXRogType(this.getType());
		setMessage(ENCODING_TYPE_XBUF, packet);
		// Releases the previously held packet, if any, after clearing its back-link, so that
		// packet no longer refers to this record.
		if (_packet != null){
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// The acquire matches the dispose in dispose() and in a later packet swap.
		packet.acquire();
	}

	private final void clearFieldReferences(){
		// Disposes the nested header object itself. The field's value is not cleared here; the
		// container reset that follows in the deserialize methods replaces it.
		if (getXvmHeader() != null) getXvmHeader().dispose();
	}


	public final void clearContent()
	{
        clearXRogType();
        clearLevel();
        clearThreadId();
        clearTimestamp();
        clearLegacy();
        clearTraceSeqNo();
		// The header's content is cleared before clearXvmHeader disposes it and empties the field.
		if (getXvmHeader() != null) getXvmHeader().clearContent();
		clearXvmHeader();
        clearTrace();
        clearTracerName();
        clearProcessId();
        clearXvmName();
        clearHostAddress();
        clearHostName();
	}

	// Sets or clears each tracked bit from the has-method of its field, then lets the nested
	// header update its own mask.
	public final void syncFieldBitmask(){
		if (hasXRogType()) _fieldBitmask[0] |= 1L /* xRogType */; else _fieldBitmask[0] &= ~1L /* xRogType */;
		if (hasThreadId()) _fieldBitmask[0] |= 4L /* threadId */; else _fieldBitmask[0] &= ~4L /* threadId */;
		if (hasTimestamp()) _fieldBitmask[0] |= 8L /* timestamp */; else _fieldBitmask[0] &= ~8L /* timestamp */;
		if (hasLegacy()) _fieldBitmask[0] |= 16L /* legacy */; else _fieldBitmask[0] &= ~16L /* legacy */;
		if (hasTraceSeqNo()) _fieldBitmask[0] |= 32L /* traceSeqNo */; else _fieldBitmask[0] &= ~32L /* traceSeqNo */;
		if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
		if (hasTrace()) _fieldBitmask[0] |= 128L /* trace */; else _fieldBitmask[0] &= ~128L /* trace */;
		if (hasTracerName()) _fieldBitmask[0] |= 256L /* tracerName */; else _fieldBitmask[0] &= ~256L /* tracerName */;
		if (hasProcessId()) _fieldBitmask[0] |= 512L /* processId */; else _fieldBitmask[0] &= ~512L /* processId */;
		if (hasXvmName()) _fieldBitmask[0] |= 1024L /* xvmName */; else _fieldBitmask[0] &= ~1024L /* xvmName */;
		if (hasHostAddress()) _fieldBitmask[0] |= 2048L /* hostAddress */; else _fieldBitmask[0] &= ~2048L /* hostAddress */;
		if (hasHostName()) _fieldBitmask[0] |= 4096L /* hostName */; else _fieldBitmask[0] &= ~4096L /* hostName */;
	}

	public final void desyncFieldBitmask(){
		// The reverse of syncFieldBitmask: a zero bit clears its field, while a set bit leaves the
		// current value as it is.
		if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 4L) == 0) clearThreadId();
		if ((_fieldBitmask[0] & 8L) == 0) clearTimestamp();
		if ((_fieldBitmask[0] & 16L) == 0) clearLegacy();
		if ((_fieldBitmask[0] & 32L) == 0) clearTraceSeqNo();
		if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
		if ((_fieldBitmask[0] & 128L) == 0) clearTrace();
		if ((_fieldBitmask[0] & 256L) == 0) clearTracerName();
		if ((_fieldBitmask[0] & 512L) == 0) clearProcessId();
		if ((_fieldBitmask[0] & 1024L) == 0) clearXvmName();
		if ((_fieldBitmask[0] & 2048L) == 0) clearHostAddress();
		if ((_fieldBitmask[0] & 4096L) == 0) clearHostName();
	}

	// Decodes fields from pos and returns the bytes consumed. Each block runs only if the current
	// id matches it, so fields are read only in the order 1, 18, 20, 21, 17, 26, 6019, 16, 19, 22,
	// 23, 24, 25. Absent fields are passed over; for example, ids 1, 18, 16 reach the xRogType,
	// level and trace blocks. An id out of that order stops the chain, and the bytes read so far
	// are returned.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Either optimization bit disables field decoding here and reports zero bytes consumed.
		if ((_optimizationHints & 1) == 1) return 0;
		if ((_optimizationHints & 2) == 2) return 0;
		int limit = buffer.getLength();
		int len = 0;
		// An empty remainder returns 0 before any field id is read.
		if (pos+len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if (id == 1) {
			// A field outside the interest mask is skipped by its encoded length rather than
			// decoded. With mask 67, the threadId block (bit 4) skips, while xRogType and level
			// decode.
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 18) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLevel.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 20) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldThreadId.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 21) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 17) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLegacy.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 26) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTraceSeqNo.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		// The nested header decodes through its own Field type, so its inner layout is handled by
		// SrvMonXvmHeader.
		if (id == 6019) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 64L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 16) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 128L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTrace.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 19) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 256L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTracerName.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 22) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 512L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldProcessId.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 23) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1024L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmName.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 24) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2048L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldHostAddress.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 25) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4096L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldHostName.desync(buffer, pos + len, frameOnly);
			if (pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		// Reached when the last field was read without hitting the buffer limit, or when no
		// further block matched the current id.
		return len;
	}


	//  Xbuf accessors 
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {return _container.getBackingBuffer();}
	@JsonIgnore
	public final PktPacket getPacket() {return _packet;}
	public final static int getXRogTypeFieldId() {return 1;}
	// Each setter throws on a read-only node before touching the field, and marks the record dirty
	// so the next sync writes it.
	@JsonProperty("xRogType") public final void setXRogType(short val){if (readOnly) throw new IllegalStateException("node is read only"); _fldXRogType.setValue(val); _isDirty = true;}
	// Always included in JSON, so an unset type tag still appears with whatever value the field's
	// getValue reports.
	@JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getXRogType(){return _fldXRogType.getValue();}
	// Takes the value from another field object of the same type. Null is rejected with
	// IllegalArgumentException instead of clearing.
	@JsonIgnore public final void setXRogTypeFrom(XbufVariableShortField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldXRogType.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufVariableShortField getXRogTypeField() {return _fldXRogType;}
 	public final boolean hasXRogType(){return _fldXRogType.hasValue();}
 	public final void clearXRogType(){_fldXRogType.clearValue(); _isDirty = true;}
	public final static int getLevelFieldId() {return 18;}
	// Passing null clears the level instead of storing a null value.
	@Override @JsonProperty("level") public final void setLevel(com.prilavia.server.mon.cnc.SrvMonTraceLevel val){if (readOnly) throw new IllegalStateException("node is read only"); if (val != null) _fldLevel.setValue(val);else _fldLevel.clearValue(); _isDirty = true;}
	@JsonIgnore public final void setLevelFrom(XbufVariableEnumField<com.prilavia.server.mon.cnc.SrvMonTraceLevel> val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldLevel.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufVariableEnumField<com.prilavia.server.mon.cnc.SrvMonTraceLevel> getLevelField() {return _fldLevel;}
	// Returns null when unset, and NON_NULL inclusion then leaves "level" out of the JSON
	// entirely.
	@Override @JsonProperty("level") @JsonInclude(JsonInclude.Include.NON_NULL) public final com.prilavia.server.mon.cnc.SrvMonTraceLevel getLevel(){return _fldLevel.hasValue() ? _fldLevel.getValue() : null;}
 	@Override public final boolean hasLevel(){return _fldLevel.hasValue();}
 	@Override public final void clearLevel(){_fldLevel.clearValue(); _isDirty = true;}
	public final static int getThreadIdFieldId() {return 20;}
	// threadId, timestamp, legacy and traceSeqNo use primitive getters with ALWAYS inclusion. JSON
	// therefore cannot show that they are absent, and the field bitmask carries that information
	// instead.
	@Override @JsonProperty("threadId") public final void setThreadId(long val){if (readOnly) throw new IllegalStateException("node is read only"); _fldThreadId.setValue(val); _isDirty = true;}
	@Override @JsonProperty("threadId") @JsonInclude(JsonInclude.Include.ALWAYS) public final long getThreadId(){return _fldThreadId.getValue();}
	@JsonIgnore public final void setThreadIdFrom(XbufVariableLongField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldThreadId.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufVariableLongField getThreadIdField() {return _fldThreadId;}
 	@Override public final boolean hasThreadId(){return _fldThreadId.hasValue();}
 	@Override public final void clearThreadId(){_fldThreadId.clearValue(); _isDirty = true;}
	public final static int getTimestampFieldId() {return 21;}
	@Override @JsonProperty("timestamp") public final void setTimestamp(long val){if (readOnly) throw new IllegalStateException("node is read only"); _fldTimestamp.setValue(val); _isDirty = true;}
	@Override @JsonProperty("timestamp") @JsonInclude(JsonInclude.Include.ALWAYS) public final long getTimestamp(){return _fldTimestamp.getValue();}
	@JsonIgnore public final void setTimestampFrom(XbufVariableLongField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldTimestamp.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufVariableLongField getTimestampField() {return _fldTimestamp;}
 	@Override public final boolean hasTimestamp(){return _fldTimestamp.hasValue();}
 	@Override public final void clearTimestamp(){_fldTimestamp.clearValue(); _isDirty = true;}
	public final static int getLegacyFieldId() {return 17;}
	@Override @JsonProperty("legacy") public final void setLegacy(boolean val){if (readOnly) throw new IllegalStateException("node is read only"); _fldLegacy.setValue(val); _isDirty = true;}
	@Override @JsonProperty("legacy") @JsonInclude(JsonInclude.Include.ALWAYS) public final boolean getLegacy(){return _fldLegacy.getValue();}
	@JsonIgnore public final void setLegacyFrom(XbufVariableBooleanField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldLegacy.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufVariableBooleanField getLegacyField() {return _fldLegacy;}
 	@Override public final boolean hasLegacy(){return _fldLegacy.hasValue();}
 	@Override public final void clearLegacy(){_fldLegacy.clearValue(); _isDirty = true;}
	public final static int getTraceSeqNoFieldId() {return 26;}
	@Override @JsonProperty("traceSeqNo") public final void setTraceSeqNo(long val){if (readOnly) throw new IllegalStateException("node is read only"); _fldTraceSeqNo.setValue(val); _isDirty = true;}
	@Override @JsonProperty("traceSeqNo") @JsonInclude(JsonInclude.Include.ALWAYS) public final long getTraceSeqNo(){return _fldTraceSeqNo.getValue();}
	@JsonIgnore public final void setTraceSeqNoFrom(XbufVariableLongField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldTraceSeqNo.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufVariableLongField getTraceSeqNoField() {return _fldTraceSeqNo;}
 	@Override public final boolean hasTraceSeqNo(){return _fldTraceSeqNo.hasValue();}
 	@Override public final void clearTraceSeqNo(){_fldTraceSeqNo.clearValue(); _isDirty = true;}
	public final static int getXvmHeaderFieldId() {return 6019;}
	// A different header that replaces the old one causes the old header to be disposed first.
	// Setting the same instance again does not dispose it, and null clears the field.
	@Override @JsonProperty("xvmHeader") public final void setXvmHeader(SrvMonXvmHeader val){if (readOnly) throw new IllegalStateException("node is read only"); SrvMonXvmHeader existing = getXvmHeader(); if (existing != null && val != existing) existing.dispose(); if (val != null) _fldXvmHeader.setValue(val);else _fldXvmHeader.clearValue(); _isDirty = true;}
	// Acquires first, so the record's stored reference is separate from the caller's, which the
	// caller keeps and must release itself.
	@Override public final void lendXvmHeader(SrvMonXvmHeader val){if (val != null) val.acquire(); setXvmHeader(val);}
	@Override @JsonProperty("xvmHeader") @JsonInclude(JsonInclude.Include.NON_NULL) public final SrvMonXvmHeader getXvmHeader(){return _fldXvmHeader.getValue();}
	// Copies into a caller-owned header, or clears the target when no header is set, so the target
	// never keeps stale data.
	@Override @JsonIgnore public final void getXvmHeaderTo(SrvMonXvmHeader to){if (hasXvmHeader()) getXvmHeader().copyInto(to); else to.clearContent();}
	// The returned header carries an extra acquired reference. The record keeps its own, so the
	// caller must dispose what it takes.
	@Override public final SrvMonXvmHeader takeXvmHeader(){SrvMonXvmHeader val = getXvmHeader(); if (val != null) val.acquire(); return val;}
 	@Override public final boolean hasXvmHeader(){return _fldXvmHeader.hasValue();}
 	// Disposes the held header before clearing, so the field never refers to a disposed object
 	// afterwards.
 	@Override public final void clearXvmHeader(){SrvMonXvmHeader existing = getXvmHeader(); if (existing != null) existing.dispose(); _fldXvmHeader.clearValue(); _isDirty = true;}
	public final static int getTraceFieldId() {return 16;}
	@Override @JsonProperty("trace") public final void setTrace(String val){if (readOnly) throw new IllegalStateException("node is read only"); if (val != null) _fldTrace.setValue(val);else _fldTrace.clearValue(); _isDirty = true;}
	@Override @JsonProperty("trace") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getTrace(){return _fldTrace.getValue();}
	// A null, uninitialized or null-valued XString clears the field. Any other value must be
	// immutable, or IllegalArgumentException is thrown before anything changes.
	@Override @JsonIgnore public final void lendTrace(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || !val.isInitialized() || val.isNull()) setTrace((String)null); else {if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldTrace.setValue(val); _isDirty = true;}}
	@Override @JsonIgnore public final void setTraceFrom(long val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldTrace.setValueFrom(val); _isDirty = true;}
	// Builds the target through factory.create(false) only when a value is set, and returns null
	// otherwise, so nothing is allocated for an unset field.
	@Override @JsonIgnore public final <T extends XString> T getTraceTo(XString.Factory<T> factory) { if (_fldTrace.hasValue()) {T to = factory.create(false); _fldTrace.getValueTo(to); return to;} else {return null;}}
	// Unlike lendTrace, a mutable XString is accepted here, because setValueFrom is used instead
	// of setValue; null clears the field.
	@Override @JsonIgnore public final void setTraceFrom(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || val.isNull()) _fldTrace.clearValue(); else _fldTrace.setValueFrom(val);_isDirty = true;}
	@Override @JsonIgnore public final void getTraceTo(XString val) { _fldTrace.getValueTo(val);}
	// Returns the same raw XString that the trace accessor appends from, so changing it affects
	// this record's field.
	@Override @JsonIgnore public final XString getTraceUnsafe() { return _fldTrace.getRawValue();}
	@JsonIgnore public final void setTraceFrom(XbufStringField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldTrace.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufStringField getTraceField() {return _fldTrace;}
 	@Override public final boolean hasTrace(){return _fldTrace.hasValue();}
 	@Override public final void clearTrace(){_fldTrace.clearValue(); _isDirty = true;}
	// tracerName, processId, xvmName, hostAddress and hostName below repeat the trace API exactly,
	// including the immutability rule for lend and null clearing.
	public final static int getTracerNameFieldId() {return 19;}
	@Override @JsonProperty("tracerName") public final void setTracerName(String val){if (readOnly) throw new IllegalStateException("node is read only"); if (val != null) _fldTracerName.setValue(val);else _fldTracerName.clearValue(); _isDirty = true;}
	@Override @JsonProperty("tracerName") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getTracerName(){return _fldTracerName.getValue();}
	@Override @JsonIgnore public final void lendTracerName(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || !val.isInitialized() || val.isNull()) setTracerName((String)null); else {if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldTracerName.setValue(val); _isDirty = true;}}
	@Override @JsonIgnore public final void setTracerNameFrom(long val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldTracerName.setValueFrom(val); _isDirty = true;}
	@Override @JsonIgnore public final <T extends XString> T getTracerNameTo(XString.Factory<T> factory) { if (_fldTracerName.hasValue()) {T to = factory.create(false); _fldTracerName.getValueTo(to); return to;} else {return null;}}
	@Override @JsonIgnore public final void setTracerNameFrom(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || val.isNull()) _fldTracerName.clearValue(); else _fldTracerName.setValueFrom(val);_isDirty = true;}
	@Override @JsonIgnore public final void getTracerNameTo(XString val) { _fldTracerName.getValueTo(val);}
	@Override @JsonIgnore public final XString getTracerNameUnsafe() { return _fldTracerName.getRawValue();}
	@JsonIgnore public final void setTracerNameFrom(XbufStringField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldTracerName.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufStringField getTracerNameField() {return _fldTracerName;}
 	@Override public final boolean hasTracerName(){return _fldTracerName.hasValue();}
 	@Override public final void clearTracerName(){_fldTracerName.clearValue(); _isDirty = true;}
	public final static int getProcessIdFieldId() {return 22;}
	@Override @JsonProperty("processId") public final void setProcessId(String val){if (readOnly) throw new IllegalStateException("node is read only"); if (val != null) _fldProcessId.setValue(val);else _fldProcessId.clearValue(); _isDirty = true;}
	@Override @JsonProperty("processId") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getProcessId(){return _fldProcessId.getValue();}
	@Override @JsonIgnore public final void lendProcessId(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || !val.isInitialized() || val.isNull()) setProcessId((String)null); else {if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldProcessId.setValue(val); _isDirty = true;}}
	@Override @JsonIgnore public final void setProcessIdFrom(long val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldProcessId.setValueFrom(val); _isDirty = true;}
	@Override @JsonIgnore public final <T extends XString> T getProcessIdTo(XString.Factory<T> factory) { if (_fldProcessId.hasValue()) {T to = factory.create(false); _fldProcessId.getValueTo(to); return to;} else {return null;}}
	@Override @JsonIgnore public final void setProcessIdFrom(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || val.isNull()) _fldProcessId.clearValue(); else _fldProcessId.setValueFrom(val);_isDirty = true;}
	@Override @JsonIgnore public final void getProcessIdTo(XString val) { _fldProcessId.getValueTo(val);}
	@Override @JsonIgnore public final XString getProcessIdUnsafe() { return _fldProcessId.getRawValue();}
	@JsonIgnore public final void setProcessIdFrom(XbufStringField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldProcessId.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufStringField getProcessIdField() {return _fldProcessId;}
 	@Override public final boolean hasProcessId(){return _fldProcessId.hasValue();}
 	@Override public final void clearProcessId(){_fldProcessId.clearValue(); _isDirty = true;}
	public final static int getXvmNameFieldId() {return 23;}
	@Override @JsonProperty("xvmName") public final void setXvmName(String val){if (readOnly) throw new IllegalStateException("node is read only"); if (val != null) _fldXvmName.setValue(val);else _fldXvmName.clearValue(); _isDirty = true;}
	@Override @JsonProperty("xvmName") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getXvmName(){return _fldXvmName.getValue();}
	@Override @JsonIgnore public final void lendXvmName(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || !val.isInitialized() || val.isNull()) setXvmName((String)null); else {if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldXvmName.setValue(val); _isDirty = true;}}
	@Override @JsonIgnore public final void setXvmNameFrom(long val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldXvmName.setValueFrom(val); _isDirty = true;}
	@Override @JsonIgnore public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory) { if (_fldXvmName.hasValue()) {T to = factory.create(false); _fldXvmName.getValueTo(to); return to;} else {return null;}}
	@Override @JsonIgnore public final void setXvmNameFrom(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || val.isNull()) _fldXvmName.clearValue(); else _fldXvmName.setValueFrom(val);_isDirty = true;}
	@Override @JsonIgnore public final void getXvmNameTo(XString val) { _fldXvmName.getValueTo(val);}
	@Override @JsonIgnore public final XString getXvmNameUnsafe() { return _fldXvmName.getRawValue();}
	@JsonIgnore public final void setXvmNameFrom(XbufStringField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldXvmName.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufStringField getXvmNameField() {return _fldXvmName;}
 	@Override public final boolean hasXvmName(){return _fldXvmName.hasValue();}
 	@Override public final void clearXvmName(){_fldXvmName.clearValue(); _isDirty = true;}
	public final static int getHostAddressFieldId() {return 24;}
	@Override @JsonProperty("hostAddress") public final void setHostAddress(String val){if (readOnly) throw new IllegalStateException("node is read only"); if (val != null) _fldHostAddress.setValue(val);else _fldHostAddress.clearValue(); _isDirty = true;}
	@Override @JsonProperty("hostAddress") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getHostAddress(){return _fldHostAddress.getValue();}
	@Override @JsonIgnore public final void lendHostAddress(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || !val.isInitialized() || val.isNull()) setHostAddress((String)null); else {if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldHostAddress.setValue(val); _isDirty = true;}}
	@Override @JsonIgnore public final void setHostAddressFrom(long val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldHostAddress.setValueFrom(val); _isDirty = true;}
	@Override @JsonIgnore public final <T extends XString> T getHostAddressTo(XString.Factory<T> factory) { if (_fldHostAddress.hasValue()) {T to = factory.create(false); _fldHostAddress.getValueTo(to); return to;} else {return null;}}
	@Override @JsonIgnore public final void setHostAddressFrom(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || val.isNull()) _fldHostAddress.clearValue(); else _fldHostAddress.setValueFrom(val);_isDirty = true;}
	@Override @JsonIgnore public final void getHostAddressTo(XString val) { _fldHostAddress.getValueTo(val);}
	@Override @JsonIgnore public final XString getHostAddressUnsafe() { return _fldHostAddress.getRawValue();}
	@JsonIgnore public final void setHostAddressFrom(XbufStringField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldHostAddress.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufStringField getHostAddressField() {return _fldHostAddress;}
 	@Override public final boolean hasHostAddress(){return _fldHostAddress.hasValue();}
 	@Override public final void clearHostAddress(){_fldHostAddress.clearValue(); _isDirty = true;}
	public final static int getHostNameFieldId() {return 25;}
	@Override @JsonProperty("hostName") public final void setHostName(String val){if (readOnly) throw new IllegalStateException("node is read only"); if (val != null) _fldHostName.setValue(val);else _fldHostName.clearValue(); _isDirty = true;}
	@Override @JsonProperty("hostName") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getHostName(){return _fldHostName.getValue();}
	@Override @JsonIgnore public final void lendHostName(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || !val.isInitialized() || val.isNull()) setHostName((String)null); else {if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldHostName.setValue(val); _isDirty = true;}}
	@Override @JsonIgnore public final void setHostNameFrom(long val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldHostName.setValueFrom(val); _isDirty = true;}
	@Override @JsonIgnore public final <T extends XString> T getHostNameTo(XString.Factory<T> factory) { if (_fldHostName.hasValue()) {T to = factory.create(false); _fldHostName.getValueTo(to); return to;} else {return null;}}
	@Override @JsonIgnore public final void setHostNameFrom(XString val){ if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || val.isNull()) _fldHostName.clearValue(); else _fldHostName.setValueFrom(val);_isDirty = true;}
	@Override @JsonIgnore public final void getHostNameTo(XString val) { _fldHostName.getValueTo(val);}
	@Override @JsonIgnore public final XString getHostNameUnsafe() { return _fldHostName.getRawValue();}
	@JsonIgnore public final void setHostNameFrom(XbufStringField val) {if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldHostName.setValueFrom(val); _isDirty = true;}
	@JsonIgnore public final XbufStringField getHostNameField() {return _fldHostName;}
 	@Override public final boolean hasHostName(){return _fldHostName.hasValue();}
 	@Override public final void clearHostName(){_fldHostName.clearValue(); _isDirty = true;}
 	// True after any setter or clear call since the last sync or deserialize.
 	public final boolean isDirty() {return _isDirty;}

	// Field copyers and misc methods 
	protected final boolean isPooled() {return _packet != null && _packet.getPool() != null;}
	@Override
	public final SrvMonTraceRecord copy()
	{
		// The copy comes from the factory, then receives this record's bytes through copyInto.
		SrvMonTraceRecord copy = SrvMonTraceRecord.create();
		copyInto(copy);
		return copy;
	}
	@Override
	public final void copyInto(SrvMonTraceRecord copy)
	{
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
		// Copies by round trip: sync and serialize into a native IOBuffer, deserialize into the
		// target, then release and dispose the temporary buffer. A read-only target is rejected
		// before any work is done.
		IOBuffer buffer = this.serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	// Other overriden methods 
	@Override
	public int dispose() {
		// Resources are released only when the inherited count reaches zero. While other
		// references remain, the packet, header and bitmask stay untouched.
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}
	@Override
	public void undispose(UUID id) {
		// Restores what dispose released: the type tag is rewritten unless the content was
		// desynced, and the packet is acquired again.
		super.undispose(id);
		if (!_container.getWasDesyncd()) setXRogType(this.getType());
		_packet.acquire();
	}
	// Loads already-encoded field bytes with the FrameContainer policy in force only for that
	// load. The previous policy comes back in the finally block, even if deserialization fails.
	public final void setPreserializedFields(PktBuffer buffer)
	{
		int length = buffer.getLength();
		if (length > 0)
		{
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limiting to the buffer's reported length keeps deserializeFromByteBuffer
					// from reading past the valid bytes of the underlying ByteBuffer.
					bytebuf.limit(length);
					this.deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
		else
		{
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// A zero-length buffer still goes through deserialization with an empty array, so
				// earlier content is reset just the same.
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}
	public boolean needsSync() {return false;}
	
	// Visits all thirteen fields in schema order whether or not they are set, passing the values
	// that the getters return, such as null for an unset level.
	protected final void visitFields(RogGraphVisitor visitor) {
		 visitField(visitor, "xRogType", getXRogType());
		 visitField(visitor, "level", getLevel());
		 visitField(visitor, "threadId", getThreadId());
		 visitField(visitor, "timestamp", getTimestamp());
		 visitField(visitor, "legacy", getLegacy());
		 visitField(visitor, "traceSeqNo", getTraceSeqNo());
		 visitField(visitor, "xvmHeader", getXvmHeader());
		 visitField(visitor, "trace", getTrace());
		 visitField(visitor, "tracerName", getTracerName());
		 visitField(visitor, "processId", getProcessId());
		 visitField(visitor, "xvmName", getXvmName());
		 visitField(visitor, "hostAddress", getHostAddress());
		 visitField(visitor, "hostName", getHostName());
	}
	// True for any name registered in reflectableFields, in either capitalization. Any other name,
	// including dotted paths, is resolved against the message through UtlReflection.
	public final boolean fieldExists(Object message, String name)
	{
		if (name== null) throw new IllegalArgumentException("name cannot be null");
		return
			reflectableFields.containsKey(name) ||
			UtlReflection.hasPath(message, name);
	}
		
	// Registered names are reflectable at once. Otherwise the resolved return type must be a
	// non-array enum, primitive, Date, Currency, String or XString subtype; a type that cannot be
	// resolved gives false.
	public final boolean isFieldReflectable(Object message, String name)
	{
		if (name== null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c==null || c.isArray()) return false;
		if (c.isEnum() || c.isPrimitive()) return true;
		if (c==Date.class || c==Currency.class || c==String.class || XString.class.isAssignableFrom(c)) return true;
		return false;
	}

	public final String getFieldValueAsString(Object message, String name)
	{
		if (name== null) throw new IllegalArgumentException("name cannot be null");
		// Splits on literal dots, so "xvmHeader.x" becomes two components and takes the reflection
		// branch, while "hostName" stays one component.
		return getFieldValueAsString(message, name.split("\\."));
	}

	public final String getFieldValueAsString(Object message, String[] pathComponents)
	{
		if (pathComponents== null || pathComponents.length==0) 
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// A single component uses only the accessor map, and an unknown name such as "xvmHeader"
		// returns null without reflection. Longer paths are resolved by reflection starting at
		// this record.
		switch(pathComponents.length)
		{
		case 1:
			RogField<SrvMonTraceRecord, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor !=null){
				Object val =accessor.getValue(this);
				if (val!=null) return val.toString(); else return null;
			}
			return null;
		default:
			// The path is resolved from this record, not from the message argument, which only the
			// single-name overload ignores too.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object==null ? null : String.valueOf(object);
		}
	}

	
	public final XString getFieldValueAsRawString(Object message, String name)
	{
		if (name== null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
	{
		if (pathComponents== null || pathComponents.length==0) 
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		switch(pathComponents.length)
		{
		case 1:
			RogField<SrvMonTraceRecord, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor !=null){
				Object val =accessor.getValue(this);
				// Wraps the string form of the value in a new XString; unset reference fields
				// yield null.
				if (val!=null) return XString.create(val.toString()); else return null;
			}
			return null;
		default:
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object==null ? null : XString.create(object.toString());
		}
	}

	public final boolean appendFieldValueTo(Object message, String name, XString target)
	{
		if (name== null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target)
	{
		if (pathComponents== null || pathComponents.length==0) 
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		switch(pathComponents.length)
		{
		case 1:
			RogField<SrvMonTraceRecord, ?> accessor = reflectableFields.get(pathComponents[0]);
			// Delegates to the accessor's appendValueTo, which returns false for unset fields and
			// so appends nothing.
			if (accessor !=null) return accessor.appendValueTo(this, target);
			else return false;
		default:
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object==null) return false;
			target.append(object.toString());
			return true;
		}
	}

	public final IStoreObject.EncodingType getContentEncodingType()
	{
		return IStoreObject.EncodingType.Xbuf;
	}

	// serialize and deserialize below are thin aliases, so they inherit the reference rules: the
	// returned packet must be disposed, and a passed packet is consumed.
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}

	@Override
	public final SrvMonTraceRecord deserialize(PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object value)
	{
		return this;
	}

	
	
	// Builds a fresh ObjectMapper on each call. With auto-detection turned off, only members
	// annotated with @JsonProperty are written, and @JsonIgnore removes the buffer, field-object
	// and XString accessors.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName){
		ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the runtime property "nv.indent.json" and defaults to compact
		// output.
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
			.configure(SerializationFeature.INDENT_OUTPUT, indent)
			;
		// Dates are written in GMT with millisecond precision in the pattern shown.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			// Wraps the payload as {"metadata": ..., "data": ...} when no names are given. The
			// closing brace is written after the payload, so both parts form one JSON object.
			if (includeMetadata){
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			// Runtime exceptions pass through unchanged, and checked ones, such as encoding or I/O
			// errors, are wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}


	public final String serializeToRawJson()
	{

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			// Uses the factory's shared mapper, so the output settings there apply, and this
			// object's bitmask is written as it stands.
			SrvMonCncFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	public final String serializeToJson()
	{
		// Refreshes _xFieldBitmask_ first, so the JSON records which fields were set. For example,
		// an unset threadId is written as a value with bit 4 clear.
		syncFieldBitmask();
		return serializeToRawJson();
	}
	
	public final SrvMonTraceRecord deserializeFromRawJson(String json)
	{
		try
		{
			// Clears every field first, so fields missing from the JSON end up unset instead of
			// keeping old values. Jackson then updates this instance in place.
			clearContent();
			SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	@Override public final SrvMonTraceRecord deserializeFromJson(String json)
	{
		deserializeFromRawJson(json);
		// Clears the fields whose bitmask bit is zero, undoing the placeholder values that
		// primitive getters wrote, such as threadId 0 with bit 4 clear.
		desyncFieldBitmask();
		return this;
	}
	@Override
	public final void setAsReadOnly()
	{
		// Read-only state is passed down to the nested header, so its setters are blocked too.
		super.setAsReadOnly();
		if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
	}
	

	// Help utilities 
	@Override
	public final String toString()
	{
		// Lists only the fields that are set, in schema order, after the inherited text, such as
		// "{XRogType=5,Trace=...}". The date formatter made here is not used by the field output.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
		builder.append(" {");
        // The counter puts a comma before every listed field except the first, whichever fields
        // happen to be set.
        int c = 0;
		if (this.hasXRogType()) {
			builder.append(0==(c++) ? "" : ",").append("XRogType=").append(this.getXRogType());
		}
		if (this.hasLevel()) {
			builder.append(0==(c++) ? "" : ",").append("Level=").append(this.getLevel());
		}
		if (this.hasThreadId()) {
			builder.append(0==(c++) ? "" : ",").append("ThreadId=").append(this.getThreadId());
		}
		if (this.hasTimestamp()) {
			builder.append(0==(c++) ? "" : ",").append("Timestamp=").append(this.getTimestamp());
		}
		if (this.hasLegacy()) {
			builder.append(0==(c++) ? "" : ",").append("Legacy=").append(this.getLegacy());
		}
		if (this.hasTraceSeqNo()) {
			builder.append(0==(c++) ? "" : ",").append("TraceSeqNo=").append(this.getTraceSeqNo());
		}
		if (this.hasXvmHeader()) {
			builder.append(0==(c++) ? "" : ",").append("XvmHeader=").append(this.getXvmHeader());
		}
		if (this.hasTrace()) {
			builder.append(0==(c++) ? "" : ",").append("Trace=").append(this.getTrace());
		}
		if (this.hasTracerName()) {
			builder.append(0==(c++) ? "" : ",").append("TracerName=").append(this.getTracerName());
		}
		if (this.hasProcessId()) {
			builder.append(0==(c++) ? "" : ",").append("ProcessId=").append(this.getProcessId());
		}
		if (this.hasXvmName()) {
			builder.append(0==(c++) ? "" : ",").append("XvmName=").append(this.getXvmName());
		}
		if (this.hasHostAddress()) {
			builder.append(0==(c++) ? "" : ",").append("HostAddress=").append(this.getHostAddress());
		}
		if (this.hasHostName()) {
			builder.append(0==(c++) ? "" : ",").append("HostName=").append(this.getHostName());
		}
		builder.append("}");
		return builder.toString();
	}

	// Desync length holder
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Static initializer 
	static {
		// Registers each accessor under its schema name and its JSON property name, so lookups in
		// either form resolve to the same accessor.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("Level", _accLevel);
		reflectableFields.put("level", _accLevel);
		reflectableFields.put("ThreadId", _accThreadId);
		reflectableFields.put("threadId", _accThreadId);
		reflectableFields.put("Timestamp", _accTimestamp);
		reflectableFields.put("timestamp", _accTimestamp);
		reflectableFields.put("Legacy", _accLegacy);
		reflectableFields.put("legacy", _accLegacy);
		reflectableFields.put("TraceSeqNo", _accTraceSeqNo);
		reflectableFields.put("traceSeqNo", _accTraceSeqNo);
		reflectableFields.put("Trace", _accTrace);
		reflectableFields.put("trace", _accTrace);
		reflectableFields.put("TracerName", _accTracerName);
		reflectableFields.put("tracerName", _accTracerName);
		reflectableFields.put("ProcessId", _accProcessId);
		reflectableFields.put("processId", _accProcessId);
		reflectableFields.put("XvmName", _accXvmName);
		reflectableFields.put("xvmName", _accXvmName);
		reflectableFields.put("HostAddress", _accHostAddress);
		reflectableFields.put("hostAddress", _accHostAddress);
		reflectableFields.put("HostName", _accHostName);
		reflectableFields.put("hostName", _accHostName);
	}
}
