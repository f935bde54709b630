package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.XbufField;

/**
 * Generated encoder and accessor for one message type. Its fields are written as Xbuf tagged
 * fields, and each field object reads its own bytes from a shared buffer.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class Message extends RogNode implements IMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{	
    // Handed to every fieldId and skip call in desync, so all of them decode the varint field
    // headers the same way.
    private final XbufField.VarintDesyncLength varintDesyncLength; 
	
	/**
	 * No explicit sync is required for this object.
	 */
	public boolean needsSync()
	{		 
		// Always false, so callers never have to sync this object before reading its fields.
		return false;
	}
	
	/** 
	 * Walks the encoded fields in the buffer starting at pos, desyncing the fields of interest
	 * and skipping the others, and returns the number of bytes consumed.
	 */
	public final int desync(final PktBuffer buffer, final int pos, boolean frameOnly)  
	{
		// optimization hints that disable desync
		if ((_optimizationHints & 1) == 1) { 
         	// Either hint bit stops desync from reading anything. A return of 0 tells the caller
         	// that no bytes were consumed.
         	return 0;
        }
		// Bit 2 is checked on its own, so setting either bit alone is enough to turn desync off.
		if ((_optimizationHints & 2) == 2) {
        	return 0;
        }
		
		// len is the offset from pos, and limit is the buffer's total length. Every block checks
		// pos + len against limit, so an empty buffer, or a pos at or past the end, returns 0
		// before any header is read.
		int len = 0, limit = buffer.getLength();
		
		// check for end first
		if (pos + len >= limit)
			return len;

		// get field id
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		// The blocks below run once each, in a fixed order, with no loop. A field is read only if
		// its id matches where it falls in that order. An id that is out of order or unknown
		// matches no later block, so the walk stops there and returns the bytes consumed so far.
		// Changing the encoding order therefore also means reordering these blocks.
		if (id == 1) {	
            // xRogType
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldXRogType.desync(buffer, pos + len,  frameOnly);
            // After each field, the walk stops if the field reached or passed limit. The next
            // header is read only while bytes remain.
            if (pos + len >= limit)
               return len;
            // The id read here is the one the next block tests.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// The ids are not in one run. The scalar ids go down by 2 from here to 32729, and each
		// array id sits one below its scalar (32750 follows 32751), with other fields in between.
		// The interest bits, though, rise by one per block in this source order: bit 0 for
		// xRogType, bit 1 here, up to bit 33 for childArrayField.
		if (id == 32751) {	
            // enumField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldEnumField.desync(buffer, pos + len,  frameOnly);
            // The same end-of-buffer check follows every field. Without it, fieldId would be asked
            // to read past limit.
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32749) {	
            // intEnumField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldIntEnumField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32747) {	
            // charEnumField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCharEnumField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32745) {	
            // stringEnumField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldStringEnumField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32743) {	
            // booleanField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldBooleanField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32741) {	
            // byteField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 64) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldByteField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32739) {	
            // charField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 128) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCharField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32737) {	
            // shortField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 256) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldShortField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32735) {	
            // intField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 512) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldIntField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32733) {	
            // longField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1024) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldLongField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32731) {	
            // floatField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2048) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldFloatField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32729) {	
            // doubleField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4096) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldDoubleField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// dateField uses 32724, which is outside the step-by-2 run of the other scalars.
		if (id == 32724) {	
            // dateField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8192) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldDateField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32722) {	
            // currencyField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16384) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCurrencyField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32750) {	
            // enumArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32768) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldEnumArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32748) {	
            // intEnumArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 65536) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldIntEnumArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32746) {	
            // charEnumArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 131072) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCharEnumArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32744) {	
            // stringEnumArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 262144) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldStringEnumArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32742) {	
            // booleanArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 524288) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldBooleanArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32740) {	
            // byteArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1048576) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldByteArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32738) {	
            // charArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2097152) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCharArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32736) {	
            // shortArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4194304) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldShortArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32734) {	
            // intArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8388608) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldIntArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32732) {	
            // longArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16777216) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldLongArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32730) {	
            // floatArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 33554432) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldFloatArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32728) {	
            // doubleArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 67108864) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldDoubleArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32727) {	
            // stringField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 134217728) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldStringField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32726) {	
            // stringArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 268435456) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldStringArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32725) {	
            // pooledStringField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 536870912) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldPooledStringField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32723) {	
            // dateArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1073741824) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldDateArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// This bit is written as 1L << 31, not the int 1 << 31. The int form is negative, and it
		// would sign-extend against the long word and test every high bit as well.
		if (id == 32721) {	
            // currencyArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 31)) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCurrencyArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Bit 32 cannot be shown as an int, so this test and the next one need long shifts. All 34
		// interest bits still fit in word 0 of the bitmask.
		if (id == 32720) {	
            // childField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 32)) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldChildField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32719) {	
            // childArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 33)) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldChildArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Reached only when every block matched in order, or when the last id matched none of
		// them. Either way, len is the number of bytes read or skipped from pos.
		return len;
	}
   	
	
	// 
	// serialization fields
	//
	/**
     * the xbuf field for xRogType
     */
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;

	/**
     * the xbuf field for enumField
     */
    private final com.prilavia.xbuf.XbufVariableEnumField<Enumeration> _fldEnumField;

	/**
     * the xbuf field for intEnumField
     */
    private final com.prilavia.xbuf.XbufVariableEnumField<IntEnumeration> _fldIntEnumField;

	/**
     * the xbuf field for charEnumField
     */
    private final com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> _fldCharEnumField;

	/**
     * the xbuf field for stringEnumField
     */
    private final com.prilavia.xbuf.XbufVariableEnumField<StringEnumeration> _fldStringEnumField;

	/**
     * the xbuf field for booleanField
     */
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;

	/**
     * the xbuf field for byteField
     */
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;

	/**
     * the xbuf field for charField
     */
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;

	/**
     * the xbuf field for shortField
     */
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;

	/**
     * the xbuf field for intField
     */
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;

	/**
     * the xbuf field for longField
     */
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;

	/**
     * the xbuf field for floatField
     */
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;

	/**
     * the xbuf field for doubleField
     */
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;

	/**
     * the xbuf field for dateField
     */
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;

	/**
     * the xbuf field for currencyField
     */
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;

	/**
     * the xbuf field for enumArrayField
     */
    private final com.prilavia.xbuf.XbufVariableEnumListField<Enumeration> _fldEnumArrayField;

	/**
     * the xbuf field for intEnumArrayField
     */
    private final com.prilavia.xbuf.XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;

	/**
     * the xbuf field for charEnumArrayField
     */
    private final com.prilavia.xbuf.XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;

	/**
     * the xbuf field for stringEnumArrayField
     */
    private final com.prilavia.xbuf.XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;

	/**
     * the xbuf field for booleanArrayField
     */
    private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;

	/**
     * the xbuf field for byteArrayField
     */
    private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;

	/**
     * the xbuf field for charArrayField
     */
    private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;

	/**
     * the xbuf field for shortArrayField
     */
    private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;

	/**
     * the xbuf field for intArrayField
     */
    private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;

	/**
     * the xbuf field for longArrayField
     */
    private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;

	/**
     * the xbuf field for floatArrayField
     */
    private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;

	/**
     * the xbuf field for doubleArrayField
     */
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;

	/**
     * the xbuf field for stringField
     */
    private final com.prilavia.xbuf.XbufStringField _fldStringField;

	/**
     * the xbuf field for stringArrayField
     */
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;

	/**
     * the xbuf field for pooledStringField
     */
    private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;

	/**
     * the xbuf field for dateArrayField
     */
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;

	/**
     * the xbuf field for currencyArrayField
     */
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;

	/**
     * the xbuf field for childField
     */
    private final Child2.Field _fldChildField;

	/**
     * the xbuf field for childArrayField
     */
    private final Child2.ListField _fldChildArrayField;

	
	// one bit per field; a cleared bit makes desync skip that field
	private static long[] _fieldInterestBitmask;

	// optimization hints
	private static int _optimizationHints;


    /**
     * a map that returns a reflectable field for the specified field name
     */
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message,?>> reflectableFields  = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message,?>>(17);



    /**
     * returns true if the field specified by fieldName is a reflectable field or a path that resolves on the message
     */
    @Override
	public final boolean fieldExists(Object message, String fieldName)
    {
		// A null name is refused up front rather than passed to the map or to the path lookup.
		if (fieldName == null)
			throw new IllegalArgumentException("name cannot be null");
		
		// The reflectable-field map is checked first. Names not in it are then tried as a property
		// path on the message.
		return Message.reflectableFields.containsKey(fieldName) || com.prilavia.util.UtlReflection.hasPath(message, fieldName);
    }
    
    /**
     * returns true if the field specified by fieldName is reflectable
     */
    @Override
	public final boolean isFieldReflectable(Object message, String fieldName)
    {
		// Same null rule as fieldExists.
		if (fieldName == null)
			throw new IllegalArgumentException("name cannot be null");

		// Fields in the map are reflectable by definition. Any other name is judged by the type
		// its getter returns.
		if (Message.reflectableFields.containsKey(fieldName))
			return true;
		else
		{
			// A null here means no getter could be resolved for the name, and such a name is
			// reported as not reflectable.
			final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
			// Array types are never reflectable, even when the element type would qualify.
			if (c == null || c.isArray())
				return false;
			else if (c.isEnum() || c.isPrimitive())
				return true;
			else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c))
				return true;
			else
				return false;    			
			}

    }
    
    /**
     * Gets the value of a reflectable field as a string.
     * 
     * @throws IllegalArgumentException if fieldName is null.      
     *   
     * @param message
     * 		the message to grab the value out of 
     * @param fieldName
	 * 		the dot separated path to the field to read
     * @return
     * 		the value of the field as a string, or null
     */
    @Override
	public final String getFieldValueAsString(Object message, String fieldName)
    {
		// Null is refused here because split would otherwise throw a NullPointerException. For
		// example, "childField.intField" becomes {"childField", "intField"}.
		if (fieldName == null)
			throw new IllegalArgumentException("name cannot be null");
		
		// The name is split on literal dots, so a name without dots becomes a single component and
		// goes through the map lookup.
		return getFieldValueAsString(message, fieldName.split("\\."));
    }
    	        
    /**
     * Gets the value of a reflectable field as a string.
     * 
     * @throws IllegalArgumentException if pathComponents is null or empty.   
     * 
     * @param message
     * 		the message to grab the value out of 
     * @param pathComponents
	 * 		the path to the field to read, broken up into its components.
     * @return
     * 		the value of the field as a string, or null
     */
	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
		// An empty array has no first component to look up, so it is refused the same way as null.
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
		// A single component is served only from the reflectable-field map. An unknown name
		// returns null here and is not tried as a property path.
		if (pathComponents.length == 1)
		{
			// A null accessor means the name is not in the map.
			final RogField<Message,?> accessor = Message.reflectableFields.get(pathComponents[0]);
			if (accessor != null)
			{
				final java.lang.Object val = accessor.getValue(this);
				// A field with no value gives null, not the string "null".
				if (val == null)
					return null;
				else 
					return val.toString();
				}
			else 
				return null;
			}
		else 
		{
			// A multi-part path is resolved one component at a time, starting from index 0.
			final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			// A missing property gives null. Any other value is turned into text with
			// String.valueOf.
			return object == null ? null : String.valueOf(object);
		}
    }
	

}
