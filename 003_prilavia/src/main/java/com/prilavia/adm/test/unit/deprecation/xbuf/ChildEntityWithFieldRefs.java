package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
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
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", encoding = "Xbuf", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 1106, ofid = -1, vfid = -1)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField",
                     "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField",
                     "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField",
                     "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField",
                     "dateArrayField", "currencyArrayField" })
public final class ChildEntityWithFieldRefs extends RogNode implements IChildEntityWithFieldRefs, IXbufDesyncer,
                                                                       IRogJsonizable {

	final public static ChildEntityWithFieldRefs[] EMPTY_ARRAY = new ChildEntityWithFieldRefs[0];

	/**
	 * PktBody subclass for content of type ChildEntityWithFieldRefs
	 *
	 */
	final public static class PacketBody extends PktBodyXbufContainer {

		/**
		 * @param properties
		 * @param direct
		 */
		private PacketBody(Properties properties, boolean direct) {
			// The packet type id used here matches the one used by the no-argument constructor to
			// create its packet.
			super(-33873, properties, direct);
		}

		/**
		 * Creates a new packet body for this content with the specified allocation properties
		 * @param properties Allocation properties
		 * @return A new body
		 */
		public static PktBody create(Properties properties) {
			return new PacketBody(properties, true);
		}

		/**
		 * Creates a new packet body for this content with the default properties
		 * @return A new body
		 */
		public static PktBody create() {
			return create(null);
		}
	}

	// ......................................................................
	// Adapters
	// ......................................................................

	static final XIntAdapter<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _adpEnumField = new XIntAdapter<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration>() {
		// The adapter treats 0 as the encoding for "no value": it maps 0 to null and null back to
		// 0. Any other int that is not a defined constant also adapts to null.
		public final boolean canAdaptFrom(int from) {
			if (from == 0)
				return true;
			return com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.hasValue(from);
		}

		@Override
		public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration adaptFrom(int from) {
			if (from == 0)
				return null;
			return com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.hasValue(from) ? com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.fromValue(from)
			                                                                           : null;
		}

		@Override
		public final int adaptTo(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] newArray(int size) {
			// Zero-size requests share the single empty array instead of allocating a new one.
			if (size == 0)
				return Enumeration.EMPTY_ARRAY;
			return new com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[size];
		}
	};

	static final XIntAdapter<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _adpEnumArrayField = new XIntAdapter<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			if (from == 0)
				return true;
			return com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.hasValue(from);
		}

		@Override
		public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration adaptFrom(int from) {
			if (from == 0)
				return null;
			return com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.hasValue(from) ? com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.fromValue(from)
			                                                                           : null;
		}

		@Override
		public final int adaptTo(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] newArray(int size) {
			if (size == 0)
				return Enumeration.EMPTY_ARRAY;
			return new com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[size];
		}
	};

	// ......................................................................
	// Schema Description: ChildEntityWithFieldRefs
	// ......................................................................

	/**
	 * Field id of xRogType (type: short; order: 1)
	 */
	private final static int FID_XROGTYPE = 4;
	/**
	 * Field id of enumField (type: enum; order: 2)
	 */
	private final static int FID_ENUMFIELD = 5;
	/**
	 * Field id of booleanField (type: boolean; order: 3)
	 */
	private final static int FID_BOOLEANFIELD = 6;
	/**
	 * Field id of byteField (type: byte; order: 4)
	 */
	private final static int FID_BYTEFIELD = 7;
	/**
	 * Field id of charField (type: char; order: 5)
	 */
	private final static int FID_CHARFIELD = 8;
	/**
	 * Field id of shortField (type: short; order: 6)
	 */
	private final static int FID_SHORTFIELD = 9;
	/**
	 * Field id of intField (type: int; order: 7)
	 */
	private final static int FID_INTFIELD = 10;
	/**
	 * Field id of longField (type: long; order: 8)
	 */
	private final static int FID_LONGFIELD = 11;
	/**
	 * Field id of floatField (type: float; order: 9)
	 */
	private final static int FID_FLOATFIELD = 12;
	/**
	 * Field id of doubleField (type: double; order: 10)
	 */
	private final static int FID_DOUBLEFIELD = 13;
	/**
	 * Field id of dateField (type: date; order: 11)
	 */
	private final static int FID_DATEFIELD = 14;
	/**
	 * Field id of currencyField (type: currency; order: 12)
	 */
	private final static int FID_CURRENCYFIELD = 15;
	/**
	 * Field id of enumArrayField (type: enum; order: 13)
	 */
	private final static int FID_ENUMARRAYFIELD = 16;
	/**
	 * Field id of booleanArrayField (type: boolean; order: 14)
	 */
	private final static int FID_BOOLEANARRAYFIELD = 17;
	/**
	 * Field id of byteArrayField (type: byte; order: 15)
	 */
	private final static int FID_BYTEARRAYFIELD = 18;
	/**
	 * Field id of charArrayField (type: char; order: 16)
	 */
	private final static int FID_CHARARRAYFIELD = 19;
	/**
	 * Field id of shortArrayField (type: short; order: 17)
	 */
	private final static int FID_SHORTARRAYFIELD = 20;
	/**
	 * Field id of intArrayField (type: int; order: 18)
	 */
	private final static int FID_INTARRAYFIELD = 21;
	/**
	 * Field id of longArrayField (type: long; order: 19)
	 */
	private final static int FID_LONGARRAYFIELD = 22;
	/**
	 * Field id of floatArrayField (type: float; order: 20)
	 */
	private final static int FID_FLOATARRAYFIELD = 23;
	/**
	 * Field id of doubleArrayField (type: double; order: 21)
	 */
	private final static int FID_DOUBLEARRAYFIELD = 24;
	/**
	 * Field id of stringField (type: string; order: 22)
	 */
	private final static int FID_STRINGFIELD = 25;
	/**
	 * Field id of stringArrayField (type: string; order: 23)
	 */
	private final static int FID_STRINGARRAYFIELD = 26;
	/**
	 * Field id of dateArrayField (type: date; order: 24)
	 */
	private final static int FID_DATEARRAYFIELD = 27;
	/**
	 * Field id of currencyArrayField (type: currency; order: 25)
	 */
	private final static int FID_CURRENCYARRAYFIELD = 28;

	private final static RogField<ChildEntityWithFieldRefs, Short> _idxXRogType = new RogField<ChildEntityWithFieldRefs, Short>(
	                                                                                                                            FID_XROGTYPE,
	                                                                                                                            "xRogType",
	                                                                                                                            ChildEntityWithFieldRefs.class,
	                                                                                                                            "xRogType",
	                                                                                                                            Short.class,
	                                                                                                                            null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Short value) {
			if (value == null) {
				object.clearXRogType();
			}
			else {
				object.setXRogType(value.shortValue());
			}
		}

		@Override
		public final Short getValue(ChildEntityWithFieldRefs object) {
			return object.getXRogType();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _idxEnumField = new RogField<ChildEntityWithFieldRefs, com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration>(
	                                                                                                                                                                                                                      FID_ENUMFIELD,
	                                                                                                                                                                                                                      "enumField",
	                                                                                                                                                                                                                      ChildEntityWithFieldRefs.class,
	                                                                                                                                                                                                                      "enumField",
	                                                                                                                                                                                                                      com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.class,
	                                                                                                                                                                                                                      null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object,
		                           com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration value) {
			if (value == null) {
				object.clearEnumField();
			}
			else {
				object.setEnumField(value);
			}
		}

		@Override
		public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getValue(ChildEntityWithFieldRefs object) {
			return object.getEnumField();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, Boolean> _idxBooleanField = new RogField<ChildEntityWithFieldRefs, Boolean>(
	                                                                                                                                      FID_BOOLEANFIELD,
	                                                                                                                                      "booleanField",
	                                                                                                                                      ChildEntityWithFieldRefs.class,
	                                                                                                                                      "booleanField",
	                                                                                                                                      Boolean.class,
	                                                                                                                                      null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Boolean value) {
			if (value == null) {
				object.clearBooleanField();
			}
			else {
				object.setBooleanField(value.booleanValue());
			}
		}

		@Override
		public final Boolean getValue(ChildEntityWithFieldRefs object) {
			return object.getBooleanField();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, Byte> _idxByteField = new RogField<ChildEntityWithFieldRefs, Byte>(
	                                                                                                                              FID_BYTEFIELD,
	                                                                                                                              "byteField",
	                                                                                                                              ChildEntityWithFieldRefs.class,
	                                                                                                                              "byteField",
	                                                                                                                              Byte.class,
	                                                                                                                              null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Byte value) {
			if (value == null) {
				object.clearByteField();
			}
			else {
				object.setByteField(value.byteValue());
			}
		}

		@Override
		public final Byte getValue(ChildEntityWithFieldRefs object) {
			return object.getByteField();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, Character> _idxCharField = new RogField<ChildEntityWithFieldRefs, Character>(
	                                                                                                                                          FID_CHARFIELD,
	                                                                                                                                          "charField",
	                                                                                                                                          ChildEntityWithFieldRefs.class,
	                                                                                                                                          "charField",
	                                                                                                                                          Character.class,
	                                                                                                                                          null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Character value) {
			if (value == null) {
				object.clearCharField();
			}
			else {
				object.setCharField(value.charValue());
			}
		}

		@Override
		public final Character getValue(ChildEntityWithFieldRefs object) {
			return object.getCharField();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, Short> _idxShortField = new RogField<ChildEntityWithFieldRefs, Short>(
	                                                                                                                                FID_SHORTFIELD,
	                                                                                                                                "shortField",
	                                                                                                                                ChildEntityWithFieldRefs.class,
	                                                                                                                                "shortField",
	                                                                                                                                Short.class,
	                                                                                                                                null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Short value) {
			if (value == null) {
				object.clearShortField();
			}
			else {
				object.setShortField(value.shortValue());
			}
		}

		@Override
		public final Short getValue(ChildEntityWithFieldRefs object) {
			return object.getShortField();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, Integer> _idxIntField = new RogField<ChildEntityWithFieldRefs, Integer>(
	                                                                                                                                  FID_INTFIELD,
	                                                                                                                                  "intField",
	                                                                                                                                  ChildEntityWithFieldRefs.class,
	                                                                                                                                  "intField",
	                                                                                                                                  Integer.class,
	                                                                                                                                  null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Integer value) {
			if (value == null) {
				object.clearIntField();
			}
			else {
				object.setIntField(value.intValue());
			}
		}

		@Override
		public final Integer getValue(ChildEntityWithFieldRefs object) {
			return object.getIntField();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, Long> _idxLongField = new RogField<ChildEntityWithFieldRefs, Long>(
	                                                                                                                              FID_LONGFIELD,
	                                                                                                                              "longField",
	                                                                                                                              ChildEntityWithFieldRefs.class,
	                                                                                                                              "longField",
	                                                                                                                              Long.class,
	                                                                                                                              null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Long value) {
			if (value == null) {
				object.clearLongField();
			}
			else {
				object.setLongField(value.longValue());
			}
		}

		@Override
		public final Long getValue(ChildEntityWithFieldRefs object) {
			return object.getLongField();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, Float> _idxFloatField = new RogField<ChildEntityWithFieldRefs, Float>(
	                                                                                                                                FID_FLOATFIELD,
	                                                                                                                                "floatField",
	                                                                                                                                ChildEntityWithFieldRefs.class,
	                                                                                                                                "floatField",
	                                                                                                                                Float.class,
	                                                                                                                                null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Float value) {
			if (value == null) {
				object.clearFloatField();
			}
			else {
				object.setFloatField(value.floatValue());
			}
		}

		@Override
		public final Float getValue(ChildEntityWithFieldRefs object) {
			return object.getFloatField();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, Double> _idxDoubleField = new RogField<ChildEntityWithFieldRefs, Double>(
	                                                                                                                                  FID_DOUBLEFIELD,
	                                                                                                                                  "doubleField",
	                                                                                                                                  ChildEntityWithFieldRefs.class,
	                                                                                                                                  "doubleField",
	                                                                                                                                  Double.class,
	                                                                                                                                  null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Double value) {
			if (value == null) {
				object.clearDoubleField();
			}
			else {
				object.setDoubleField(value.doubleValue());
			}
		}

		@Override
		public final Double getValue(ChildEntityWithFieldRefs object) {
			return object.getDoubleField();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, Date> _idxDateField = new RogField<ChildEntityWithFieldRefs, Date>(
	                                                                                                                              FID_DATEFIELD,
	                                                                                                                              "dateField",
	                                                                                                                              ChildEntityWithFieldRefs.class,
	                                                                                                                              "dateField",
	                                                                                                                              Date.class,
	                                                                                                                              null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Date value) {
			if (value == null) {
				object.clearDateField();
			}
			else {
				object.setDateField(value);
			}
		}

		@Override
		public final Date getValue(ChildEntityWithFieldRefs object) {
			return object.getDateField();
		}
	};
	private final static RogField<ChildEntityWithFieldRefs, Currency> _idxCurrencyField = new RogField<ChildEntityWithFieldRefs, Currency>(
	                                                                                                                                            FID_CURRENCYFIELD,
	                                                                                                                                            "currencyField",
	                                                                                                                                            ChildEntityWithFieldRefs.class,
	                                                                                                                                            "currencyField",
	                                                                                                                                            Currency.class,
	                                                                                                                                            null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, Currency value) {
			if (value == null) {
				object.clearCurrencyField();
			}
			else {
				object.setCurrencyField(value);
			}
		}

		@Override
		public final Currency getValue(ChildEntityWithFieldRefs object) {
			return object.getCurrencyField();
		}
	};

	private final static RogField<ChildEntityWithFieldRefs, String> _idxStringField = new RogField<ChildEntityWithFieldRefs, String>(
	                                                                                                                                  FID_STRINGFIELD,
	                                                                                                                                  "stringField",
	                                                                                                                                  ChildEntityWithFieldRefs.class,
	                                                                                                                                  "stringField",
	                                                                                                                                  String.class,
	                                                                                                                                  null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ChildEntityWithFieldRefs object, String value) {
			if (value == null) {
				object.clearStringField();
			}
			else {
				object.setStringField(value);
			}
		}

		@Override
		public final String getValue(ChildEntityWithFieldRefs object) {
			return object.getStringField();
		}
	};

	// The capacity is the base RogNode fields plus the 13 single-valued RogFields added below.
	// Array fields have no RogField entry.
	final private static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
	                                                                                                                      RogNode.getFields()
	                                                                                                                             .size() +
	                                                                                                                      13);
	static {
		fields.add(_idxXRogType);
		fields.add(_idxEnumField);
		fields.add(_idxBooleanField);
		fields.add(_idxByteField);
		fields.add(_idxCharField);
		fields.add(_idxShortField);
		fields.add(_idxIntField);
		fields.add(_idxLongField);
		fields.add(_idxFloatField);
		fields.add(_idxDoubleField);
		fields.add(_idxDateField);
		fields.add(_idxCurrencyField);
		fields.add(_idxStringField);
	}

	// ......................................................................
	// Instance Fields
	// ......................................................................

	// Core fields
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;

	// Field references
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _fldEnumField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableCharField _fldCharField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableEnumListField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _fldEnumArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;

	// Schema
	private final XbufSchema _schema = createSchema();

	// State
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;

	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ChildEntityWithFieldRefs.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ChildEntityWithFieldRefs.class);

	// ......................................................................
	// Construction
	// ......................................................................

	// Field maps
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(25, 0, 0.5f);
	// The name keys are the schema field names, which start with an upper-case letter. They are
	// not the lower-case JSON property names.
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(25);
	static {
		// Each pair maps a wire field id to its index in the schema array built by createSchema.
		// That index is also the bit position used by the interest and field bitmasks. For
		// example, id 38 maps to index 21, which is bit 1 << 21 = 2097152. If these entries are
		// reordered or renumbered, createSchema, setFieldInterest, syncFieldBitmask, sync and
		// desync must all change together.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("EnumField", 1);
		fieldMapById.put(24, 2);
		fieldMapByName.put("BooleanField", 2);
		fieldMapById.put(26, 3);
		fieldMapByName.put("ByteField", 3);
		fieldMapById.put(44, 4);
		fieldMapByName.put("CharField", 4);
		fieldMapById.put(28, 5);
		fieldMapByName.put("ShortField", 5);
		fieldMapById.put(30, 6);
		fieldMapByName.put("IntField", 6);
		fieldMapById.put(32, 7);
		fieldMapByName.put("LongField", 7);
		fieldMapById.put(34, 8);
		fieldMapByName.put("FloatField", 8);
		fieldMapById.put(36, 9);
		fieldMapByName.put("DoubleField", 9);
		fieldMapById.put(32732, 10);
		fieldMapByName.put("DateField", 10);
		fieldMapById.put(46, 11);
		fieldMapByName.put("CurrencyField", 11);
		fieldMapById.put(17, 12);
		fieldMapByName.put("EnumArrayField", 12);
		fieldMapById.put(25, 13);
		fieldMapByName.put("BooleanArrayField", 13);
		fieldMapById.put(27, 14);
		fieldMapByName.put("ByteArrayField", 14);
		fieldMapById.put(45, 15);
		fieldMapByName.put("CharArrayField", 15);
		fieldMapById.put(29, 16);
		fieldMapByName.put("ShortArrayField", 16);
		fieldMapById.put(31, 17);
		fieldMapByName.put("IntArrayField", 17);
		fieldMapById.put(33, 18);
		fieldMapByName.put("LongArrayField", 18);
		fieldMapById.put(35, 19);
		fieldMapByName.put("FloatArrayField", 19);
		fieldMapById.put(37, 20);
		fieldMapByName.put("DoubleArrayField", 20);
		fieldMapById.put(38, 21);
		fieldMapByName.put("StringField", 21);
		fieldMapById.put(39, 22);
		fieldMapByName.put("StringArrayField", 22);
		fieldMapById.put(43, 23);
		fieldMapByName.put("DateArrayField", 23);
		fieldMapById.put(47, 24);
		fieldMapByName.put("CurrencyArrayField", 24);
	}

	// Reusable holder for varint lengths read during desync
	private final XbufField.VarintDesyncLength varintDesyncLength;

	ChildEntityWithFieldRefs() {

		// Delegate
		this(null, PktFactory.getInstance().createPacket(-33873));
	}

	ChildEntityWithFieldRefs(UUID astoreId, PktPacket packet) {

		// Delegate
		super((short)-1, (short)-1, (short)1106, astoreId, true);
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldEnumField = _schema.variableLengthEnumField("EnumField", com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.class);
		_fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
		_fldByteField = (XbufVariableByteField)_schema.field("ByteField");
		_fldCharField = (XbufVariableCharField)_schema.field("CharField");
		_fldShortField = (XbufVariableShortField)_schema.field("ShortField");
		_fldIntField = (XbufVariableIntField)_schema.field("IntField");
		_fldLongField = (XbufVariableLongField)_schema.field("LongField");
		_fldFloatField = (XbufFloatField)_schema.field("FloatField");
		_fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
		_fldDateField = (XbufVariableDateField)_schema.field("DateField");
		_fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
		_fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.class);
		_fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
		_fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
		_fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
		_fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
		_fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
		_fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
		_fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
		_fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
		_fldStringField = (XbufStringField)_schema.field("StringField");
		_fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
		_fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
		_fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");

		// Create the field bitmask
		_fieldBitmask = new long[1];
		// This flag is static and is never reset, so once any instance exists, setFieldInterest
		// and optimizeFor throw for the rest of the JVM's life.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();

		// Set packet after state setup is complete
		setContentContainer(packet);
	}

	/**
	 * Creates a new instance of ChildEntityWithFieldRefs.
	 * @return A new instance of ChildEntityWithFieldRefs.
	 */
	public static ChildEntityWithFieldRefs create() {
		return Factory.createChildEntityWithFieldRefs();
	}

	/**
	 * @param astoreId Id for the new astore object.
	 * Creates a new instance of ChildEntityWithFieldRefs.
	 * @return A new instance of ChildEntityWithFieldRefs.
	 */

	public static ChildEntityWithFieldRefs create(UUID astoreId) {
		return Factory.createChildEntityWithFieldRefs(astoreId);
	}
	/**
	 * @param packet Packet from which to deserialized the new object from.
	 * Creates a new instance of ChildEntityWithFieldRefs and deserialize it from the packet.
	 * @return A new object instance of ChildEntityWithFieldRefs that is made up of deserialized instance of the packet contents.
	 */
	public static ChildEntityWithFieldRefs createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createChildEntityWithFieldRefsFromXbufContainerPacket(packet);
	}

	/**
	 * @param serializedPacket Buffer containing the serialized representation of a packet to deserialize from.
	 * Creates a new instance of ChildEntityWithFieldRefs and deserialize it from the packet.
	 * @return A new object instance of ChildEntityWithFieldRefs that is made up of deserialized instance of the packet contents.
	 */
	public static ChildEntityWithFieldRefs createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createChildEntityWithFieldRefsFromSerializedXbufContainerPacket(serializedPacket);
	}
	/**
	 * @param serializedPacket Buffer containing the serialized representation of a packet to deserialize from.
	 * Creates a new instance of ChildEntityWithFieldRefs and deserialize it from the packet.
	 * @return A new object instance of ChildEntityWithFieldRefs that is made up of deserialized instance of the packet contents.
	 */
	public static ChildEntityWithFieldRefs createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createChildEntityWithFieldRefsFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * @param serializedContainer Buffer containing the serialized representation of a serialized object.
	 * Creates a new instance of ChildEntityWithFieldRefs and deserialize it from the serialized representation in the passed in byte array.
	 * @return A new object instance of ChildEntityWithFieldRefs that is made up of deserialized instance of the packet contents.
	 */
	public static ChildEntityWithFieldRefs createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createChildEntityWithFieldRefsFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * @param serializedContainer Buffer containing the serialized representation of a serialized object.
	 * Creates a new instance of ChildEntityWithFieldRefs and deserialize it from the serialized representation in the passed in byte array.
	 * @return A new object instance of ChildEntityWithFieldRefs that is made up of deserialized instance of the packet contents.
	 */
	public static ChildEntityWithFieldRefs createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createChildEntityWithFieldRefsFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * @param json Raw JSON used to populate object.
	 * Creates a new instance of ChildEntityWithFieldRefs and deserialize raw JSON.
	 * @return A new object instance of ChildEntityWithFieldRefs that is made up of deserialized instance of the packet contents.
	 */
	public static ChildEntityWithFieldRefs createFromRawJson(String json) {
		return Factory.createChildEntityWithFieldRefsFromRawJson(json);
	}
	/**
	 * @param json Raw JSON used to populate object.
	 * Creates a new instance of ChildEntityWithFieldRefs and deserialize JSON.
	 * @return A new object instance of ChildEntityWithFieldRefs that is made up of deserialized instance of the packet contents.
	 */
	public static ChildEntityWithFieldRefs createFromJson(final String json) {
		return Factory.createChildEntityWithFieldRefsFromJson(json);
	}

	/**
	 * @param serializedContainer
	 * Creates a new instance of ChildEntityWithFieldRefs and deserialize it from the serialized representation in the passed in byte array.
	 * @return A new object instance of ChildEntityWithFieldRefs that is made up of deserialized instance of the packet contents.
	 */
	public static ChildEntityWithFieldRefs createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	/**
	 * @param serializedContainer
	 * Creates a new instance of ChildEntityWithFieldRefs and deserialize it from the serialized representation in the passed in byte array.
	 * @return A new object instance of ChildEntityWithFieldRefs that is made up of deserialized instance of the packet contents.
	 */
	public static ChildEntityWithFieldRefs createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Sets the field desync policy for this object.
	 * @param val Desync policy to set
	 */
	final public static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	/**
	 * Gets the field desync policy for this object.
	 * @return The object desync policy.
	 */
	final public static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the field interests for all objects of this class.
	 *
	 * This method will fail if the first object of this class has already been instantiated.
	 *
	 * @param fieldIds Ids of the fields to subscribe to
	 */
	final public static void setFieldInterest(java.util.List<Integer> fieldIds) {
		// Interest can only be fixed before any instance exists, because the constructor installs
		// the mask into each new container's schema.
		if (_objectInstantiated) {
			throw new IllegalStateException(
			                                "field interest must be set before the first object of this class has been instantiated");
		}
		else {

			// Create the new bitmask
			_fieldInterestBitmask = new long[1];

			// Set the bits
			_fieldInterestBitmask[0] |= 1;
			// Each test sets bit 1 << schemaIndex for the field with that wire id. For example, id
			// 32732 (DateField, index 10) sets 1024. Ids not listed in the schema are ignored.
			if (fieldIds.contains(16)) {
				_fieldInterestBitmask[0] |= 2;
			}
			if (fieldIds.contains(24)) {
				_fieldInterestBitmask[0] |= 4;
			}
			if (fieldIds.contains(26)) {
				_fieldInterestBitmask[0] |= 8;
			}
			if (fieldIds.contains(44)) {
				_fieldInterestBitmask[0] |= 16;
			}
			if (fieldIds.contains(28)) {
				_fieldInterestBitmask[0] |= 32;
			}
			if (fieldIds.contains(30)) {
				_fieldInterestBitmask[0] |= 64;
			}
			if (fieldIds.contains(32)) {
				_fieldInterestBitmask[0] |= 128;
			}
			if (fieldIds.contains(34)) {
				_fieldInterestBitmask[0] |= 256;
			}
			if (fieldIds.contains(36)) {
				_fieldInterestBitmask[0] |= 512;
			}
			if (fieldIds.contains(32732)) {
				_fieldInterestBitmask[0] |= 1024;
			}
			if (fieldIds.contains(46)) {
				_fieldInterestBitmask[0] |= 2048;
			}
			if (fieldIds.contains(17)) {
				_fieldInterestBitmask[0] |= 4096;
			}
			if (fieldIds.contains(25)) {
				_fieldInterestBitmask[0] |= 8192;
			}
			if (fieldIds.contains(27)) {
				_fieldInterestBitmask[0] |= 16384;
			}
			if (fieldIds.contains(45)) {
				_fieldInterestBitmask[0] |= 32768;
			}
			if (fieldIds.contains(29)) {
				_fieldInterestBitmask[0] |= 65536;
			}
			if (fieldIds.contains(31)) {
				_fieldInterestBitmask[0] |= 131072;
			}
			if (fieldIds.contains(33)) {
				_fieldInterestBitmask[0] |= 262144;
			}
			if (fieldIds.contains(35)) {
				_fieldInterestBitmask[0] |= 524288;
			}
			if (fieldIds.contains(37)) {
				_fieldInterestBitmask[0] |= 1048576;
			}
			if (fieldIds.contains(38)) {
				_fieldInterestBitmask[0] |= 2097152;
			}
			if (fieldIds.contains(39)) {
				_fieldInterestBitmask[0] |= 4194304;
			}
			if (fieldIds.contains(43)) {
				_fieldInterestBitmask[0] |= 8388608;
			}
			if (fieldIds.contains(47)) {
				_fieldInterestBitmask[0] |= 16777216;
			}
		}
	}
	// ......................................................................
	// Public API
	// ......................................................................

	/**
	 * Sets the content packet.
	 * @param p
	 */
	private final void setContentContainer(PktPacket p) {

		// Set tag
		p.setTag(3, this);

		// Set the container
		_container = ((PktBodyXbufContainer)p.getBody()).getContainer();

		// If schema is null then set
		if (_container.getSchema() == null) {
			_container.setDesyncer(this)
			          .setDesyncPolicy(_desyncPolicy)
			          .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// If just created packet then initialize mandatory fields
		if (!_container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}

		// Set the message reference
		setMessage(ENCODING_TYPE_XBUF, p);

		// Now using this packet
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = p;
		_packet.acquire();
	}

	@SuppressWarnings("unused")
	private final void clearFieldReferences() {
	}

	/**
	 * {@inheritDoc}
	 */

	public final void clearContent() {
		this.clearXRogType();
		this.clearEnumField();
		this.clearBooleanField();
		this.clearByteField();
		this.clearCharField();
		this.clearShortField();
		this.clearIntField();
		this.clearLongField();
		this.clearFloatField();
		this.clearDoubleField();
		this.clearDateField();
		this.clearCurrencyField();
		this.clearEnumArrayField();
		this.clearBooleanArrayField();
		this.clearByteArrayField();
		this.clearCharArrayField();
		this.clearShortArrayField();
		this.clearIntArrayField();
		this.clearLongArrayField();
		this.clearFloatArrayField();
		this.clearDoubleArrayField();
		this.clearStringField();
		this.clearStringArrayField();
		this.clearDateArrayField();
		this.clearCurrencyArrayField();

	}

	/**
	 * Sets the object bitmask from the object state prior to serialization.
	 */
	final public void syncFieldBitmask() {

		// Record which fields are set
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1;
		}
		else {
			_fieldBitmask[0] &= ~1;
		}
		if (hasBooleanField()) {
			_fieldBitmask[0] |= 4;
		}
		else {
			_fieldBitmask[0] &= ~4;
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= 8;
		}
		else {
			_fieldBitmask[0] &= ~8;
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= 16;
		}
		else {
			_fieldBitmask[0] &= ~16;
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= 32;
		}
		else {
			_fieldBitmask[0] &= ~32;
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= 64;
		}
		else {
			_fieldBitmask[0] &= ~64;
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= 128;
		}
		else {
			_fieldBitmask[0] &= ~128;
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= 256;
		}
		else {
			_fieldBitmask[0] &= ~256;
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= 512;
		}
		else {
			_fieldBitmask[0] &= ~512;
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= 1024;
		}
		else {
			_fieldBitmask[0] &= ~1024;
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 2048;
		}
		else {
			_fieldBitmask[0] &= ~2048;
		}
		if (hasStringField()) {
			_fieldBitmask[0] |= 2097152;
		}
		else {
			_fieldBitmask[0] &= ~2097152;
		}
	}

	/**
	 * Updates the object state from the object bitmask after deserialization.
	 */
	final public void desyncFieldBitmask() {

		// Reset state from bitmask

		if ((_fieldBitmask[0] & 1) == 0) {
			this.clearXRogType();
		}
		if ((_fieldBitmask[0] & 4) == 0) {
			this.clearBooleanField();
		}
		if ((_fieldBitmask[0] & 8) == 0) {
			this.clearByteField();
		}
		if ((_fieldBitmask[0] & 16) == 0) {
			this.clearCharField();
		}
		if ((_fieldBitmask[0] & 32) == 0) {
			this.clearShortField();
		}
		if ((_fieldBitmask[0] & 64) == 0) {
			this.clearIntField();
		}
		if ((_fieldBitmask[0] & 128) == 0) {
			this.clearLongField();
		}
		if ((_fieldBitmask[0] & 256) == 0) {
			this.clearFloatField();
		}
		if ((_fieldBitmask[0] & 512) == 0) {
			this.clearDoubleField();
		}
		if ((_fieldBitmask[0] & 1024) == 0) {
			this.clearDateField();
		}
		if ((_fieldBitmask[0] & 2048) == 0) {
			this.clearCurrencyField();
		}
		if ((_fieldBitmask[0] & 2097152) == 0) {
			this.clearStringField();
		}
	}

	/**
	 * Gets the PktBuffer that backs this object
	 *
	 * @return The backing PktBuffer.
	 */
	@JsonIgnore
	final public PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Sets optimizations for all objects of this class. This method will
	 * fail if the first object of this class has already been instantiated.
	 *
	 * @param val bit flag of optimizations to turn on
	 */
	final static public void optimizeFor(int val) {
		// The same rule as field interest applies: hints are read statically and apply to every
		// instance, so they cannot change once an object has been created.
		if (_objectInstantiated) {
			throw new IllegalStateException(
			                                "optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	public final String serializeToRawJson() {

		// Serialize to bytes
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw ((RuntimeException)e);
			}
			else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String serializeToJson() {
		// The bitmask is refreshed first so that the "_xFieldBitmask_" property in the JSON
		// reflects which fields are really set.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final ChildEntityWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message protobufMessage) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	public final ChildEntityWithFieldRefs deserializeFromRawJson(String json) {
		try {

			// Clear the object state prior to deserialization
			clearContent();

			// Deserialize into this object
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	 * {@inheritDoc}
	 * @param json
	 * @return
	 */
	@Override
	public final ChildEntityWithFieldRefs deserializeFromJson(String json) {

		// Deserialize
		deserializeFromRawJson(json);

		// Update the object state from the bitmask
		desyncFieldBitmask();

		// Chain
		return this;
	}
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#getLastFid()
	 */
	@Override
	final protected int getLastFid() {
		// This is the highest schema field id constant (28). It is not a wire id.
		return FID_CURRENCYARRAYFIELD;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	final public void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public int dispose() {
		int refCount = super.dispose();
		if (refCount == 0) {

			// Clear field references
			clearFieldReferences();

			// Dispose of packet
			_packet.dispose();

			// Reset state
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return refCount;
	}

	@Override
	public void undispose(UUID astoreId) {

		// Undispose
		super.undispose(astoreId);

		// If just created packet then initialize mandatory fields
		if (!_container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}

		//Acquire packet
		_packet.acquire();
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setPreserializedFields(final PktBuffer buffer) {
		final int length = buffer.getLength();
		if (length > 0) {
			final IOBuffer iobuf = buffer.getIOBuffer();
			final ByteBuffer bytebuf = iobuf.takeBuffer();
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {

				// Set the desync policy to frame only
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

				// Deserialize
				try {

					// Prepare the target buffer for deserialization
					bytebuf.limit(length);

					// Deserialize
					deserializeFromByteBuffer(bytebuf);
				}
				finally {
					iobuf.releaseBuffer();
				}
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
		else {
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {

				// Set the desync policy to frame only
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

				// Deserialize empty array
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	//......................................................................
	// Field Accessors
	//......................................................................

	// ======================================================================
	// Field 'XRogType'
	// ======================================================================

	/**
	 * Returns the field Id for xRogType (last field id: 28).
	 * @return The field Id for xRogType.
	 */
	public final static int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Sets the value of xRogType.
	 * @param val New value for xRogType.
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short existing = getXRogType();
		if (val != existing) {
			// An update is recorded only when the value actually changes, but the field is written
			// and marked dirty regardless.
			recordFieldUpdate(_idxXRogType, existing, val);
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of xRogType.
	 * @return The value of xRogType.
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Sets the value of xRogType to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		short existing = getXRogType();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogType, existing, val.getValue());
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying xRogType field.
	 * @return The underlying xRogType field.
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * Returns whether or not the xRogType field have been set.
	 * @return Whether or not the xRogType field have been set.
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the xRogType field.
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'EnumField'
	// ======================================================================

	/**
	 * Returns the field Id for enumField (last field id: 28).
	 * @return The field Id for enumField.
	 */
	public final static int getEnumFieldFieldId() {
		return 16;
	}

	/**
	 * Sets the value of enumField.
	 * @param val New value for enumField.
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration existing = getEnumField();
		if (val != existing) {
			recordFieldUpdate(_idxEnumField, existing, val);
			// A null enum clears the field rather than storing the 0 encoding.
			if (val != null) {
				_fldEnumField.setValue(val);
			}
			else {
				_fldEnumField.clearValue();
			}
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of enumField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration existing = getEnumField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxEnumField, existing, val.getValue());
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying enumField field.
	 * @return The underlying enumField field.
	 */
	@JsonIgnore
	public final XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	/**
	 * Sets the value of enumField and returns this object for chaining.
	 * @param val New value for enumField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs enumField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val) {
		setEnumField(val);
		return this;
	}

	/**
	 * Gets the value of enumField.
	 * @return The value of enumField.
	 */
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumField() {
		// An unset enum reads as null rather than as an adapted default value.
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	/**
	 * Gets the value of enumField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the enumField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumField(
	                                                                               com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the enumField field have been set.
	 * @return Whether or not the enumField field have been set.
	 */
	@Override
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the enumField field.
	 */
	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'BooleanField'
	// ======================================================================

	/**
	 * Returns the field Id for booleanField (last field id: 28).
	 * @return The field Id for booleanField.
	 */
	public final static int getBooleanFieldFieldId() {
		return 24;
	}

	/**
	 * Sets the value of booleanField.
	 * @param val New value for booleanField.
	 */
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		boolean existing = getBooleanField();
		if (val != existing) {
			recordFieldUpdate(_idxBooleanField, existing, val);
		}
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of booleanField and returns this object for chaining.
	 * @param val New value for booleanField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}

	/**
	 * Gets the value of booleanField.
	 * @return The value of booleanField.
	 */
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		return _fldBooleanField.getValue();
	}

	/**
	 * Sets the value of booleanField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		boolean existing = getBooleanField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxBooleanField, existing, val.getValue());
		}
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying booleanField field.
	 * @return The underlying booleanField field.
	 */
	@JsonIgnore
	public final XbufVariableBooleanField getBooleanFieldField() {
		return _fldBooleanField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}

	/**
	 * Gets the value of booleanField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the booleanField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the booleanField field have been set.
	 * @return Whether or not the booleanField field have been set.
	 */
	@Override
	public final boolean hasBooleanField() {
		return _fldBooleanField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the booleanField field.
	 */
	@Override
	public final void clearBooleanField() {
		_fldBooleanField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'ByteField'
	// ======================================================================

	/**
	 * Returns the field Id for byteField (last field id: 28).
	 * @return The field Id for byteField.
	 */
	public final static int getByteFieldFieldId() {
		return 26;
	}

	/**
	 * Sets the value of byteField.
	 * @param val New value for byteField.
	 */
	@Override
	@JsonProperty("byteField")
	@Deprecated
	public final void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		byte existing = getByteField();
		if (val != existing) {
			recordFieldUpdate(_idxByteField, existing, val);
		}
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of byteField and returns this object for chaining.
	 * @param val New value for byteField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	@Deprecated
	public final ChildEntityWithFieldRefs byteField(byte val) {
		setByteField(val);
		return this;
	}

	/**
	 * Gets the value of byteField.
	 * @return The value of byteField.
	 */
	@Override
	@Deprecated
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		return _fldByteField.getValue();
	}

	/**
	 * Sets the value of byteField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	@Deprecated
	public final void setByteFieldFrom(XbufVariableByteField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		byte existing = getByteField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxByteField, existing, val.getValue());
		}
		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying byteField field.
	 * @return The underlying byteField field.
	 */
	@Deprecated
	@JsonIgnore
	public final XbufVariableByteField getByteFieldField() {
		return _fldByteField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Deprecated
	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}

	/**
	 * Gets the value of byteField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the byteField or default if the field has not been set.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	@SuppressWarnings("deprecation")
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the byteField field have been set.
	 * @return Whether or not the byteField field have been set.
	 */
	@Deprecated
	@Override
	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the byteField field.
	 */
	@Deprecated
	@Override
	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'CharField'
	// ======================================================================

	/**
	 * Returns the field Id for charField (last field id: 28).
	 * @return The field Id for charField.
	 */
	public final static int getCharFieldFieldId() {
		return 44;
	}

	/**
	 * Sets the value of charField.
	 * @param val New value for charField.
	 */
	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		char existing = getCharField();
		if (val != existing) {
			recordFieldUpdate(_idxCharField, existing, val);
		}
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of charField and returns this object for chaining.
	 * @param val New value for charField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs charField(char val) {
		setCharField(val);
		return this;
	}

	/**
	 * Gets the value of charField.
	 * @return The value of charField.
	 */
	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return _fldCharField.getValue();
	}

	/**
	 * Sets the value of charField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		char existing = getCharField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxCharField, existing, val.getValue());
		}
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying charField field.
	 * @return The underlying charField field.
	 */
	@JsonIgnore
	public final XbufVariableCharField getCharFieldField() {
		return _fldCharField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}

	/**
	 * Gets the value of charField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the charField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the charField field have been set.
	 * @return Whether or not the charField field have been set.
	 */
	@Override
	public final boolean hasCharField() {
		return _fldCharField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the charField field.
	 */
	@Override
	public final void clearCharField() {
		_fldCharField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'ShortField'
	// ======================================================================

	/**
	 * Returns the field Id for shortField (last field id: 28).
	 * @return The field Id for shortField.
	 */
	public final static int getShortFieldFieldId() {
		return 28;
	}

	/**
	 * Sets the value of shortField.
	 * @param val New value for shortField.
	 */
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short existing = getShortField();
		if (val != existing) {
			recordFieldUpdate(_idxShortField, existing, val);
		}
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of shortField and returns this object for chaining.
	 * @param val New value for shortField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs shortField(short val) {
		setShortField(val);
		return this;
	}

	/**
	 * Gets the value of shortField.
	 * @return The value of shortField.
	 */
	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		return _fldShortField.getValue();
	}

	/**
	 * Sets the value of shortField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		short existing = getShortField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxShortField, existing, val.getValue());
		}
		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying shortField field.
	 * @return The underlying shortField field.
	 */
	@JsonIgnore
	public final XbufVariableShortField getShortFieldField() {
		return _fldShortField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}

	/**
	 * Gets the value of shortField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the shortField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the shortField field have been set.
	 * @return Whether or not the shortField field have been set.
	 */
	@Override
	public final boolean hasShortField() {
		return _fldShortField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the shortField field.
	 */
	@Override
	public final void clearShortField() {
		_fldShortField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'IntField'
	// ======================================================================

	/**
	 * Returns the field Id for intField (last field id: 28).
	 * @return The field Id for intField.
	 */
	public final static int getIntFieldFieldId() {
		return 30;
	}

	/**
	 * Sets the value of intField.
	 * @param val New value for intField.
	 */
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		int existing = getIntField();
		if (val != existing) {
			recordFieldUpdate(_idxIntField, existing, val);
		}
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of intField and returns this object for chaining.
	 * @param val New value for intField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs intField(int val) {
		setIntField(val);
		return this;
	}

	/**
	 * Gets the value of intField.
	 * @return The value of intField.
	 */
	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return _fldIntField.getValue();
	}

	/**
	 * Sets the value of intField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		int existing = getIntField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxIntField, existing, val.getValue());
		}
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying intField field.
	 * @return The underlying intField field.
	 */
	@JsonIgnore
	public final XbufVariableIntField getIntFieldField() {
		return _fldIntField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}

	/**
	 * Gets the value of intField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the intField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the intField field have been set.
	 * @return Whether or not the intField field have been set.
	 */
	@Override
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the intField field.
	 */
	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'LongField'
	// ======================================================================

	/**
	 * Returns the field Id for longField (last field id: 28).
	 * @return The field Id for longField.
	 */
	public final static int getLongFieldFieldId() {
		return 32;
	}

	/**
	 * Sets the value of longField.
	 * @param val New value for longField.
	 */
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long existing = getLongField();
		if (val != existing) {
			recordFieldUpdate(_idxLongField, existing, val);
		}
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of longField and returns this object for chaining.
	 * @param val New value for longField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs longField(long val) {
		setLongField(val);
		return this;
	}

	/**
	 * Gets the value of longField.
	 * @return The value of longField.
	 */
	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return _fldLongField.getValue();
	}

	/**
	 * Sets the value of longField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		long existing = getLongField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxLongField, existing, val.getValue());
		}
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying longField field.
	 * @return The underlying longField field.
	 */
	@JsonIgnore
	public final XbufVariableLongField getLongFieldField() {
		return _fldLongField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}

	/**
	 * Gets the value of longField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the longField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the longField field have been set.
	 * @return Whether or not the longField field have been set.
	 */
	@Override
	public final boolean hasLongField() {
		return _fldLongField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the longField field.
	 */
	@Override
	public final void clearLongField() {
		_fldLongField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'FloatField'
	// ======================================================================

	/**
	 * Returns the field Id for floatField (last field id: 28).
	 * @return The field Id for floatField.
	 */
	public final static int getFloatFieldFieldId() {
		return 34;
	}

	/**
	 * Sets the value of floatField.
	 * @param val New value for floatField.
	 */
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		float existing = getFloatField();
		if (val != existing) {
			recordFieldUpdate(_idxFloatField, existing, val);
		}
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of floatField and returns this object for chaining.
	 * @param val New value for floatField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs floatField(float val) {
		setFloatField(val);
		return this;
	}

	/**
	 * Gets the value of floatField.
	 * @return The value of floatField.
	 */
	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}

	/**
	 * Sets the value of floatField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		float existing = getFloatField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxFloatField, existing, val.getValue());
		}
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying floatField field.
	 * @return The underlying floatField field.
	 */
	@JsonIgnore
	public final XbufFloatField getFloatFieldField() {
		return _fldFloatField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}

	/**
	 * Gets the value of floatField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the floatField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the floatField field have been set.
	 * @return Whether or not the floatField field have been set.
	 */
	@Override
	public final boolean hasFloatField() {
		return _fldFloatField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the floatField field.
	 */
	@Override
	public final void clearFloatField() {
		_fldFloatField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'DoubleField'
	// ======================================================================

	/**
	 * Returns the field Id for doubleField (last field id: 28).
	 * @return The field Id for doubleField.
	 */
	public final static int getDoubleFieldFieldId() {
		return 36;
	}

	/**
	 * Sets the value of doubleField.
	 * @param val New value for doubleField.
	 */
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		double existing = getDoubleField();
		if (val != existing) {
			recordFieldUpdate(_idxDoubleField, existing, val);
		}
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of doubleField and returns this object for chaining.
	 * @param val New value for doubleField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs doubleField(double val) {
		setDoubleField(val);
		return this;
	}

	/**
	 * Gets the value of doubleField.
	 * @return The value of doubleField.
	 */
	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}

	/**
	 * Sets the value of doubleField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		double existing = getDoubleField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxDoubleField, existing, val.getValue());
		}
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying doubleField field.
	 * @return The underlying doubleField field.
	 */
	@JsonIgnore
	public final XbufDoubleField getDoubleFieldField() {
		return _fldDoubleField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}

	/**
	 * Gets the value of doubleField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the doubleField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the doubleField field have been set.
	 * @return Whether or not the doubleField field have been set.
	 */
	@Override
	public final boolean hasDoubleField() {
		return _fldDoubleField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the doubleField field.
	 */
	@Override
	public final void clearDoubleField() {
		_fldDoubleField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'DateField'
	// ======================================================================

	/**
	 * Returns the field Id for dateField (last field id: 28).
	 * @return The field Id for dateField.
	 */
	public final static int getDateFieldFieldId() {
		return 32732;
	}

	/**
	 * Sets the value of dateField.
	 * @param val New value for dateField.
	 */
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Date existing = getDateField();
		if (val == null && val != existing ||
		    (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxDateField, existing, val);
		}
		// A null Date or a negative epoch value clears the field instead of storing it. For
		// example, new Date(-1) leaves the field unset.
		if (val != null && val.getTime() >= 0) {
			_fldDateField.setValue(val);
		}
		else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of dateField and returns this object for chaining.
	 * @param val New value for dateField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs dateField(Date val) {
		setDateField(val);
		return this;
	}

	/**
	 * Gets the value of dateField.
	 * @return The value of dateField.
	 */
	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _fldDateField.getValue();
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#setDateFieldAsTimestamp(long)
	 */
	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long existing = getDateFieldAsTimestamp();
		if (val != existing) {
			recordFieldUpdate(_idxDateField, existing >= 0 ? new java.util.Date(existing) : null,
			                  val >= 0 ? new java.util.Date(val) : null);
		}
		// As with setDateField, a negative timestamp clears the field. The change record uses null
		// for any side that is negative.
		if (val >= 0) {
			_fldDateField.setValueAsTimestamp(val);
		}
		else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getDateFieldAsTimestamp()
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _fldDateField.getValueAsTimestamp();
	}

	/**
	 * Sets the value of dateField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		Date existing = getDateField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxDateField, existing, val.getValue());
		}
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying dateField field.
	 * @return The underlying dateField field.
	 */
	@JsonIgnore
	public final XbufVariableDateField getDateFieldField() {
		return _fldDateField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getDateFieldAsTimestampOrThrow()
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}

	/**
	 * Gets the value of dateField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the dateField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final Date getDateField(Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getDateFieldAsTimestamp(long)
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the dateField field have been set.
	 * @return Whether or not the dateField field have been set.
	 */
	@Override
	public final boolean hasDateField() {
		return _fldDateField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the dateField field.
	 */
	@Override
	public final void clearDateField() {
		_fldDateField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'CurrencyField'
	// ======================================================================

	/**
	 * Returns the field Id for currencyField (last field id: 28).
	 * @return The field Id for currencyField.
	 */
	public final static int getCurrencyFieldFieldId() {
		return 46;
	}

	/**
	 * Sets the value of currencyField.
	 * @param val New value for currencyField.
	 */
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Currency existing = getCurrencyField();
		if (val == null && val != existing ||
		    (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxCurrencyField, existing, val);
		}
		if (val != null) {
			_fldCurrencyField.setValue(val);
		}
		else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of currencyField and returns this object for chaining.
	 * @param val New value for currencyField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs currencyField(Currency val) {
		setCurrencyField(val);
		return this;
	}

	/**
	 * Gets the value of currencyField.
	 * @return The value of currencyField.
	 */
	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}

	/**
	 * Sets the value of currencyField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		Currency existing = getCurrencyField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
		}
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying currencyField field.
	 * @return The underlying currencyField field.
	 */
	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}

	/**
	 * Gets the value of currencyField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the currencyField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the currencyField field have been set.
	 * @return Whether or not the currencyField field have been set.
	 */
	@Override
	public final boolean hasCurrencyField() {
		return _fldCurrencyField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the currencyField field.
	 */
	@Override
	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'EnumArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for enumArrayField (last field id: 28).
	 * @return The field Id for enumArrayField.
	 */
	public final static int getEnumArrayFieldFieldId() {
		return 17;
	}

	/**
	 * Creates an XbufRepeatedEnumFieldBuffer instance that can be used to set values for
	 * field enumArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedEnumFieldBuffer instance.
	 */
	public final static XbufRepeatedEnumFieldBuffer<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength,
	                                                                                                                                      boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)17,
		                                                     false,
		                                                     XbufField.NullValueCheckPolicy.Ignore,
		                                                     initialBufferLength,
		                                                     isNative,
		                                                     _adpEnumArrayField);
	}

	/**
	 * Sets the value of enumArrayField.
	 * @param val New value for enumArrayField.
	 */
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An empty or null array on an already empty field returns early, so nothing is recorded
		// and the dirty flag is not set.
		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
			return;
		}
		recordFieldUpdate(FID_ENUMARRAYFIELD, getEnumArrayField());
		// A zero-length array clears the field rather than storing an empty list, so the getter
		// returns null afterwards.
		if (val != null && val.length > 0) {
			_fldEnumArrayField.setValues(val);
		}
		else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of enumArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_ENUMARRAYFIELD, getEnumArrayField());
		if (val != null) {
			_fldEnumArrayField.setValuesFrom(val);
		}
		else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to enumArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_ENUMARRAYFIELD, getEnumArrayField());
		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of enumArrayField and returns this object for chaining.
	 * @param val New value for enumArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs enumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	/**
	 * Sets the value of enumArrayField.
	 * @param val New list value for enumArrayField.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
			return;
		}
		recordFieldUpdate(FID_ENUMARRAYFIELD, getEnumArrayField());
		// The list form clears and re-adds element by element. An empty or null list therefore
		// leaves the field cleared.
		clearEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i = 0; i < val.size(); i++) {
				_fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of enumArrayField.
	 * @return The value of enumArrayField.
	 */
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] getEnumArrayField() {
		// An unset or empty enum list yields null, not an empty array. The EmptyIfNull variant
		// supplies the shared empty array instead.
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getEnumArrayFieldEmptyIfNull()
	 */
	@Override
	public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] val = getEnumArrayField();
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.EMPTY_ARRAY;
	}

	/**
	 * Gets the value of enumArrayField as an indexed list.
	 * @return The value of enumArrayField as an indexed list. This operation creates a new list and should be avoided where possible.
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldList() {
		XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getEnumArrayFieldIterator()
	 */
	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return _fldEnumArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the enumArrayField field.
	 */
	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'BooleanArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for booleanArrayField (last field id: 28).
	 * @return The field Id for booleanArrayField.
	 */
	public final static int getBooleanArrayFieldFieldId() {
		return 25;
	}

	/**
	 * Creates an XbufRepeatedBooleanFieldBuffer instance that can be used to set values for
	 * field booleanArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedBooleanFieldBuffer instance.
	 */
	public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength,
	                                                                                      boolean isNative) {
		return XbufVariableBooleanListField.createFieldBuffer((short)25,
		                                                      initialBufferLength,
		                                                      isNative);
	}

	/**
	 * Sets the value of booleanArrayField.
	 * @param val New value for booleanArrayField.
	 */
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// This is an identity comparison: any new array, even one with equal contents, is recorded
		// as an update. The field is then cleared before the new values are set, so an empty array
		// leaves it unset.
		if (val != getBooleanArrayField()) {
			recordFieldUpdate(FID_BOOLEANARRAYFIELD, getBooleanArrayField());
		}
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of booleanArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_BOOLEANARRAYFIELD, getBooleanArrayField());
		_fldBooleanArrayField.clearValue();
		// toFirst rewinds the iterator before it is tested and copied, so a partly consumed
		// iterator is copied from its start.
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to booleanArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_BOOLEANARRAYFIELD, getBooleanArrayField());
		_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of booleanArrayField and returns this object for chaining.
	 * @param val New value for booleanArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	/**
	 * Gets the value of booleanArrayField.
	 * @return The value of booleanArrayField.
	 */
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getBooleanArrayFieldEmptyIfNull()
	 */
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	/**
	 * Gets the value of booleanArrayField as an XBooleanIterator.
	 * @return The XBooleanIterator instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return _fldBooleanArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the booleanArrayField field.
	 */
	@Override
	public final void clearBooleanArrayField() {
		_fldBooleanArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'ByteArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for byteArrayField (last field id: 28).
	 * @return The field Id for byteArrayField.
	 */
	public final static int getByteArrayFieldFieldId() {
		return 27;
	}

	/**
	 * Creates an XbufRepeatedByteFieldBuffer instance that can be used to set values for
	 * field byteArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedByteFieldBuffer instance.
	 */
	public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength,
	                                                                                boolean isNative) {
		return XbufVariableByteListField.createFieldBuffer((short)27,
		                                                   initialBufferLength,
		                                                   isNative);
	}

	/**
	 * Sets the value of byteArrayField.
	 * @param val New value for byteArrayField.
	 */
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getByteArrayField()) {
			recordFieldUpdate(FID_BYTEARRAYFIELD, getByteArrayField());
		}
		_fldByteArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of byteArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_BYTEARRAYFIELD, getByteArrayField());
		_fldByteArrayField.clearValue();
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to byteArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_BYTEARRAYFIELD, getByteArrayField());
		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of byteArrayField and returns this object for chaining.
	 * @param val New value for byteArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	/**
	 * Gets the value of byteArrayField.
	 * @return The value of byteArrayField.
	 */
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getByteArrayFieldEmptyIfNull()
	 */
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	/**
	 * Gets the value of byteArrayField as an XByteIterator.
	 * @return The XByteIterator instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the byteArrayField field.
	 */
	@Override
	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'CharArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for charArrayField (last field id: 28).
	 * @return The field Id for charArrayField.
	 */
	public final static int getCharArrayFieldFieldId() {
		return 45;
	}

	/**
	 * Creates an XbufRepeatedCharFieldBuffer instance that can be used to set values for
	 * field charArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedCharFieldBuffer instance.
	 */
	public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength,
	                                                                                boolean isNative) {
		return XbufVariableCharListField.createFieldBuffer((short)45,
		                                                   initialBufferLength,
		                                                   isNative);
	}

	/**
	 * Sets the value of charArrayField.
	 * @param val New value for charArrayField.
	 */
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getCharArrayField()) {
			recordFieldUpdate(FID_CHARARRAYFIELD, getCharArrayField());
		}
		_fldCharArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of charArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_CHARARRAYFIELD, getCharArrayField());
		_fldCharArrayField.clearValue();
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to charArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_CHARARRAYFIELD, getCharArrayField());
		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of charArrayField and returns this object for chaining.
	 * @param val New value for charArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	/**
	 * Gets the value of charArrayField.
	 * @return The value of charArrayField.
	 */
	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getCharArrayFieldEmptyIfNull()
	 */
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	/**
	 * Gets the value of charArrayField as an XCharIterator.
	 * @return The XCharIterator instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the charArrayField field.
	 */
	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'ShortArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for shortArrayField (last field id: 28).
	 * @return The field Id for shortArrayField.
	 */
	public final static int getShortArrayFieldFieldId() {
		return 29;
	}

	/**
	 * Creates an XbufRepeatedShortFieldBuffer instance that can be used to set values for
	 * field shortArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedShortFieldBuffer instance.
	 */
	public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength,
	                                                                                  boolean isNative) {
		return XbufVariableShortListField.createFieldBuffer((short)29,
		                                                    initialBufferLength,
		                                                    isNative);
	}

	/**
	 * Sets the value of shortArrayField.
	 * @param val New value for shortArrayField.
	 */
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getShortArrayField()) {
			recordFieldUpdate(FID_SHORTARRAYFIELD, getShortArrayField());
		}
		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of shortArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_SHORTARRAYFIELD, getShortArrayField());
		_fldShortArrayField.clearValue();
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to shortArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_SHORTARRAYFIELD, getShortArrayField());
		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of shortArrayField and returns this object for chaining.
	 * @param val New value for shortArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	/**
	 * Gets the value of shortArrayField.
	 * @return The value of shortArrayField.
	 */
	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getShortArrayFieldEmptyIfNull()
	 */
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	/**
	 * Gets the value of shortArrayField as an XShortIterator.
	 * @return The XShortIterator instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the shortArrayField field.
	 */
	@Override
	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'IntArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for intArrayField (last field id: 28).
	 * @return The field Id for intArrayField.
	 */
	public final static int getIntArrayFieldFieldId() {
		return 31;
	}

	/**
	 * Creates an XbufRepeatedIntFieldBuffer instance that can be used to set values for
	 * field intArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedIntFieldBuffer instance.
	 */
	public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength,
	                                                                              boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer((short)31,
		                                                  initialBufferLength,
		                                                  isNative);
	}

	/**
	 * Sets the value of intArrayField.
	 * @param val New value for intArrayField.
	 */
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getIntArrayField()) {
			recordFieldUpdate(FID_INTARRAYFIELD, getIntArrayField());
		}
		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of intArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_INTARRAYFIELD, getIntArrayField());
		_fldIntArrayField.clearValue();
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to intArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_INTARRAYFIELD, getIntArrayField());
		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of intArrayField and returns this object for chaining.
	 * @param val New value for intArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	/**
	 * Gets the value of intArrayField.
	 * @return The value of intArrayField.
	 */
	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getIntArrayFieldEmptyIfNull()
	 */
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	/**
	 * Gets the value of intArrayField as an XIntIterator.
	 * @return The XIntIterator instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the intArrayField field.
	 */
	@Override
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'LongArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for longArrayField (last field id: 28).
	 * @return The field Id for longArrayField.
	 */
	public final static int getLongArrayFieldFieldId() {
		return 33;
	}

	/**
	 * Creates an XbufRepeatedLongFieldBuffer instance that can be used to set values for
	 * field longArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedLongFieldBuffer instance.
	 */
	public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength,
	                                                                                boolean isNative) {
		return XbufVariableLongListField.createFieldBuffer((short)33,
		                                                   initialBufferLength,
		                                                   isNative);
	}

	/**
	 * Sets the value of longArrayField.
	 * @param val New value for longArrayField.
	 */
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getLongArrayField()) {
			recordFieldUpdate(FID_LONGARRAYFIELD, getLongArrayField());
		}
		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of longArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_LONGARRAYFIELD, getLongArrayField());
		_fldLongArrayField.clearValue();
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to longArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_LONGARRAYFIELD, getLongArrayField());
		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of longArrayField and returns this object for chaining.
	 * @param val New value for longArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	/**
	 * Gets the value of longArrayField.
	 * @return The value of longArrayField.
	 */
	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getLongArrayFieldEmptyIfNull()
	 */
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	/**
	 * Gets the value of longArrayField as an XLongIterator.
	 * @return The XLongIterator instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the longArrayField field.
	 */
	@Override
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'FloatArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for floatArrayField (last field id: 28).
	 * @return The field Id for floatArrayField.
	 */
	public final static int getFloatArrayFieldFieldId() {
		return 35;
	}

	/**
	 * Creates an XbufRepeatedFloatFieldBuffer instance that can be used to set values for
	 * field floatArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedFloatFieldBuffer instance.
	 */
	public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength,
	                                                                                  boolean isNative) {
		return XbufFloatListField.createFieldBuffer((short)35,
		                                            initialBufferLength,
		                                            isNative);
	}

	/**
	 * Sets the value of floatArrayField.
	 * @param val New value for floatArrayField.
	 */
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getFloatArrayField()) {
			recordFieldUpdate(FID_FLOATARRAYFIELD, getFloatArrayField());
		}
		_fldFloatArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of floatArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_FLOATARRAYFIELD, getFloatArrayField());
		_fldFloatArrayField.clearValue();
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to floatArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_FLOATARRAYFIELD, getFloatArrayField());
		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of floatArrayField and returns this object for chaining.
	 * @param val New value for floatArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	/**
	 * Gets the value of floatArrayField.
	 * @return The value of floatArrayField.
	 */
	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getFloatArrayFieldEmptyIfNull()
	 */
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	/**
	 * Gets the value of floatArrayField as an XFloatIterator.
	 * @return The XFloatIterator instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the floatArrayField field.
	 */
	@Override
	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'DoubleArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for doubleArrayField (last field id: 28).
	 * @return The field Id for doubleArrayField.
	 */
	public final static int getDoubleArrayFieldFieldId() {
		return 37;
	}

	/**
	 * Creates an XbufRepeatedDoubleFieldBuffer instance that can be used to set values for
	 * field doubleArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedDoubleFieldBuffer instance.
	 */
	public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength,
	                                                                                    boolean isNative) {
		return XbufDoubleListField.createFieldBuffer((short)37,
		                                             initialBufferLength,
		                                             isNative);
	}

	/**
	 * Sets the value of doubleArrayField.
	 * @param val New value for doubleArrayField.
	 */
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getDoubleArrayField()) {
			recordFieldUpdate(FID_DOUBLEARRAYFIELD, getDoubleArrayField());
		}
		_fldDoubleArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of doubleArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_DOUBLEARRAYFIELD, getDoubleArrayField());
		_fldDoubleArrayField.clearValue();
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to doubleArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_DOUBLEARRAYFIELD, getDoubleArrayField());
		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of doubleArrayField and returns this object for chaining.
	 * @param val New value for doubleArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	/**
	 * Gets the value of doubleArrayField.
	 * @return The value of doubleArrayField.
	 */
	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getDoubleArrayFieldEmptyIfNull()
	 */
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	/**
	 * Gets the value of doubleArrayField as an XDoubleIterator.
	 * @return The XDoubleIterator instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the doubleArrayField field.
	 */
	@Override
	public final void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'StringField'
	// ======================================================================

	/**
	 * Returns the field Id for stringField (last field id: 28).
	 * @return The field Id for stringField.
	 */
	public final static int getStringFieldFieldId() {
		return 38;
	}

	/**
	 * Sets the value of stringField.
	 * @param val New value for stringField.
	 */
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String existing = getStringField();
		if (val == null && val != existing ||
		    (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxStringField, existing, val);
		}
		if (val != null) {
			_fldStringField.setValue(val);
		}
		else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}
	/**
	 * Sets the value of stringField and returns this object for chaining.
	 * @param val New value for stringField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs stringField(String val) {
		setStringField(val);
		return this;
	}

	/**
	 * Sets the value of stringField and returns this object for chaining.
	 * @param val New value for stringField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}

	/**
	 * Gets the value of stringField.
	 * @return The value of stringField.
	 */
	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _fldStringField.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null, uninitialized or null-valued XString clears the field through the String setter.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
		}
		else {
			// Only immutable XStrings may be lent, because the field stores this instance directly
			// instead of copying its contents.
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			XString existing = _fldStringField.getRawValue();
			if (val != existing) {
				recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null,
				                  val != null ? val.getValue() : null);
			}
			_fldStringField.setValue(val);
			_isDirty = true;
		}
	}
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#setStringFieldFrom(long)
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XString existing = _fldStringField.getRawValue();
		// An update is recorded whenever the field is unset or its text differs from the decimal
		// form of val. For example, 42 compared against "42" records nothing.
		if (existing == null || existing.getValue() == null || !String.valueOf(val)
		                                                              .equals(existing.getValue())) {
			recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getStringFieldTo(com.prilavia.lang.XString.Factory)
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		if (_fldStringField.hasValue()) {
			// A new XString is created only when the field is set. Otherwise null is returned and
			// the factory is not called.
			T to = factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		}
		return null;
	}
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#setStringFieldFrom(com.prilavia.lang.XString)
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XString existing = _fldStringField.getRawValue();
		if (val != existing) {
			recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null,
			                  val != null ? val.getValue() : null);
		}
		// A null XString, or one holding null, clears the field.
		if (val != null && !val.isNull()) {
			_fldStringField.setValueFrom(val);
		}
		else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getStringFieldTo(com.prilavia.lang.XString)
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		_fldStringField.getValueTo(val);
	}
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getStringFieldUnsafe()
	 */
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}

	/**
	 * Sets the value of stringField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		String existing = getStringField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxStringField, existing, val.getValue());
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the underlying stringField field.
	 * @return The underlying stringField field.
	 */
	@JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
	}

	/**
	 * {@inheritDoc}
	 * @throws ERogFieldNotSetException Field has not been set
	 */
	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getStringFieldToOrThrow(com.prilavia.lang.XString.Factory)
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getStringFieldToOrThrow(com.prilavia.lang.XString)
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getStringFieldUnsafeOrThrow()
	 */
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

	/**
	 * Gets the value of stringField if set or returns the default if not set.
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return The value of the stringField or default if the field has not been set.
	 */
	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getStringFieldTo(com.prilavia.lang.XString.Factory, T)
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasStringField()) {
			return defaultIfNotSet;
		}
		return getStringFieldTo(factory);
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getStringFieldTo(com.prilavia.lang.XString, com.prilavia.lang.XString)
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		}
		else {
			val.setValue(defaultIfNotSet);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getStringFieldUnsafe(com.prilavia.lang.XString)
	 */
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	/**
	 * Returns whether or not the stringField field have been set.
	 * @return Whether or not the stringField field have been set.
	 */
	@Override
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}

	/**
	 * Removes any value that may be currently set in the stringField field.
	 */
	@Override
	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'StringArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for stringArrayField (last field id: 28).
	 * @return The field Id for stringArrayField.
	 */
	public final static int getStringArrayFieldFieldId() {
		return 39;
	}

	/**
	 * Creates an XbufRepeatedStringFieldBuffer instance that can be used to set values for
	 * field stringArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedStringFieldBuffer instance.
	 */
	public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength,
	                                                                                    boolean isNative) {
		return XbufStringListField.createFieldBuffer((short)39,
		                                             false,
		                                             XbufField.NullValueCheckPolicy.Throw,
		                                             initialBufferLength,
		                                             isNative);
	}

	/**
	 * Sets the value of stringArrayField.
	 * @param val New value for stringArrayField.
	 */
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getStringArrayField()) {
			recordFieldUpdate(FID_STRINGARRAYFIELD, getStringArrayField());
		}
		_fldStringArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldStringArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of stringArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_STRINGARRAYFIELD, getStringArrayField());
		_fldStringArrayField.clearValue();
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldStringArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to stringArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_STRINGARRAYFIELD, getStringArrayField());
		_fldStringArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of stringArrayField and returns this object for chaining.
	 * @param val New value for stringArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs stringArrayField(String[] val) {
		setStringArrayField(val);
		return this;
	}

	/**
	 * Gets the value of stringArrayField.
	 * @return The value of stringArrayField.
	 */
	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldStringArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getStringArrayFieldEmptyIfNull()
	 */
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = getStringArrayField();
		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}

	/**
	 * Gets the value of stringArrayField as an XStringIterator.
	 * @return The XStringIterator instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the stringArrayField field.
	 */
	@Override
	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'DateArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for dateArrayField (last field id: 28).
	 * @return The field Id for dateArrayField.
	 */
	public final static int getDateArrayFieldFieldId() {
		return 43;
	}

	/**
	 * Creates an XbufRepeatedDateFieldBuffer instance that can be used to set values for
	 * field dateArrayField into an XbufFieldContainer's append buffer.
	 *
	 * @param initialBufferLength The initial buffer length to allocate. This buffer
	 * will auto-resize if needed, but it is more efficient to get this right.
	 * @param isNative If true, direct ByteBuffers will be used.
	 * @return A new XbufRepeatedDateFieldBuffer instance.
	 */
	public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength,
	                                                                                boolean isNative) {
		return XbufVariableDateListField.createFieldBuffer((short)43,
		                                                   false,
		                                                   XbufField.NullValueCheckPolicy.Throw,
		                                                   initialBufferLength,
		                                                   isNative);
	}

	/**
	 * Sets the value of dateArrayField.
	 * @param val New value for dateArrayField.
	 */
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getDateArrayField()) {
			recordFieldUpdate(FID_DATEARRAYFIELD, getDateArrayField());
		}
		_fldDateArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDateArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of dateArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_DATEARRAYFIELD, getDateArrayField());
		_fldDateArrayField.clearValue();
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldDateArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to dateArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_DATEARRAYFIELD, getDateArrayField());
		_fldDateArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of dateArrayField and returns this object for chaining.
	 * @param val New value for dateArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs dateArrayField(Date[] val) {
		setDateArrayField(val);
		return this;
	}

	/**
	 * Gets the value of dateArrayField.
	 * @return The value of dateArrayField.
	 */
	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDateArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getDateArrayFieldEmptyIfNull()
	 */
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	/**
	 * Gets the value of dateArrayField as an XDateIterator.
	 * @return The XDateIterator instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the dateArrayField field.
	 */
	@Override
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}

	// ======================================================================
	// Field 'CurrencyArrayField'
	// ======================================================================

	/**
	 * Returns the field Id for currencyArrayField (last field id: 28).
	 * @return The field Id for currencyArrayField.
	 */
	public final static int getCurrencyArrayFieldFieldId() {
		return 47;
	}

	/**
	 * Sets the value of currencyArrayField.
	 * @param val New value for currencyArrayField.
	 */
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getCurrencyArrayField()) {
			recordFieldUpdate(FID_CURRENCYARRAYFIELD, getCurrencyArrayField());
		}
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCurrencyArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of currencyArrayField to the value of the specified value field.
	 * @param val Value from which to set the target field's value.
	 */
	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_CURRENCYARRAYFIELD, getCurrencyArrayField());
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.toFirst()
		                      .hasNext()) {
			_fldCurrencyArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a new value to currencyArrayField. The field is auto-created if it is not set.
	 * @param val Value to add.
	 */
	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(FID_CURRENCYARRAYFIELD, getCurrencyArrayField());
		_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of currencyArrayField and returns this object for chaining.
	 * @param val New value for currencyArrayField.
	 * @return This object for chaining.
	 */
	@JsonIgnore
	public final ChildEntityWithFieldRefs currencyArrayField(Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	/**
	 * Gets the value of currencyArrayField.
	 * @return The value of currencyArrayField.
	 */
	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCurrencyArrayField.getValuesAsArray();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityWithFieldRefs#getCurrencyArrayFieldEmptyIfNull()
	 */
	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = getCurrencyArrayField();
		return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
	}

	/**
	 * Gets the value of currencyArrayField as an XIterator<Currency>.
	 * @return The XIterator<Currency> instance over the field value.
	 */
	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return _fldCurrencyArrayField.getValueIterator();
	}

	/**
	 * Removes any value that may be currently set in the currencyArrayField field.
	 */
	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}

	// ......................................................................
	// Infrastructure
	// ......................................................................

	public final boolean isDirty() {
		return _isDirty;
	}

	final static public XbufSchema createSchema() {

		// Create the fields
		XbufField[] fields = new XbufField[25];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> create((short)16,
		                                                                               "EnumField",
		                                                                               _adpEnumField);
		fields[2] = XbufVariableBooleanField.create((short)24, "BooleanField");
		fields[3] = XbufVariableByteField.create((short)26, "ByteField");
		fields[4] = XbufVariableCharField.create((short)44, "CharField");
		fields[5] = XbufVariableShortField.create((short)28, "ShortField");
		fields[6] = XbufVariableIntField.create((short)30, "IntField");
		fields[7] = XbufVariableLongField.create((short)32, "LongField");
		fields[8] = XbufFloatField.create((short)34, "FloatField", false);
		fields[9] = XbufDoubleField.create((short)36, "DoubleField", false);
		// The date field has wire id 32732, not the next small id. That id is used consistently in
		// the id map, the interest mask and desync.
		fields[10] = XbufVariableDateField.create((short)32732, "DateField");
		fields[11] = XbufCurrencyField.create((short)46, "CurrencyField", false);
		fields[12] = XbufVariableEnumListField.<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> create((short)17,
		                                                                                                "EnumArrayField",
		                                                                                                _adpEnumArrayField,
		                                                                                                false,
		                                                                                                XbufField.NullValueCheckPolicy.Ignore);
		fields[13] = XbufVariableBooleanListField.create((short)25, "BooleanArrayField");
		fields[14] = XbufVariableByteListField.create((short)27, "ByteArrayField");
		fields[15] = XbufVariableCharListField.create((short)45, "CharArrayField");
		fields[16] = XbufVariableShortListField.create((short)29,
		                                               "ShortArrayField");
		fields[17] = XbufVariableIntListField.create((short)31, "IntArrayField");
		fields[18] = XbufVariableLongListField.create((short)33, "LongArrayField");
		fields[19] = XbufFloatListField.create((short)35, "FloatArrayField");
		fields[20] = XbufDoubleListField.create((short)37, "DoubleArrayField");
		fields[21] = XbufStringField.create((short)38, "StringField");
		fields[22] = XbufStringListField.create((short)39,
		                                        "StringArrayField",
		                                        false,
		                                        XbufField.NullValueCheckPolicy.Throw);
		fields[23] = XbufVariableDateListField.create((short)43,
		                                              "DateArrayField",
		                                              false,
		                                              XbufField.NullValueCheckPolicy.Throw);
		fields[24] = XbufCurrencyListField.create((short)47,
		                                          "CurrencyArrayField",
		                                          false,
		                                          XbufField.NullValueCheckPolicy.Throw);

		// Return a schema instance
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	@Override
	final public byte[] serializeToByteArray() {
		// sync runs first so that the buffer copied below holds every pending field write.
		sync();
		PktBuffer buffer = _packet.getBody()
		                          .getBuffer();
		byte[] array = new byte[buffer.getLength()];
		buffer.getTo(0, array, 0, array.length);
		return array;
	}

	@Override
	final public ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer buffer = _packet.getBody()
		                          .getBuffer();
		// This is a heap buffer sized to the exact serialized length. Because the copy does not
		// move its position, it is returned positioned at 0.
		ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, byteBuffer, byteBuffer.capacity());
		return byteBuffer;
	}

	@Override
	final public IOBuffer serializeToIOBuffer(boolean isNative) {
		sync();
		PktBuffer buffer = _packet.getBody()
		                          .getBuffer();
		IOBuffer io = IOBuffer.create(buffer.getLength(),
		                              isNative);
		buffer.getTo(0, io.getBufferUnsafe(), buffer.getLength());
		return io;
	}

	@Override
	final public PktPacket serializeToPacket() {
		sync();
		// The packet is acquired before it is returned, so the caller receives its own reference
		// and must dispose it.
		_packet.acquire();
		return _packet;
	}

	@Override
	final public ChildEntityWithFieldRefs deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody()
			       .deserialize(array, 0, array.length);
			_isDirty = false;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	final public ChildEntityWithFieldRefs deserializeFromByteBuffer(ByteBuffer buffer) {
		// The buffer's position is marked here and restored in finally, so the caller's buffer
		// position is unchanged whether decoding succeeds or fails.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody()
			       .deserialize(buffer, buffer.remaining());
			_isDirty = false;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	final public ChildEntityWithFieldRefs deserializeFromPacket(PktPacket p) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody()
			       .deserialize(p.getBody()
			                     .getBuffer(),
			                    0,
			                    p.getBody()
			                     .getBuffer()
			                     .getLength());
			_isDirty = false;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			// The source packet is always disposed, even on failure. The caller gives up its
			// reference when it calls this method.
			p.dispose();
		}
		return this;
	}

	@Override
	final public void sync() {

		// Just sync if lazy
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		// Do nothing if not dirty
		if (!_isDirty) {
			return;
		}

		// Get the backing buffer
		PktBuffer buffer = _container.getBackingBuffer();

		// Prepare the container for sync, getting the position to start writing from
		int pos = _container.syncPrepare();

		try {

			// First check if we have late sync otherwise do nothing
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			// Get the presense array
			boolean[] hasValues = _container.getHasValues();

			// Sync each field that has a value and whose schema index is at or past the late sync boundary

			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
				pos += _fldEnumField.sync(buffer, pos);
			}
			if (2 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
				pos += _fldBooleanField.sync(buffer, pos);
			}
			if (3 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
				pos += _fldByteField.sync(buffer, pos);
			}
			if (4 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
				pos += _fldCharField.sync(buffer, pos);
			}
			if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
				pos += _fldShortField.sync(buffer, pos);
			}
			if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
				pos += _fldIntField.sync(buffer, pos);
			}
			if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
				pos += _fldLongField.sync(buffer, pos);
			}
			if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
				pos += _fldFloatField.sync(buffer, pos);
			}
			if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
				pos += _fldDoubleField.sync(buffer, pos);
			}
			if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
				pos += _fldDateField.sync(buffer, pos);
			}
			if (11 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
				pos += _fldCurrencyField.sync(buffer, pos);
			}
			if (12 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
				pos += _fldEnumArrayField.sync(buffer, pos);
			}
			if (13 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
				pos += _fldBooleanArrayField.sync(buffer, pos);
			}
			if (14 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
				pos += _fldByteArrayField.sync(buffer, pos);
			}
			if (15 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
				pos += _fldCharArrayField.sync(buffer, pos);
			}
			if (16 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
				pos += _fldShortArrayField.sync(buffer, pos);
			}
			if (17 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
				pos += _fldIntArrayField.sync(buffer, pos);
			}
			if (18 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
				pos += _fldLongArrayField.sync(buffer, pos);
			}
			if (19 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
				pos += _fldFloatArrayField.sync(buffer, pos);
			}
			if (20 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
				pos += _fldDoubleArrayField.sync(buffer, pos);
			}
			if (21 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
				pos += _fldStringField.sync(buffer, pos);
			}
			if (22 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
				pos += _fldStringArrayField.sync(buffer, pos);
			}
			if (23 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
				pos += _fldDateArrayField.sync(buffer, pos);
			}
			if (24 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
				pos += _fldCurrencyArrayField.sync(buffer, pos);
			}
		}
		finally {

			// Allow the container to conclude the sync operation
			_container.syncDone();

			// Not dirty anymore
			_isDirty = false;
		}
	}

	/**
	 * @return true if the object is from a pool, false if transient.
	 */
	protected final boolean isPooled() {
		// The object is pooled only when its current packet belongs to a pool. This is false
		// before a packet is set.
		return _packet != null && _packet.getPool() != null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.xbuf.IXbufDesyncer#desync(com.prilavia.pkt.PktBuffer, int, boolean)
	 */
	final public int desync(PktBuffer buffer, int pos, boolean frameOnly) {

		// Just return if lazy
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}

		// Nothing to desync if desync on create is omitted
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}

		// Set the number of bytes skipped to 0
		int len = 0, limit = buffer.getLength();

		// Check and return if we are done
		if (pos + len >= limit) {
			return len;
		}

		// Extract the fid at current position
		short fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		// Desync the fields in order, skipping those outside the field interest mask

		if (fid == 1) {
			// A null interest mask means every field is decoded. A field whose interest bit is
			// clear is skipped over but still counted in len, so the following field is read from
			// the right offset.
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) ? _fldXRogType.desync(buffer,
			                                                                                                    pos +
			                                                                                                      len,
			                                                                                                    frameOnly)
			                                                                             : XbufField.skip(buffer,
			                                                                                              pos +
			                                                                                                len,
			                                                                                              varintDesyncLength);
			// Decoding stops as soon as the buffer length is reached, so a message that ends early
			// leaves the remaining fields unset.
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 16) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0) ? _fldEnumField.desync(buffer,
			                                                                                                     pos +
			                                                                                                       len,
			                                                                                                     frameOnly)
			                                                                              : XbufField.skip(buffer,
			                                                                                               pos +
			                                                                                                 len,
			                                                                                               varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 24) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0) ? _fldBooleanField.desync(buffer,
			                                                                                                        pos +
			                                                                                                          len,
			                                                                                                        frameOnly)
			                                                                              : XbufField.skip(buffer,
			                                                                                               pos +
			                                                                                                 len,
			                                                                                               varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 26) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8) != 0) ? _fldByteField.desync(buffer,
			                                                                                                     pos +
			                                                                                                       len,
			                                                                                                     frameOnly)
			                                                                              : XbufField.skip(buffer,
			                                                                                               pos +
			                                                                                                 len,
			                                                                                               varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 44) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16) != 0) ? _fldCharField.desync(buffer,
			                                                                                                      pos +
			                                                                                                        len,
			                                                                                                      frameOnly)
			                                                                               : XbufField.skip(buffer,
			                                                                                                pos +
			                                                                                                  len,
			                                                                                                varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 28) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32) != 0) ? _fldShortField.desync(buffer,
			                                                                                                       pos +
			                                                                                                         len,
			                                                                                                       frameOnly)
			                                                                               : XbufField.skip(buffer,
			                                                                                                pos +
			                                                                                                  len,
			                                                                                                varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 30) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64) != 0) ? _fldIntField.desync(buffer,
			                                                                                                     pos +
			                                                                                                       len,
			                                                                                                     frameOnly)
			                                                                              : XbufField.skip(buffer,
			                                                                                               pos +
			                                                                                                 len,
			                                                                                               varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 32) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128) != 0) ? _fldLongField.desync(buffer,
			                                                                                                       pos +
			                                                                                                         len,
			                                                                                                       frameOnly)
			                                                                               : XbufField.skip(buffer,
			                                                                                                pos +
			                                                                                                  len,
			                                                                                                varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 34) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 256) != 0) ? _fldFloatField.desync(buffer,
			                                                                                                        pos +
			                                                                                                          len,
			                                                                                                        frameOnly)
			                                                                              : XbufField.skip(buffer,
			                                                                                               pos +
			                                                                                                 len,
			                                                                                               varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 36) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 512) != 0) ? _fldDoubleField.desync(buffer,
			                                                                                                         pos +
			                                                                                                           len,
			                                                                                                         frameOnly)
			                                                                               : XbufField.skip(buffer,
			                                                                                                pos +
			                                                                                                  len,
			                                                                                                varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 32732) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1024) != 0) ? _fldDateField.desync(buffer,
			                                                                                                        pos +
			                                                                                                          len,
			                                                                                                        frameOnly)
			                                                                              : XbufField.skip(buffer,
			                                                                                               pos +
			                                                                                                 len,
			                                                                                               varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 46) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2048) != 0) ? _fldCurrencyField.desync(buffer,
			                                                                                                            pos +
			                                                                                                              len,
			                                                                                                            frameOnly)
			                                                                                 : XbufField.skip(buffer,
			                                                                                                  pos +
			                                                                                                    len,
			                                                                                                  varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 17) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4096) != 0) ? _fldEnumArrayField.desync(buffer,
			                                                                                                             pos +
			                                                                                                               len,
			                                                                                                             frameOnly)
			                                                                                 : XbufField.skip(buffer,
			                                                                                                  pos +
			                                                                                                    len,
			                                                                                                  varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 25) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8192) != 0) ? _fldBooleanArrayField.desync(buffer,
			                                                                                                                 pos +
			                                                                                                                   len,
			                                                                                                                 frameOnly)
			                                                                                 : XbufField.skip(buffer,
			                                                                                                  pos +
			                                                                                                    len,
			                                                                                                  varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 27) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16384) != 0) ? _fldByteArrayField.desync(buffer,
			                                                                                                              pos +
			                                                                                                                len,
			                                                                                                              frameOnly)
			                                                                                  : XbufField.skip(buffer,
			                                                                                                   pos +
			                                                                                                     len,
			                                                                                                   varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 45) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32768) != 0) ? _fldCharArrayField.desync(buffer,
			                                                                                                               pos +
			                                                                                                                 len,
			                                                                                                               frameOnly)
			                                                                                  : XbufField.skip(buffer,
			                                                                                                   pos +
			                                                                                                     len,
			                                                                                                   varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 29) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 65536) != 0) ? _fldShortArrayField.desync(buffer,
			                                                                                                                pos +
			                                                                                                                  len,
			                                                                                                                frameOnly)
			                                                                                  : XbufField.skip(buffer,
			                                                                                                   pos +
			                                                                                                     len,
			                                                                                                   varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 31) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 131072) != 0) ? _fldIntArrayField.desync(buffer,
			                                                                                                              pos +
			                                                                                                                len,
			                                                                                                              frameOnly)
			                                                                                  : XbufField.skip(buffer,
			                                                                                                   pos +
			                                                                                                     len,
			                                                                                                   varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 33) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 262144) != 0) ? _fldLongArrayField.desync(buffer,
			                                                                                                               pos +
			                                                                                                                 len,
			                                                                                                               frameOnly)
			                                                                                   : XbufField.skip(buffer,
			                                                                                                    pos +
			                                                                                                      len,
			                                                                                                    varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 35) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 524288) != 0) ? _fldFloatArrayField.desync(buffer,
			                                                                                                                pos +
			                                                                                                                  len,
			                                                                                                                frameOnly)
			                                                                                  : XbufField.skip(buffer,
			                                                                                                   pos +
			                                                                                                     len,
			                                                                                                   varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 37) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1048576) != 0) ? _fldDoubleArrayField.desync(buffer,
			                                                                                                                  pos +
			                                                                                                                    len,
			                                                                                                                  frameOnly)
			                                                                                    : XbufField.skip(buffer,
			                                                                                                     pos +
			                                                                                                       len,
			                                                                                                     varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 38) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2097152) != 0) ? _fldStringField.desync(buffer,
			                                                                                                             pos +
			                                                                                                               len,
			                                                                                                             frameOnly)
			                                                                                   : XbufField.skip(buffer,
			                                                                                                    pos +
			                                                                                                      len,
			                                                                                                    varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 39) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4194304) != 0) ? _fldStringArrayField.desync(buffer,
			                                                                                                                  pos +
			                                                                                                                    len,
			                                                                                                                  frameOnly)
			                                                                                    : XbufField.skip(buffer,
			                                                                                                     pos +
			                                                                                                       len,
			                                                                                                     varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 43) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8388608) != 0) ? _fldDateArrayField.desync(buffer,
			                                                                                                                pos +
			                                                                                                                  len,
			                                                                                                                frameOnly)
			                                                                                  : XbufField.skip(buffer,
			                                                                                                   pos +
			                                                                                                     len,
			                                                                                                   varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (fid == 47) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16777216) != 0) ? _fldCurrencyArrayField.desync(buffer,
			                                                                                                                     pos +
			                                                                                                                       len,
			                                                                                                                     frameOnly)
			                                                                                      : XbufField.skip(buffer,
			                                                                                                       pos +
			                                                                                                         len,
			                                                                                                       varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Return bytes desynced
		return len;
	}

	// ......................................................................
	// IStoreObject
	// ......................................................................

	/**
	 * @inheritDoc
	 */
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	// ======================================================================
	// serialize
	// ======================================================================

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreObject#serialize()
	 */
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	// ======================================================================
	// deserialize
	// ======================================================================

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreObject#deserialize(com.prilavia.pkt.PktPacket)
	 */
	@Override
	public final ChildEntityWithFieldRefs deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// ======================================================================
	// setFieldValue
	// ======================================================================

	/**
	 * @inheritDoc
	 */
	@SuppressWarnings("unchecked")
	public final IStoreObject setFieldValue(int fieldId, Object value) {
		// Each block claims the id only if it matches, and ids not claimed fall through to the
		// superclass. Values are written straight to the field: there is no read-only check, no
		// change record and no dirty flag. The casts throw ClassCastException for a value of the
		// wrong type.
		boolean fieldProcessed = false;
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_XROGTYPE) {
				_fldXRogType.setValue((Short)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_ENUMFIELD) {
				_fldEnumField.setValue((Enumeration)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_BOOLEANFIELD) {
				_fldBooleanField.setValue((Boolean)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_BYTEFIELD) {
				_fldByteField.setValue((Byte)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_CHARFIELD) {
				_fldCharField.setValue((Character)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_SHORTFIELD) {
				_fldShortField.setValue((Short)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_INTFIELD) {
				_fldIntField.setValue((Integer)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_LONGFIELD) {
				_fldLongField.setValue((Long)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_FLOATFIELD) {
				_fldFloatField.setValue((Float)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_DOUBLEFIELD) {
				_fldDoubleField.setValue((Double)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_DATEFIELD) {
				_fldDateField.setValue((Date)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_CURRENCYFIELD) {
				_fldCurrencyField.setValue((Currency)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_ENUMARRAYFIELD) {
				_fldEnumArrayField.setValues((com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_BOOLEANARRAYFIELD) {
				_fldBooleanArrayField.setValues((boolean[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_BYTEARRAYFIELD) {
				_fldByteArrayField.setValues((byte[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_CHARARRAYFIELD) {
				_fldCharArrayField.setValues((char[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_SHORTARRAYFIELD) {
				_fldShortArrayField.setValues((short[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_INTARRAYFIELD) {
				_fldIntArrayField.setValues((int[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_LONGARRAYFIELD) {
				_fldLongArrayField.setValues((long[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_FLOATARRAYFIELD) {
				_fldFloatArrayField.setValues((float[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_DOUBLEARRAYFIELD) {
				_fldDoubleArrayField.setValues((double[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_STRINGFIELD) {
				_fldStringField.setValue((String)value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_STRINGARRAYFIELD) {
				_fldStringArrayField.setValues((String[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_DATEARRAYFIELD) {
				_fldDateArrayField.setValues((Date[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			fieldProcessed = true;
			if (fieldId == FID_CURRENCYARRAYFIELD) {
				_fldCurrencyArrayField.setValues((Currency[])value);
			}
			else {
				fieldProcessed = false;
			}
		}
		if (!fieldProcessed) {
			super.setFieldValue(fieldId, value);
		}
		return this;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.rog.IRogJsonizable#toJsonString(boolean,
	 * java.lang.String, java.lang.String)
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

		// Create mapper
		ObjectMapper mapper = new ObjectMapper();

		// Check nv option
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		// Only annotated getters and setters are used for JSON, so the property list follows the
		// @JsonProperty and @JsonInclude annotations on the accessors.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		      .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		      .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		      .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		      .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		      .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		      .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		      .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		      .configure(SerializationFeature.INDENT_OUTPUT, indent);

		// Set the date format
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Dates are written in GMT with millisecond precision, for example 20240102-03:04:05.678.
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		// Serialize to bytes
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the output is wrapped as {"metadata": ..., "data": ...}, using the
			// given names when they are non-null. The closing brace is appended after the payload.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"")
				  .append(metadataObjectName == null ? "metadata" : metadataObjectName)
				  .append("\":");
				sb.append(metadataToJsonString())
				  .append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"")
				  .append(payloadObjectName == null ? "data" : payloadObjectName)
				  .append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString()
				             .getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw ((RuntimeException)e);
			}
			else {
				throw new RuntimeException(e);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.rog.IRogJsonizable#toJsonString()
	 */
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
	 */
	@Override
	final protected void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "booleanField", getBooleanField());
		visitField(visitor, "byteField", getByteField());
		visitField(visitor, "charField", getCharField());
		visitField(visitor, "shortField", getShortField());
		visitField(visitor, "intField", getIntField());
		visitField(visitor, "longField", getLongField());
		visitField(visitor, "floatField", getFloatField());
		visitField(visitor, "doubleField", getDoubleField());
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "booleanArrayField", getBooleanArrayField());
		visitField(visitor, "byteArrayField", getByteArrayField());
		visitField(visitor, "charArrayField", getCharArrayField());
		visitField(visitor, "shortArrayField", getShortArrayField());
		visitField(visitor, "intArrayField", getIntArrayField());
		visitField(visitor, "longArrayField", getLongArrayField());
		visitField(visitor, "floatArrayField", getFloatArrayField());
		visitField(visitor, "doubleArrayField", getDoubleArrayField());
		visitField(visitor, "stringField", getStringField());
		visitField(visitor, "stringArrayField", getStringArrayField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
	}

	/**
	 * Gets the rog fields for this class.
	 * @return java.util.List<RogField<? extends RogNode, ?>> The list of rog fields associated with this class.
	 */
	final public static List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	@Override
	final public boolean isValid() {
		return true;
	}

	@Override
	final public void getValidationErrors(List<XString> results, String errorPrefix) {
		// No field rules are checked; only the results list is required to be non-null.
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString())
		       .append(" {");
		int c = 0;
		if (hasXRogType()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("XRogType=")
			       .append(getXRogType());
		}
		if (hasEnumField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("EnumField=")
			       .append(getEnumField());
		}
		if (hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("BooleanField=")
			       .append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("ByteField=")
			       .append(getByteField());
		}
		if (hasCharField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("CharField=")
			       .append(getCharField());
		}
		if (hasShortField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("ShortField=")
			       .append(getShortField());
		}
		if (hasIntField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("IntField=")
			       .append(getIntField());
		}
		if (hasLongField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("LongField=")
			       .append(getLongField());
		}
		if (hasFloatField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("FloatField=")
			       .append(getFloatField());
		}
		if (hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("DoubleField=")
			       .append(getDoubleField());
		}
		if (hasDateField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("DateField=")
			       .append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("CurrencyField=")
			       .append(getCurrencyField());
		}
		// Array fields are always printed, even when unset. An unset array prints as "null"
		// through Arrays.toString.
		builder.append(0 == c++ ? "" : ",")
		       .append("EnumArrayField=")
		       .append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",")
		       .append("BooleanArrayField=")
		       .append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",")
		       .append("ByteArrayField=")
		       .append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",")
		       .append("CharArrayField=")
		       .append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",")
		       .append("ShortArrayField=")
		       .append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",")
		       .append("IntArrayField=")
		       .append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",")
		       .append("LongArrayField=")
		       .append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",")
		       .append("FloatArrayField=")
		       .append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",")
		       .append("DoubleArrayField=")
		       .append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",")
			       .append("StringField=")
			       .append(getStringField());
		}
		builder.append(0 == c++ ? "" : ",")
		       .append("StringArrayField=")
		       .append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",")
		       .append("DateArrayField=")
		       .append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",")
		       .append("CurrencyArrayField=")
		       .append(java.util.Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}
};
