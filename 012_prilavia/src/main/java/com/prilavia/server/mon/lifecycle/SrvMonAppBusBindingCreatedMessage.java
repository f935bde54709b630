package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 1)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "busBindingName", "busBindingInfo" })
public final class SrvMonAppBusBindingCreatedMessage extends RogNode implements ISrvMonAppBusBindingCreatedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	/** Convenience empty array of message */
	public static final SrvMonAppBusBindingCreatedMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingCreatedMessage[0];

	/** AppBusBindingCreatedMessage packet body implementation */
	public static final class PacketBody extends PktBodyXbufContainer
	{
		/** Private constructor */
		private PacketBody(final java.util.Properties _props, final boolean enableUnsafe)
		{
			// The packet body type id here must equal the one the no-argument constructor passes
			// to createPacket.
			super(1118175, _props, enableUnsafe);
		}

		/** Creates a packet body */
		public static PktBody create(final java.util.Properties _props)
		{
			return new PacketBody(_props, true);
		}

		/** Creates a packet body */
		public static PktBody create()
		{
			return create(null);
		}
	}

	/** Value of the nv.rog.useFieldReflectors setting */
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	/** Field Accessor class */
	private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, Short> _accXRogType =
		new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, Short>(0L, "xRogType", SrvMonAppBusBindingCreatedMessage.class, "xRogType", Short.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppBusBindingCreatedMessage node, Short val)
		{
			if (val == null)
			{
				node.clearXRogType();
			}
			else
			{
				node.setXRogType((short)val);
			}
		}
		@Override
		public final Short getValue(SrvMonAppBusBindingCreatedMessage node)
		{
			return node.getXRogType();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppBusBindingCreatedMessage node, com.prilavia.lang.XString to)
		{
			if (!node.hasXRogType())
			{
				return false;
			}

			to.append(node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppBusBindingCreatedMessage node)
		{
			return node.hasXRogType();
		}
	};
	/** Field Accessor class */
	private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, java.util.Date> _accEventTimestamp =
		new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, java.util.Date>(0L, "eventTimestamp", SrvMonAppBusBindingCreatedMessage.class, "eventTimestamp", java.util.Date.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppBusBindingCreatedMessage node, java.util.Date val)
		{
			if (val == null)
			{
				node.clearEventTimestamp();
			}
			else
			{
				node.setEventTimestamp(val);
			}
		}
		@Override
		public final java.util.Date getValue(SrvMonAppBusBindingCreatedMessage node)
		{
			return node.getEventTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppBusBindingCreatedMessage node, com.prilavia.lang.XString to)
		{
			if (!node.hasEventTimestamp())
			{
				return false;
			}

			return super.appendValueTo(node, to);
		}

		@Override
		public final boolean isFieldSet(SrvMonAppBusBindingCreatedMessage node)
		{
			return node.hasEventTimestamp();
		}
	};
	/** Field Accessor class */
	private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, Long> _accTimestamp =
		new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, Long>(0L, "timestamp", SrvMonAppBusBindingCreatedMessage.class, "timestamp", Long.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppBusBindingCreatedMessage node, Long val)
		{
			if (val == null)
			{
				node.clearTimestamp();
			}
			else
			{
				node.setTimestamp((long)val);
			}
		}
		@Override
		public final Long getValue(SrvMonAppBusBindingCreatedMessage node)
		{
			return node.getTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppBusBindingCreatedMessage node, com.prilavia.lang.XString to)
		{
			if (!node.hasTimestamp())
			{
				return false;
			}

			to.append(node.getTimestamp());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppBusBindingCreatedMessage node)
		{
			return node.hasTimestamp();
		}
	};
	/** Field Accessor class */
	private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, String> _accEventSource =
		new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, String>(0L, "eventSource", SrvMonAppBusBindingCreatedMessage.class, "eventSource", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppBusBindingCreatedMessage node, String val)
		{
			if (val == null)
			{
				node.clearEventSource();
			}
			else
			{
				node.setEventSource(val);
			}
		}
		@Override
		public final String getValue(SrvMonAppBusBindingCreatedMessage node)
		{
			return node.getEventSource();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppBusBindingCreatedMessage node, com.prilavia.lang.XString to)
		{
			if (!node.hasEventSource())
			{
				return false;
			}

			com.prilavia.lang.XString raw = node._fldEventSource.getRawValue();
			if (raw != null && raw.isInitialized())
			{
				to.append(raw);
				return true;
			}

			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppBusBindingCreatedMessage node)
		{
			return node.hasEventSource();
		}
	};
	/** Field Accessor class */
	private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, String> _accBusBindingName =
		new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, String>(0L, "busBindingName", SrvMonAppBusBindingCreatedMessage.class, "busBindingName", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppBusBindingCreatedMessage node, String val)
		{
			if (val == null)
			{
				node.clearBusBindingName();
			}
			else
			{
				node.setBusBindingName(val);
			}
		}
		@Override
		public final String getValue(SrvMonAppBusBindingCreatedMessage node)
		{
			return node.getBusBindingName();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppBusBindingCreatedMessage node, com.prilavia.lang.XString to)
		{
			if (!node.hasBusBindingName())
			{
				return false;
			}

			com.prilavia.lang.XString raw = node._fldBusBindingName.getRawValue();
			if (raw != null && raw.isInitialized())
			{
				to.append(raw);
				return true;
			}

			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppBusBindingCreatedMessage node)
		{
			return node.hasBusBindingName();
		}
	};

	// Holds each accessor under both its capitalised schema name and its camel-case JSON name, so
	// lookups accept either spelling.
	private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreatedMessage, ?>>(5);
	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("EventTimestamp", _accEventTimestamp);
		reflectableFields.put("eventTimestamp", _accEventTimestamp);
		reflectableFields.put("Timestamp", _accTimestamp);
		reflectableFields.put("timestamp", _accTimestamp);
		reflectableFields.put("EventSource", _accEventSource);
		reflectableFields.put("eventSource", _accEventSource);
		reflectableFields.put("BusBindingName", _accBusBindingName);
		reflectableFields.put("busBindingName", _accBusBindingName);
	}

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableDateField _fldEventTimestamp;
	private final XbufVariableLongField _fldTimestamp;
	private final com.prilavia.server.mon.common.SrvMonXvmHeader.Field _fldXvmHeader;
	private final XbufStringField _fldEventSource;
	private final XbufStringField _fldBusBindingName;
	private final com.prilavia.server.mon.SrvMonAppBusBindingInfo.Field _fldBusBindingInfo;
	private final XbufSchema _schema = createSchema();

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingCreatedMessage.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingCreatedMessage.class);
	private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
	private static final java.util.Map<String, Integer> fieldMapByName;
	static
	{
		// Maps wire field ids to schema ordinals; the ordinals must match the array indices in
		// createSchema and the bit positions used in setFieldInterest and desync.
		fieldMapById = new cern.colt.map.OpenIntObjectHashMap(7, 0.0, 0.5);
		fieldMapByName = new java.util.HashMap<String, Integer>(7);
		fieldMapById.put(1,0);
		fieldMapByName.put("XRogType",0);
		fieldMapById.put(6022,1);
		fieldMapByName.put("EventTimestamp",1);
		fieldMapById.put(16,2);
		fieldMapByName.put("Timestamp",2);
		fieldMapById.put(6019,3);
		fieldMapByName.put("XvmHeader",3);
		fieldMapById.put(6021,4);
		fieldMapByName.put("EventSource",4);
		fieldMapById.put(18,5);
		fieldMapByName.put("BusBindingName",5);
		fieldMapById.put(27,6);
		fieldMapByName.put("BusBindingInfo",6);
	}

	/** Package scoped constructor */
	SrvMonAppBusBindingCreatedMessage()
	{
		// Creates its own packet; setContentContainer acquires it, and dispose releases it when
		// the count reaches zero.
		this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118175));
	}

	/** Package scoped constructor */
	SrvMonAppBusBindingCreatedMessage(com.eaio.uuid.UUID id, PktPacket packet)
	{
		// The factory ids and type id match the AdmFactoryInfo annotation on this class.
		super((short)34, (short)34, (short)1, id, false);
		// Each cast must match the field type createSchema puts under that name, or construction
		// fails with a ClassCastException.
		this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		this._fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
		this._fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
		this._fldXvmHeader = (com.prilavia.server.mon.common.SrvMonXvmHeader.Field)_schema.field("XvmHeader");
		this._fldEventSource = (XbufStringField)_schema.field("EventSource");
		this._fldBusBindingName = (XbufStringField)_schema.field("BusBindingName");
		this._fldBusBindingInfo = (com.prilavia.server.mon.SrvMonAppBusBindingInfo.Field)_schema.field("BusBindingInfo");
		// One long holds 64 field bits; for 7 fields this is 0 + 1 = 1 word, so every bit test
		// below uses index 0.
		this._fieldBitmask = new long[7 / 64 + (7 % 64 == 0 ? 0 : 1)];
		// Set once any instance exists; setFieldInterest and optimizeFor throw after this, since
		// the schema and hints are fixed at construction.
		SrvMonAppBusBindingCreatedMessage._objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();

		// Must run after the field references and the bitmask are set, since it may call
		// setXRogType on the new container.
		setContentContainer(packet);
		setMessageReflector(this);
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage */
	public static SrvMonAppBusBindingCreatedMessage create()
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage();
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage */
	public static SrvMonAppBusBindingCreatedMessage create(com.eaio.uuid.UUID id)
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage(id);
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage from an xbuf containing packet (caller steals the packet) */
	public static SrvMonAppBusBindingCreatedMessage createFromXbufContainerPacket(PktPacket packet)
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(packet);
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage from an xbuf containing packet in a serialized form */
	public static SrvMonAppBusBindingCreatedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage from an xbuf containing packet in a serialized form */
	public static SrvMonAppBusBindingCreatedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage from an xbuf body in a serialized form */
	public static SrvMonAppBusBindingCreatedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(serializedContainer);
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage from an xbuf body in a serialized form */
	public static SrvMonAppBusBindingCreatedMessage createFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(serializedContainer);
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage from an raw JSON body in a serialized form */
	public static SrvMonAppBusBindingCreatedMessage createFromRawJson(String serializedContainer)
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromRawJson(serializedContainer);
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage from an JSON body in a serialized form */
	public static SrvMonAppBusBindingCreatedMessage createFromJson(String json)
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromJson(json);
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage from an xbuf body in a serialized form */
	public static SrvMonAppBusBindingCreatedMessage createFrom(java.nio.ByteBuffer serializedPacket)
	{
		return createFromSerializedXbufContainer(serializedPacket);
	}

	/** Creates an SrvMonAppBusBindingCreatedMessage from an xbuf body in a serialized form */
	public static SrvMonAppBusBindingCreatedMessage createFrom(byte[] serializedPacket)
	{
		return createFromSerializedXbufContainer(serializedPacket);
	}

	/**
	 * Sets the desync policy used by objects of this type whose container has no schema yet.
	 * 
	 * @param val
	 *           the desync policy
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val)
	{
		SrvMonAppBusBindingCreatedMessage._desyncPolicy = val;
	}

	/** Returns the desyncing policy for this type */
	public static final XbufDesyncPolicy getDesyncPolicy()
	{
		return SrvMonAppBusBindingCreatedMessage._desyncPolicy;
	}

	/**
	 * Sets the interest for fields by id. May only be called before the first object of this class has
	 * been instantiated.
	 * 
	 * @param fieldIds
	 *           the interested field ids
	 */
	public static final void setFieldInterest(final List<Integer> fieldIds)
	{
		if (SrvMonAppBusBindingCreatedMessage._objectInstantiated)
		{
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// Builds a fresh mask on each call, so only the ids in this latest list stay of interest;
		// the type field is always included.
		SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask = new long[7 / 64 + (7 % 64 == 0 ? 0 : 1)];
		SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0] |= 1L; // add field 0 (XRogType, always of interest)

		// set interest in EventTimestamp
		if (fieldIds.contains(6022))
		{
			SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0] |= 2L; // add field 1
		}

		// set interest in Timestamp
		if (fieldIds.contains(16))
		{
			SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0] |= 4L; // add field 2
		}

		// set interest in XvmHeader
		if (fieldIds.contains(6019))
		{
			SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0] |= 8L; // add field 3
			// Nested message types get the same id list so their own interest masks are set before
			// any instance exists.
			com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds);
		}

		// set interest in EventSource
		if (fieldIds.contains(6021))
		{
			SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0] |= 16L; // add field 4
		}

		// set interest in BusBindingName
		if (fieldIds.contains(18))
		{
			SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0] |= 32L; // add field 5
		}

		// set interest in BusBindingInfo
		if (fieldIds.contains(27))
		{
			SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0] |= 64L; // add field 6
			com.prilavia.server.mon.SrvMonAppBusBindingInfo.setFieldInterest(fieldIds);
		}
	}

	/** Sets the content container for this message */
	private final void setContentContainer(PktPacket packet)
	{
		// Tags the packet with this message so code holding only the packet can find its owner;
		// the old packet's tag is cleared below before release.
		packet.setTag(3, this);
		this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Only a container that has no schema gets this type's desyncer, policy and interest mask;
		// a container that already has one keeps it and its late sync boundary is not read.
		if (this._container.getSchema() == null)
		{
			this._container.
				setDesyncer(this).
				setDesyncPolicy(SrvMonAppBusBindingCreatedMessage._desyncPolicy).
				setSchema(this._schema.setFieldInterest(SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask));
			this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
		}
		
		// A freshly built container gets the type field stamped from getType; one filled by
		// desyncing keeps the value it decoded.
		if (!this._container.getWasDesyncd())
		{
			setXRogType(getType());
		}

		setMessage(ENCODING_TYPE_XBUF, packet);
		// Releases any earlier packet only after the new one is bound, then acquires the new one
		// so this message holds its own reference.
		if (this._packet != null)
		{
			this._packet.setTag(3, null);
			this._packet.dispose();
		}
		this._packet = packet;
		packet.acquire();
	}

	/** Clears field references */
	private final void clearFieldReferences()
	{
		// Drops this message's reference to the nested messages without clearing the fields; used
		// before re-deserializing and on final dispose.
		if (getXvmHeader() != null)
		{
			getXvmHeader().dispose();
		}
		if (getBusBindingInfo() != null)
		{
			getBusBindingInfo().dispose();
		}
	}

	/** Clears message content */
	public final void clearContent()
	{
		clearXRogType();
		clearEventTimestamp();
		clearTimestamp();
		// Nested content is cleared before the field is cleared, because clearing the field
		// disposes the nested message.
		if (getXvmHeader() != null)
		{
			getXvmHeader().clearContent();
		}
		clearXvmHeader();
		clearEventSource();
		clearBusBindingName();
		if (getBusBindingInfo() != null)
		{
			getBusBindingInfo().clearContent();
		}
		clearBusBindingInfo();
	}

	/** Synchronize field bitmask with the internal state */
	public final void syncFieldBitmask()
	{
		if (hasXRogType())
			_fieldBitmask[0] |= 1L;
		else
			_fieldBitmask[0] &= ~1L;

		if (hasEventTimestamp())
			_fieldBitmask[0] |= 2L;
		else
			_fieldBitmask[0] &= ~2L;

		if (hasTimestamp())
			_fieldBitmask[0] |= 4L;
		else
			_fieldBitmask[0] &= ~4L;

		// Nested messages keep their own bitmasks, so bit 3 and bit 6 are never set by this
		// method.
		if (getXvmHeader() != null)
		{
			getXvmHeader().syncFieldBitmask();
		}

		if (hasEventSource())
			_fieldBitmask[0] |= 16L;
		else
			_fieldBitmask[0] &= ~16L;

		if (hasBusBindingName())
			_fieldBitmask[0] |= 32L;
		else
			_fieldBitmask[0] &= ~32L;

		if (getBusBindingInfo() != null)
		{
			getBusBindingInfo().syncFieldBitmask();
		}

	}

	/** Clears the fields whose bit in the field bitmask is not set */
	public final void desyncFieldBitmask()
	{
		// Clears every field whose bit is unset, so a bitmask left all zero empties the flat
		// fields.
		if ((_fieldBitmask[0] & 1L) == 0L)
			clearXRogType();

		if ((_fieldBitmask[0] & 2L) == 0L)
			clearEventTimestamp();

		if ((_fieldBitmask[0] & 4L) == 0L)
			clearTimestamp();

		if (getXvmHeader() != null)
			getXvmHeader().desyncFieldBitmask();

		if ((_fieldBitmask[0] & 16L) == 0L)
			clearEventSource();

		if ((_fieldBitmask[0] & 32L) == 0L)
			clearBusBindingName();

		if (getBusBindingInfo() != null)
			getBusBindingInfo().desyncFieldBitmask();

	}

	/** Get the backing container's packet buffer reference. */
	@JsonIgnore
	public final PktBuffer getBackingBuffer()
	{
		return this._container.getBackingBuffer();
	}

	/**
	 * Sets the optimization hints for objects of this type. May only be called before the first object
	 * of this type has been instantiated.
	 * 
	 * @param val
	 *           the optimization hints
	 */
	public static final void optimizeFor(final int val)
	{
		if (SrvMonAppBusBindingCreatedMessage._objectInstantiated)
		{
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		SrvMonAppBusBindingCreatedMessage._optimizationHints = val;
	}

	/** Get the packet associated with this message */
	@JsonIgnore
	public final PktPacket getPacket()
	{
		return this._packet;
	}

	/** Serialize to a Protobuf message. Not supported; always throws UnsupportedOperationException. */
	public final com.google.protobuf.Message serializeToProtobuf()
	{
		throw new UnsupportedOperationException();
	}

	/** Serialize to a raw JSON serialization (only object) */
	public final String serializeToRawJson()
	{
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try
		{
			SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}

			throw new RuntimeException(e);
		}
	}

	/** Serialize to a JSON serialization (only object) */
	public final String serializeToJson()
	{
		// The field bitmask is written into the JSON as _xFieldBitmask_, so it is brought up to
		// date first.
		syncFieldBitmask();

		return serializeToRawJson();
	}

	/** Deserialize from a Protobuf message. Not supported; always throws UnsupportedOperationException. */
	public final SrvMonAppBusBindingCreatedMessage deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		throw new UnsupportedOperationException();
	}

	/** Deserialize from JSON (only the object part: no JSON metdatata is supported) */
	public final SrvMonAppBusBindingCreatedMessage deserializeFromRawJson(String json)
	{
		try
		{
			// Content is cleared first, so fields absent from the JSON end up unset rather than
			// keeping old values.
			clearContent();
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Deserialize from JSON (only the object part: no JSON metdatata is supported) */
	public final SrvMonAppBusBindingCreatedMessage deserializeFromJson(String json)
	{
		deserializeFromRawJson(json);
		// Fields the JSON bitmask marks as unset are cleared after reading, including ones the
		// reader filled.
		desyncFieldBitmask();

		return this;
	}

	/** Sets this message as read-only */
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();

		if (getXvmHeader() != null)
		{
			getXvmHeader().setAsReadOnly();
		}
		if (getBusBindingInfo() != null)
		{
			getBusBindingInfo().setAsReadOnly();
		}
	}

	/** Decrements the ref count for this object */
	@Override
	public int dispose()
	{
		// Only the last release frees resources; a nonzero count means other holders still share
		// this message.
		int count = super.dispose();
		if (count == 0)
		{
			clearFieldReferences();
			this._packet.dispose();
			// Zeroed so a pooled instance reused after undispose does not carry the old bitmask.
			java.util.Arrays.fill(this._fieldBitmask, 0);
			this._isDirty = false;
		}

		return count;
	}

	/** Undisposes this object by setting the ref count to 1 and setting a new instance id */
	@Override
	public void undispose(com.eaio.uuid.UUID instanceId)
	{
		super.undispose(instanceId);
		// Mirrors setContentContainer: the packet reference given up in dispose is taken again,
		// and the type field is stamped unless the container was desynced.
		if (!this._container.getWasDesyncd())
		{
			setXRogType(getType());
		}
		this._packet.acquire();
	}

	/** Replaces the message content with the preserialized Xbuf fields in buffer, desyncing only the container frame */
	public final void setPreserializedFields(final PktBuffer buffer)
	{
		// smash old fields and set new fields
		final int length = buffer.getLength();
		// With bytes present, the IOBuffer's ByteBuffer is borrowed and capped at the PktBuffer
		// length so only valid bytes are read.
		if (length > 0)
		{
			com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
			java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy origDesyncPolicy = this._container.getDesyncPolicy();
			try
			{
				// FrameContainer applies only while these bytes are read; both finally blocks put
				// back the prior policy even if reading throws.
				this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try
				{
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				}
				finally
				{
					// The borrowed ByteBuffer is always handed back, even when deserializing
					// fails.
					iobuf.releaseBuffer();
				}
			}
			finally
			{
				this._container.setDesyncPolicy(origDesyncPolicy);
			}
		}
		else
		{
			XbufDesyncPolicy origDesyncPolicy = this._container.getDesyncPolicy();
			try
			{
				this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// A zero-length buffer still resets the content, leaving the message with no
				// fields.
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally
			{
				this._container.setDesyncPolicy(origDesyncPolicy);
			}
		}
	}

	/** Returns the field id for this field */
	public static final int getXRogTypeFieldId()
	{
		return 1;
	}

	/** Sets this field (a value type). */
	@JsonProperty("xRogType")
	public final void setXRogType(short val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		this._fldXRogType.setValue(val);
		this._isDirty = true;
	}

	/** Gets this field (a value type). */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return this._fldXRogType.getValue();

	}

	/**
	 * Sets the XRogType field from the specified XbufVariableShortField of another message.
	 * 
	 * @param val
	 *           the XbufVariableShortField from another message
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldXRogType.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Get the XbufField for XRogType.
	 *
	 * @return The XbufField for XRogType.
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return this._fldXRogType;
	}

	/** Checks if XRogType has been set. */
	public final boolean hasXRogType()
	{
		return this._fldXRogType.hasValue();
	}

	/** Clears this field. */
	public final void clearXRogType()
	{
		this._fldXRogType.clearValue();
		this._isDirty = true;
	}	/** Returns the field id for this field */
	public static final int getEventTimestampFieldId()
	{
		return 6022;
	}

	/** Sets this field (a value type). Null or negative times clear it. */
	@JsonProperty("eventTimestamp")
	@Override
	public final void setEventTimestamp(java.util.Date val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		// A negative time clears the field, so dates before the epoch cannot be stored; null
		// clears it too.
		if (val == null || val.getTime() < 0)
		{
			this._fldEventTimestamp.clearValue();
		}
		else
		{
			this._fldEventTimestamp.setValue(val);
		}
		this._isDirty = true;
	}

	/** Gets this field (a value type). */
	@JsonProperty("eventTimestamp")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final java.util.Date getEventTimestamp()
	{
		return this._fldEventTimestamp.getValue();

	}
	/** Sets this field (a value type) as a raw timestamp. Negative values clear it. */
	@JsonIgnore
	@Override
	public final void setEventTimestampAsTimestamp(long val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val < 0)
		{
			this._fldEventTimestamp.clearValue();
		}
		else
		{
			this._fldEventTimestamp.setValueAsTimestamp(val);
		}
		this._isDirty = true;
	}

	/** Returns this field (a value type) as a raw timestamp. */
	@JsonIgnore
	@Override
	public final long getEventTimestampAsTimestamp()
	{
		return this._fldEventTimestamp.getValueAsTimestamp();
	}



	/**
	 * Sets the EventTimestamp field from the specified XbufVariableDateField of another message.
	 * 
	 * @param val
	 *           the XbufVariableDateField from another message
	 */
	@JsonIgnore
	public final void setEventTimestampFrom(XbufVariableDateField val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldEventTimestamp.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Get the XbufField for EventTimestamp.
	 *
	 * @return The XbufField for EventTimestamp.
	 */
	@JsonIgnore
	public final XbufVariableDateField getEventTimestampField()
	{
		return this._fldEventTimestamp;
	}

	/** Checks if EventTimestamp has been set. */
	@Override
	public final boolean hasEventTimestamp()
	{
		return this._fldEventTimestamp.hasValue();
	}

	/** Clears this field. */
	@Override
	public final void clearEventTimestamp()
	{
		this._fldEventTimestamp.clearValue();
		this._isDirty = true;
	}	/** Returns the field id for this field */
	public static final int getTimestampFieldId()
	{
		return 16;
	}

	/** Sets this field (a value type). */
	@Deprecated
	@JsonProperty("timestamp")
	@Override
	public final void setTimestamp(long val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		this._fldTimestamp.setValue(val);
		this._isDirty = true;
	}

	/** Gets this field (a value type). */
	@Deprecated
	@JsonProperty("timestamp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	@Override
	public final long getTimestamp()
	{
		return this._fldTimestamp.getValue();

	}



	/**
	 * Sets the Timestamp field from the specified XbufVariableLongField of another message.
	 * 
	 * @param val
	 *           the XbufVariableLongField from another message
	 */
	@Deprecated
	@JsonIgnore
	public final void setTimestampFrom(XbufVariableLongField val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldTimestamp.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Get the XbufField for Timestamp.
	 *
	 * @return The XbufField for Timestamp.
	 */
	@Deprecated
	@JsonIgnore
	public final XbufVariableLongField getTimestampField()
	{
		return this._fldTimestamp;
	}

	/** Checks if Timestamp has been set. */
	@Deprecated
	@Override
	public final boolean hasTimestamp()
	{
		return this._fldTimestamp.hasValue();
	}

	/** Clears this field. */
	@Deprecated
	@Override
	public final void clearTimestamp()
	{
		this._fldTimestamp.clearValue();
		this._isDirty = true;
	}	/** Returns the field id for this field */
	public static final int getXvmHeaderFieldId()
	{
		return 6019;
	}

	/** Sets this field (a message type), disposing a different previous value. */
	@JsonProperty("xvmHeader")
	@Override
	public final void setXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		com.prilavia.server.mon.common.SrvMonXvmHeader current = getXvmHeader();
		// The old nested message is disposed only when it is a different object, so setting the
		// same value again keeps its reference alive.
		if (current != null && !(val == current))
		{
			current.dispose();
		}

		if (val != null)
		{
			this._fldXvmHeader.setValue(val);
		}
		else
		{
			this._fldXvmHeader.clearValue();
		}
		this._isDirty = true;
	}

	/** Lends a SrvMonXvmHeader implementation to this object, acquiring a reference to it. */
	@Override
	public final void lendXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val)
	{
		if (val != null)
		{
			// The reference is acquired before setXvmHeader so a later clear or replace, which
			// disposes, leaves the caller's own reference intact.
			val.acquire();
		}

		setXvmHeader(val);
	}

	/** Gets this field (a message type). */
	@JsonProperty("xvmHeader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader()
	{
		return this._fldXvmHeader.getValue();

	}

	/** Copies this field (a message type) into to, or clears to if the field is not set. */
	@JsonIgnore
	@Override
	public final void getXvmHeaderTo(com.prilavia.server.mon.common.SrvMonXvmHeader to)
	{
		if (hasXvmHeader())
		{
			// copyInto throws IllegalStateException when to is read only.
			getXvmHeader().copyInto(to);
		}
		else
		{
			to.clearContent();
		}
	}

	/**
	 * Gets this field (a message type), acquiring a reference for the caller, who must dispose it
	 * when no longer needed.
	 */
	@Override
	public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader()
	{
		// The caller gets its own reference and must dispose it; the field keeps its value.
		com.prilavia.server.mon.common.SrvMonXvmHeader val = getXvmHeader();
		if (val != null)
		{
			val.acquire();
		}
		return val;
	}




	/** Checks if XvmHeader has been set. */
	@Override
	public final boolean hasXvmHeader()
	{
		return this._fldXvmHeader.hasValue();
	}

	/** Clears this field. */
	@Override
	public final void clearXvmHeader()
	{
		// The field's reference to the nested message is released before the value is cleared.
		com.prilavia.server.mon.common.SrvMonXvmHeader current = getXvmHeader();
		if (current != null)
		{
			current.dispose();
		}
		this._fldXvmHeader.clearValue();
		this._isDirty = true;
	}	/** Returns the field id for this field */
	public static final int getEventSourceFieldId()
	{
		return 6021;
	}

	/** Sets this field (a value type). */
	@JsonProperty("eventSource")
	@Override
	public final void setEventSource(String val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val != null)
		{
			this._fldEventSource.setValue(val);
		}
		else
		{
			this._fldEventSource.clearValue();
		}
		this._isDirty = true;
	}

	/** Gets this field (a value type). */
	@JsonProperty("eventSource")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final String getEventSource()
	{
		return this._fldEventSource.getValue();

	}
	/** Lends an immutable XString to this object. Null or uninitialized values clear the field. */
	@JsonIgnore
	@Override
	public final void lendEventSource(com.prilavia.lang.XString val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		// Null, uninitialized and null-valued strings clear the field through setEventSource,
		// which also sets the dirty flag.
		if (val == null || !val.isInitialized() || val.isNull())
		{
			setEventSource((String)null);
		}
		else
		{
			// Only immutable strings are accepted, since the field holds the passed object itself.
			if (!val.isImmutable())
			{
				throw new IllegalArgumentException("value is mutable");
			}

			this._fldEventSource.setValue(val);
			this._isDirty = true;
		}
	}

	/** Sets this field (a value type) from a long. */
	@JsonIgnore
	@Override
	public final void setEventSourceFrom(long val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		this._fldEventSource.setValueFrom(val);
		this._isDirty = true;
	}

	/** Gets this field into a new XString created by the factory, or null if the field is not set. */
	@JsonIgnore
	@Override
	public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> val)
	{
		if (this._fldEventSource.hasValue())
		{
			// Null is returned when the field is unset, and the factory is called only when there
			// is a value.
			T to = val.create(false);
			this._fldEventSource.getValueTo(to);
			return to;
		}

		return null;
	}

	/** Sets this field (a value type) from a mutable XString. */
	@JsonIgnore
	@Override
	public final void setEventSourceFrom(com.prilavia.lang.XString val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null || val.isNull())
		{
			this._fldEventSource.clearValue();
		}
		else
		{
			this._fldEventSource.setValueFrom(val);
		}
		this._isDirty = true;
	}

	/** Gets this field (a value type) into val. */
	@JsonIgnore
	@Override
	public final void getEventSourceTo(com.prilavia.lang.XString val)
	{
		this._fldEventSource.getValueTo(val);
	}

	/**
	 * Gets the raw value of this field. DO NOT MODIFY THE RETURNED OBJECT; ONLY USE IT ON THE
	 * READ PATH.
	 */
	@JsonIgnore
	@Override
	public final com.prilavia.lang.XString getEventSourceUnsafe()
	{
		return this._fldEventSource.getRawValue();
	}

	/**
	 * Sets the EventSource field from the specified XbufStringField of another message.
	 * 
	 * @param val
	 *           the XbufStringField from another message
	 */
	@JsonIgnore
	public final void setEventSourceFrom(XbufStringField val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldEventSource.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Get the XbufField for EventSource.
	 *
	 * @return The XbufField for EventSource.
	 */
	@JsonIgnore
	public final XbufStringField getEventSourceField()
	{
		return this._fldEventSource;
	}

	/** Checks if EventSource has been set. */
	@Override
	public final boolean hasEventSource()
	{
		return this._fldEventSource.hasValue();
	}

	/** Clears this field. */
	@Override
	public final void clearEventSource()
	{
		this._fldEventSource.clearValue();
		this._isDirty = true;
	}	/** Returns the field id for this field */
	public static final int getBusBindingNameFieldId()
	{
		return 18;
	}

	/** Sets this field (a value type). */
	@JsonProperty("busBindingName")
	@Override
	public final void setBusBindingName(String val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val != null)
		{
			this._fldBusBindingName.setValue(val);
		}
		else
		{
			this._fldBusBindingName.clearValue();
		}
		this._isDirty = true;
	}

	/** Gets this field (a value type). */
	@JsonProperty("busBindingName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final String getBusBindingName()
	{
		return this._fldBusBindingName.getValue();

	}
	/** Lends an immutable XString to this object. Null or uninitialized values clear the field. */
	@JsonIgnore
	@Override
	public final void lendBusBindingName(com.prilavia.lang.XString val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		// Same rule as lendEventSource: empty input clears the field and a mutable string is
		// refused.
		if (val == null || !val.isInitialized() || val.isNull())
		{
			setBusBindingName((String)null);
		}
		else
		{
			if (!val.isImmutable())
			{
				throw new IllegalArgumentException("value is mutable");
			}

			this._fldBusBindingName.setValue(val);
			this._isDirty = true;
		}
	}

	/** Sets this field (a value type) from a long. */
	@JsonIgnore
	@Override
	public final void setBusBindingNameFrom(long val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		this._fldBusBindingName.setValueFrom(val);
		this._isDirty = true;
	}

	/** Gets this field into a new XString created by the factory, or null if the field is not set. */
	@JsonIgnore
	@Override
	public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> val)
	{
		if (this._fldBusBindingName.hasValue())
		{
			T to = val.create(false);
			this._fldBusBindingName.getValueTo(to);
			return to;
		}

		return null;
	}

	/** Sets this field (a value type) from a mutable XString. */
	@JsonIgnore
	@Override
	public final void setBusBindingNameFrom(com.prilavia.lang.XString val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null || val.isNull())
		{
			this._fldBusBindingName.clearValue();
		}
		else
		{
			this._fldBusBindingName.setValueFrom(val);
		}
		this._isDirty = true;
	}

	/** Gets this field (a value type) into val. */
	@JsonIgnore
	@Override
	public final void getBusBindingNameTo(com.prilavia.lang.XString val)
	{
		this._fldBusBindingName.getValueTo(val);
	}

	/**
	 * Gets the raw value of this field. DO NOT MODIFY THE RETURNED OBJECT; ONLY USE IT ON THE
	 * READ PATH.
	 */
	@JsonIgnore
	@Override
	public final com.prilavia.lang.XString getBusBindingNameUnsafe()
	{
		return this._fldBusBindingName.getRawValue();
	}

	/**
	 * Sets the BusBindingName field from the specified XbufStringField of another message.
	 * 
	 * @param val
	 *           the XbufStringField from another message
	 */
	@JsonIgnore
	public final void setBusBindingNameFrom(XbufStringField val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldBusBindingName.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Get the XbufField for BusBindingName.
	 *
	 * @return The XbufField for BusBindingName.
	 */
	@JsonIgnore
	public final XbufStringField getBusBindingNameField()
	{
		return this._fldBusBindingName;
	}

	/** Checks if BusBindingName has been set. */
	@Override
	public final boolean hasBusBindingName()
	{
		return this._fldBusBindingName.hasValue();
	}

	/** Clears this field. */
	@Override
	public final void clearBusBindingName()
	{
		this._fldBusBindingName.clearValue();
		this._isDirty = true;
	}	/** Returns the field id for this field */
	public static final int getBusBindingInfoFieldId()
	{
		return 27;
	}

	/** Sets this field (a message type), disposing a different previous value. */
	@JsonProperty("busBindingInfo")
	@Override
	public final void setBusBindingInfo(com.prilavia.server.mon.SrvMonAppBusBindingInfo val)
	{
		if (this.readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		com.prilavia.server.mon.SrvMonAppBusBindingInfo current = getBusBindingInfo();
		// Same rule as setXvmHeader: the previous value is disposed only when a different object
		// replaces it.
		if (current != null && !(val == current))
		{
			current.dispose();
		}

		if (val != null)
		{
			this._fldBusBindingInfo.setValue(val);
		}
		else
		{
			this._fldBusBindingInfo.clearValue();
		}
		this._isDirty = true;
	}

	/** Lends a SrvMonAppBusBindingInfo implementation to this object, acquiring a reference to it. */
	@Override
	public final void lendBusBindingInfo(com.prilavia.server.mon.SrvMonAppBusBindingInfo val)
	{
		// The reference is acquired before the set, so the caller keeps its own reference after a
		// later replace.
		if (val != null)
		{
			val.acquire();
		}

		setBusBindingInfo(val);
	}

	/** Gets this field (a message type). */
	@JsonProperty("busBindingInfo")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final com.prilavia.server.mon.SrvMonAppBusBindingInfo getBusBindingInfo()
	{
		return this._fldBusBindingInfo.getValue();

	}

	/** Copies this field (a message type) into to, or clears to if the field is not set. */
	@JsonIgnore
	@Override
	public final void getBusBindingInfoTo(com.prilavia.server.mon.SrvMonAppBusBindingInfo to)
	{
		if (hasBusBindingInfo())
		{
			getBusBindingInfo().copyInto(to);
		}
		else
		{
			to.clearContent();
		}
	}

	/**
	 * Gets this field (a message type), acquiring a reference for the caller, who must dispose it
	 * when no longer needed.
	 */
	@Override
	public final com.prilavia.server.mon.SrvMonAppBusBindingInfo takeBusBindingInfo()
	{
		com.prilavia.server.mon.SrvMonAppBusBindingInfo val = getBusBindingInfo();
		if (val != null)
		{
			val.acquire();
		}
		return val;
	}




	/** Checks if BusBindingInfo has been set. */
	@Override
	public final boolean hasBusBindingInfo()
	{
		return this._fldBusBindingInfo.hasValue();
	}

	/** Clears this field. */
	@Override
	public final void clearBusBindingInfo()
	{
		// Disposes the nested message this field held before clearing it.
		com.prilavia.server.mon.SrvMonAppBusBindingInfo current = getBusBindingInfo();
		if (current != null)
		{
			current.dispose();
		}
		this._fldBusBindingInfo.clearValue();
		this._isDirty = true;
	}

	/**
	 * Checks if the message is dirty
	 * 
	 * @return <code>true</code> if the message is dirty otherwise <code>false</code>
	 */
	public final boolean isDirty()
	{
		return this._isDirty;
	}

	/** Creates the xbuf schema describing the fields of this message. */
	public static final XbufSchema createSchema()
	{
		// The array index of each field is its ordinal; it must agree with fieldMapById and with
		// the bit positions in the interest and field bitmasks.
		XbufField[] fields = new XbufField[7];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");

		fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");

		fields[2] = XbufVariableLongField.create((short)16, "Timestamp");

		fields[3] = com.prilavia.server.mon.common.SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
		fields[4] = XbufStringField.create((short)6021, "EventSource");
		fields[5] = XbufStringField.create((short)18, "BusBindingName");
		fields[6] = com.prilavia.server.mon.SrvMonAppBusBindingInfo.Field.create((short)27, "BusBindingInfo");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/** Serializes the object into a byte array */
	@Override
	public final byte[] serializeToByteArray()
	{
		// Syncs first so the bytes copied out include every pending change.
		this.sync();
		final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/** Serializes the object into a byte buffer */
	public final java.nio.ByteBuffer serializeToByteBuffer()
	{
		this.sync();
		final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
		// Fills a buffer sized exactly to the body length.
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/** Serializes the object into an IOBuffer, created as a native buffer if optimal is true. */
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(final boolean optimal)
	{
		this.sync();
		final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), optimal);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	/**
	 * Serializes the object into a packet. Acquires an additional reference to the packet (which may be acquired from a pool)
	 * for the caller. The caller is required to call dispose() on the returned packet.
	 */
	@Override
	public final PktPacket serializeToPacket()
	{
		sync();
		// The caller gets an extra reference to the packet this message still holds, and must
		// dispose it.
		this._packet.acquire();
		return this._packet;
	}

	/** Deserializes the object from a byte array */
	@Override
	@SuppressWarnings("cast")
	public final SrvMonAppBusBindingCreatedMessage deserializeFromByteArray(byte[] array)
	{
		try
		{
			// remove extraneous children
			clearFieldReferences();

			// Children are dropped and the container reset before decoding, so nothing from the
			// old content survives.
			this._container.reset();
			this._packet.getBody().deserialize(array, (int)0, (int)(array.length));
			this._isDirty = false;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return this;
	}

	/** Deserializes the object from a byte buffer, leaving the buffer's position unchanged */
	@Override
	@SuppressWarnings("cast")
	public final SrvMonAppBusBindingCreatedMessage deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
	{
		// mark and reset in finally leave the caller's position unchanged, even when decoding
		// throws.
		buffer.mark();
		try
		{
			// remove extraneous children
			clearFieldReferences();

			this._container.reset();
			this._packet.getBody().deserialize(buffer, buffer.remaining());
			this._isDirty = false;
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

	/** Deserializes the object from a packet, disposing the packet afterwards */
	@Override
	@SuppressWarnings("cast")
	public final SrvMonAppBusBindingCreatedMessage deserializeFromPacket(PktPacket packet)
	{
		try
		{
			// remove extraneous children
			clearFieldReferences();

			this._container.reset();
			this._packet.getBody().deserialize(packet.getBody().getBuffer(), (int)0, (int)(packet.getBody().getBuffer().getLength()));
			this._isDirty = false;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			// The source packet is released whether or not decoding succeeds; its bytes are copied
			// into this message's own packet.
			packet.dispose();
		}
		return this;
	}

	/** Ensures that any modification to this object is synchronized with the underlying buffer */
	public final void sync()
	{
		// Bit 1 of the optimization hints hands syncing wholly to the container and skips the
		// dirty check, so a change that never set _isDirty is still written in that mode.
		if ((_optimizationHints & 1) == 1)
		{
			this._container.sync();
			return;
		}

		// if not dirty, just be done
		if (!this._isDirty) return;

		PktBuffer buffer = this._container.getBackingBuffer();
		int pos = this._container.syncPrepare();

		try
		{
			// Integer.MAX_VALUE as the boundary means no field ordinal can reach it, so the field
			// loop would write nothing; syncDone still runs in the finally block and the dirty
			// flag is still cleared.
			if (this._lateSyncBoundary == Integer.MAX_VALUE) return; // don't bother

			boolean[] hasValues = this._container.getHasValues();

			// Each field is written only when its ordinal is at or past the late sync boundary and
			// it holds a value, in schema order, with pos advanced by the bytes each sync wrote so
			// the next field follows it directly.
			if (0 >= (this._lateSyncBoundary)  &&
			hasValues[(this._fldXRogType).index])
				pos += this._fldXRogType.sync(buffer, pos);
			if (1 >= (this._lateSyncBoundary)  &&
			hasValues[(this._fldEventTimestamp).index])
				pos += this._fldEventTimestamp.sync(buffer, pos);
			if (2 >= (this._lateSyncBoundary)  &&
			hasValues[(this._fldTimestamp).index])
				pos += this._fldTimestamp.sync(buffer, pos);
			if (3 >= (this._lateSyncBoundary)  &&
			hasValues[(this._fldXvmHeader).index])
				pos += this._fldXvmHeader.sync(buffer, pos);
			if (4 >= (this._lateSyncBoundary)  &&
			hasValues[(this._fldEventSource).index])
				pos += this._fldEventSource.sync(buffer, pos);
			if (5 >= (this._lateSyncBoundary)  &&
			hasValues[(this._fldBusBindingName).index])
				pos += this._fldBusBindingName.sync(buffer, pos);
			if (6 >= (this._lateSyncBoundary)  &&
			hasValues[(this._fldBusBindingInfo).index])
			pos += this._fldBusBindingInfo.sync(buffer, pos);
		}
		finally
		{
			// Runs even when a field sync throws, so the container is never left mid-sync; the
			// dirty flag is cleared either way, so a failed sync is not retried by the next call.
			this._container.syncDone();
			this._isDirty = false;
		}
	}

	/** Returns true if this is a pooled message */
	protected final boolean isPooled()
	{
		return (this._packet != null && this._packet.getPool() != null);
	}

	/** Creates a copy of the this object returning it as a new instance */
	public final SrvMonAppBusBindingCreatedMessage copy()
	{
		SrvMonAppBusBindingCreatedMessage copy = create();
		copyInto(copy);
		return copy;
	}

	/** Deep copies this object into copy */
	public final void copyInto(SrvMonAppBusBindingCreatedMessage copy)
	{
		if (copy.readOnly)
		{
			throw new IllegalStateException("copy target is read only");
		}

		// Copies by serializing and decoding, so the target gets its own bytes rather than shared
		// nested objects.
		com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		// The borrowed ByteBuffer is returned to the temporary IOBuffer, which is then disposed.
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	/** Desyncs the fields found in buffer from the given position, skipping fields without interest; returns the bytes consumed */
	public final int desync(final PktBuffer buffer, final int from, final boolean validate)
	{
		// Bits 1 and 2 of the optimization hints each turn off desyncing here, so the method
		// reports no bytes consumed.
		if ((_optimizationHints & 1) == 1)
		{
			return 0;
		}
		if ((_optimizationHints & 2) == 2)
		{
			return 0;
		}
		int length = 0;
		int limit = buffer.getLength();
		// Returns 0 when from is already at or past the buffer's end, which covers an empty body.
		if ((from + length) >= limit)
		{
			return length;
		}


		// Fields are read in schema order; each block consumes its field only when the next id on
		// the wire matches, so an absent field is passed over and an id out of this order stops
		// the walk.
		short fid = XbufField.fieldId(buffer, from + length, this.varintDesyncLength);
		if (fid == 1)
		{
			// A null interest bitmask means no interest was set, so every field is desynced;
			// otherwise a field whose interest bit is clear is skipped past without being decoded.
			length += (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask == null || (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0 / 64] & (1L << (0 % 64))) != 0L) ? this._fldXRogType.desync(buffer, from + length, validate) : XbufField.skip(buffer, from + length, this.varintDesyncLength);
			if ((from + length) >= limit)
			{
				return length;
			}
			fid = XbufField.fieldId(buffer, from + length, this.varintDesyncLength);
		}
		if (fid == 6022)
		{
			length += (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask == null || (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0 / 64] & (1L << (1 % 64))) != 0L) ? this._fldEventTimestamp.desync(buffer, from + length, validate) : XbufField.skip(buffer, from + length, this.varintDesyncLength);
			if ((from + length) >= limit)
			{
				return length;
			}
			fid = XbufField.fieldId(buffer, from + length, this.varintDesyncLength);
		}
		if (fid == 16)
		{
			length += (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask == null || (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0 / 64] & (1L << (2 % 64))) != 0L) ? this._fldTimestamp.desync(buffer, from + length, validate) : XbufField.skip(buffer, from + length, this.varintDesyncLength);
			if ((from + length) >= limit)
			{
				return length;
			}
			fid = XbufField.fieldId(buffer, from + length, this.varintDesyncLength);
		}
		if (fid == 6019)
		{
			length += (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask == null || (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0 / 64] & (1L << (3 % 64))) != 0L) ? this._fldXvmHeader.desync(buffer, from + length, validate) : XbufField.skip(buffer, from + length, this.varintDesyncLength);
			if ((from + length) >= limit)
			{
				return length;
			}
			fid = XbufField.fieldId(buffer, from + length, this.varintDesyncLength);
		}
		if (fid == 6021)
		{
			length += (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask == null || (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0 / 64] & (1L << (4 % 64))) != 0L) ? this._fldEventSource.desync(buffer, from + length, validate) : XbufField.skip(buffer, from + length, this.varintDesyncLength);
			if ((from + length) >= limit)
			{
				return length;
			}
			fid = XbufField.fieldId(buffer, from + length, this.varintDesyncLength);
		}
		if (fid == 18)
		{
			length += (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask == null || (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0 / 64] & (1L << (5 % 64))) != 0L) ? this._fldBusBindingName.desync(buffer, from + length, validate) : XbufField.skip(buffer, from + length, this.varintDesyncLength);
			if ((from + length) >= limit)
			{
				return length;
			}
			fid = XbufField.fieldId(buffer, from + length, this.varintDesyncLength);
		}
		if (fid == 27)
		{
			length += (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask == null || (SrvMonAppBusBindingCreatedMessage._fieldInterestBitmask[0 / 64] & (1L << (6 % 64))) != 0L) ? this._fldBusBindingInfo.desync(buffer, from + length, validate) : XbufField.skip(buffer, from + length, this.varintDesyncLength);
			if ((from + length) >= limit)
			{
				return length;
			}
			fid = XbufField.fieldId(buffer, from + length, this.varintDesyncLength);
		}
		// When the last field read leaves data behind, the count stops there, short of the
		// buffer's end.
		return length;

	}
	private final XbufField.VarintDesyncLength varintDesyncLength;

	/** Whether or not this object requires syncing */
	public boolean needsSync()
	{
		return false;

	}

	/** Checks if a field exists  */
	public final boolean fieldExists(final Object targetNode, final String fieldName)
	{
		if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
		// A name not found among the single-level accessors is also tried as a property path on
		// targetNode.
		return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(targetNode, fieldName);
	}

	/** Checks if a field is reflectable */
	public final boolean isFieldReflectable(final Object targetNode, final String fieldName)
	{
		if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(fieldName)) return true;

		// Outside the accessor map, only single-value types count as reflectable: enums,
		// primitives, dates, currencies, strings and XStrings; arrays and unknown names do not.
		Class<?> cls = UtlReflection.getUnwrappedReturnType(targetNode.getClass(), fieldName);
		if (cls == null || cls.isArray()) return false;
		if (cls.isEnum() || cls.isPrimitive()) return true;
		if (cls == Date.class || cls == Currency.class || cls == String.class || XString.class.isAssignableFrom(cls)) return true;
		return false;
	}

	/** Gets a field value as a String */
	public final String getFieldValueAsString(final Object target, final String fullyQualifiedName)
	{
		if (fullyQualifiedName == null) throw new IllegalArgumentException("name cannot be null");
		// Dotted names are split into path parts, so "a.b" reaches property b of field a.
		return getFieldValueAsString(target, fullyQualifiedName.split("\\."));
	}

	/** Gets a field value as a String */
	@SuppressWarnings("unused")
	public final String getFieldValueAsString(final Object target, final String[] fieldNamePathComponents)
	{
		if (fieldNamePathComponents == null || fieldNamePathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// A single name must be in the accessor map, or the result is null; it is not looked up
		// reflectively.
		if (fieldNamePathComponents.length == 1)
		{
			@SuppressWarnings("rawtypes")
			com.prilavia.rog.impl.RogField accessor = reflectableFields.get(fieldNamePathComponents[0]);
			if (accessor != null)
			{
				Object val = accessor.getValue(this);
				return val == null ? null : val.toString();
			}
			return null;
		}

		Object val = UtlReflection.getProperty(this, 0, fieldNamePathComponents);
		return val == null ? null : String.valueOf(val);
	}

	/** Gets a field value as a raw XString */
	public final XString getFieldValueAsRawString(final Object target, final String fullyQualifiedName)
	{
		if (fullyQualifiedName == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(target, fullyQualifiedName.split("\\."));
	}

	/** Gets a field value as a raw XString */
	@SuppressWarnings("unused")
	public final XString getFieldValueAsRawString(final Object target, final String[] fieldNamePathComponents)
	{
		if (fieldNamePathComponents == null || fieldNamePathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (fieldNamePathComponents.length == 1)
		{
			@SuppressWarnings("rawtypes")
			com.prilavia.rog.impl.RogField accessor = reflectableFields.get(fieldNamePathComponents[0]);
			if (accessor != null)
			{
				Object val = accessor.getValue(this);
				return val == null ? null : XString.create(val.toString());
			}
			return null;
		}

		Object val = UtlReflection.getProperty(this, 0, fieldNamePathComponents);
		return val == null ? null : XString.create(val.toString());
	}

	/**
	 * Gets the string value of the specified field appended to
	 * the provided *to XString parameter.
	 */
	public final boolean appendFieldValueTo(final Object target, final String fullyQualifiedName, final XString to)
	{
		if (fullyQualifiedName == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(target, fullyQualifiedName.split("\\."), to);
	}

	/**
	 * Gets the string value of the specified field appended to
	 * the provided *to XString parameter.
	 */
	@SuppressWarnings("unused")
	public final boolean appendFieldValueTo(final Object node, final String[] fieldNamePathComponents, final XString to)
	{
		if (fieldNamePathComponents == null || fieldNamePathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (fieldNamePathComponents.length == 1)
		{
			@SuppressWarnings("rawtypes")
			com.prilavia.rog.impl.RogField accessor = reflectableFields.get(fieldNamePathComponents[0]);
			if (accessor != null)
			{
				// Returns false for an unset field, and for a string field holding an
				// uninitialized raw value.
				return accessor.appendValueTo(this, to);
			}
			return false;
		}

		Object val = UtlReflection.getProperty(this, 0, fieldNamePathComponents);
		if (val == null) return false;
		to.append(val.toString());
		return true;

	}

	/** Gets the message encoding type */
	public final IStoreObject.EncodingType getContentEncodingType()
	{
		return IStoreObject.EncodingType.Xbuf;
	}

	/** Serializes the object into a packet. Same as serializeToPacket */
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}

	/** Deserializes the object from a packet. Same as deserializeFromPacket */
	@Override
	public final SrvMonAppBusBindingCreatedMessage deserialize(PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}

	/** Not implemented: ignores the value and returns this object unchanged */
	@SuppressWarnings("unused")
	public final IStoreObject setFieldValue(final int fieldId, final Object value)
	{
		return this;
	}

	/** Serialize to a JSON serialization, optionally wrapped together with the metadata */
	public final String toJsonString(boolean includeMetadata, final String metadataObjectName, final String messageObjectName)
	{
			ObjectMapper m = new ObjectMapper();

			boolean indentEnabled = XRuntime.getValue("nv.indent.json", false);

			m.
				configure(MapperFeature.USE_ANNOTATIONS, true).
				configure(MapperFeature.AUTO_DETECT_GETTERS, false).
				configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).
				configure(MapperFeature.AUTO_DETECT_FIELDS, false).
				configure(MapperFeature.AUTO_DETECT_SETTERS, false).
				configure(MapperFeature.AUTO_DETECT_CREATORS, false).
				configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).
				configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
				configure(SerializationFeature.INDENT_OUTPUT, indentEnabled);

			// Dates come out in GMT as e.g. "20240306-23:24:00.000", the same pattern toString
			// uses.
			DateFormat jsonDateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
			jsonDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
			m.setDateFormat(jsonDateFormat);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			try
			{
				if (includeMetadata)
				{
					// With metadata the output reads {"metadata": {...}, "data": {...}}, using
					// those default names when either name argument is null.
					StringBuffer sb = new StringBuffer();
					sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
					sb.append(metadataToJsonString()).append(",");
					sb.append(indentEnabled ? "\n" : " ");
					sb.append("\"").append(messageObjectName == null ? "data" : messageObjectName).append("\":");
					sb.append(indentEnabled ? "\n" : " ");

					baos.write(sb.toString().getBytes("utf-8"));
				}

				m.writeValue(baos, this);

				if (includeMetadata)
				{
					baos.write((indentEnabled ? "\n}" : "}").getBytes("utf-8"));
				}

				return new String(baos.toByteArray(), "utf-8");
			}
			catch (Exception e)
			{
				if (e instanceof RuntimeException)
				{
					throw (RuntimeException)e;
				}
				else
				{
					throw new RuntimeException(e);
				}
			}
	}

	/** Serialize to a JSON serialization string */
	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}

	/** Visits fields using the specified RogGraphVisitor */
	@SuppressWarnings("deprecation")
	protected final void visitFields(final RogGraphVisitor v)
	{
		visitField(v, "xRogType", getXRogType());
		visitField(v, "eventTimestamp", getEventTimestamp());
		visitField(v, "timestamp", getTimestamp());
		visitField(v, "xvmHeader", getXvmHeader());
		visitField(v, "eventSource", getEventSource());
		visitField(v, "busBindingName", getBusBindingName());
		visitField(v, "busBindingInfo", getBusBindingInfo());
	}

	/** Generates a human readable string from this object. */
	@SuppressWarnings("deprecation")
	public final String toString()
	{
		// Dates are shown in GMT; fields that are unset are left out and entries are comma
		// separated.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString()).append(" {");
		int c = 0;

		if (hasXRogType())
		{
			sb.append(0 == c++ ? "" : ",").append("XRogType").append("=").append(getXRogType());
		}
		if (hasEventTimestamp())
		{
			sb.append(0 == c++ ? "" : ",").append("EventTimestamp").append("=").append(getEventTimestamp() != null ? sdf.format(getEventTimestamp()) : "null");
		}
		if (hasTimestamp())
		{
			sb.append(0 == c++ ? "" : ",").append("Timestamp").append("=").append(getTimestamp());
		}
		if (hasXvmHeader())
		{
			sb.append(0 == c++ ? "" : ",").append("XvmHeader").append("=").append(getXvmHeader());
		}
		if (hasEventSource())
		{
			sb.append(0 == c++ ? "" : ",").append("EventSource").append("=").append(getEventSource());
		}
		if (hasBusBindingName())
		{
			sb.append(0 == c++ ? "" : ",").append("BusBindingName").append("=").append(getBusBindingName());
		}
		if (hasBusBindingInfo())
		{
			sb.append(0 == c++ ? "" : ",").append("BusBindingInfo").append("=").append(getBusBindingInfo());
		}
		sb.append("}");
		return sb.toString();
	}
}
