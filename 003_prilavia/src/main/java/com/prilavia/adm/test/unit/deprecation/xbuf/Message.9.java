package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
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
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;

@Deprecated
@JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField"})
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	// This map holds per-field accessors keyed by field name and backs the single-component
	// reflection lookups below. It is static and so is shared by all instances.
	private static final HashMap<String, RogField<Message,?>> reflectableFields = new HashMap<String,RogField<Message,?>>(16);

	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
	private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
	private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
	private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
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
	private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
	private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
	private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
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
	private final Child2.Field _fldChildField;
	private final Child2.ListField _fldChildArrayField;

	// This static mask is shared by every instance; when it is null, desync decodes every
	// recognised field.
	private static long[] _fieldInterestBitmask;

	// This static value is shared by every instance; bits 0 and 1 turn desync into a no-op.
	private static int _optimizationHints;

	private final XbufField.VarintDesyncLength varintDesyncLength;

	/**
	 * {@inheritDoc}
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
	{
		// When optimization hint bit 0 or bit 1 is set, no field is read and the method reports
		// zero bytes consumed, leaving the buffer position unchanged for the caller.
		if ((_optimizationHints & 1) == 1) return 0;
		if ((_optimizationHints & 2) == 2) return 0;
		// Each field step stops as soon as the consumed length reaches the buffer length, so a
		// message that ends early returns the bytes read so far rather than reading past the end.
		final int limit = buffer.getLength(); 
		int len = 0; 
		if ((pos + len) >= limit) return len;
		// Fields are matched in a single forward pass in this fixed id order; an id that appears
		// out of this order, or an id not listed, is never matched, and the method returns what
		// was consumed before it without skipping it.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		// With an interest bitmask present, a field whose bit is clear is skipped over by length
		// instead of being decoded; with no bitmask every recognised field is decoded. Bit
		// positions follow the declaration order, so the type field uses 0x1 and the enum field
		// 0x2.
		if (id == 1) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32750) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32748) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32746) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32744) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32742) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32740) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32737) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32735) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32733) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32731) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32729) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32727) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32723) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32721) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		// Field ids are not assigned in bitmask order: the list fields reuse ids that sit between
		// the scalar ids (32749 lies between 32750 and 32748), while their bits continue upward
		// from 0x8000. Changing the id order here changes which encoded layouts are recognised.
		if (id == 32749) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32747) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32745) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32743) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32741) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32738) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32736) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32734) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32732) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32730) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32728) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32726) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32725) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32724) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32722) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32720) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		if (id == 32719) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		// The child list field is the 33rd field and uses bit 32, which is 0x100000000. The long
		// suffix on these masks keeps the test in 64-bit arithmetic, and all 33 bits fit in the
		// first word of the bitmask.
		if (id == 32718) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly); 
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
		} 
		// The return value is the number of bytes consumed from pos, counting both decoded and
		// skipped fields. It is zero when the buffer is already exhausted at pos.
		return len;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean needsSync() {
		// Always false, so callers are never told that this message has pending changes to sync.
		return false;
	}


	/***
	 * {@inheritDoc}
	 */
	@Override
	public final boolean fieldExists(Object message, String name)
	{	
		if (name == null) 
			throw new IllegalArgumentException("name cannot be null");
			
		// The name is first looked up as a direct field name and only then checked as a reflective
		// path on the given message object, so dotted paths can also report true.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	/***
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isFieldReflectable(Object message, String name)
	{
		if (name == null) 
			throw new IllegalArgumentException("name cannot be null");
		
		// A registered field counts as reflectable no matter what its type is.
		if (reflectableFields.containsKey(name)) return true;
		
		// Unregistered names are judged by the unwrapped return type of the accessor on the
		// message's class. Arrays and unresolved types are rejected, while enums, primitives,
		// Date, Currency, String and XString subtypes are accepted.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) return false;
		if (c.isEnum() || c.isPrimitive()) return true;
		if (c == Date.class || c == Currency.class || 
			c == String.class || XString.class.isAssignableFrom(c)) return true;
		return false;
	}

	/***
	 * {@inheritDoc}
	 */
	@Override
	public final String getFieldValueAsString(Object message, String name)
	{
		if (name == null) 
			throw new IllegalArgumentException("name cannot be null");
		
		// The name is split on literal dots, so "a.b" becomes ["a","b"]. A name with no dot gives
		// a single component and uses the accessor map.
		return getFieldValueAsString(message, name.split("\\."));
	}

	/***
	 * {@inheritDoc}
	 */
	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents)
	{
		if (pathComponents == null || pathComponents.length == 0) 
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
		// Multi-component paths are resolved reflectively starting from this instance rather than
		// from the message argument, and a null at any point yields null instead of the string
		// "null".
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		
		// A single component is looked up only in the registered accessors. An unknown name
		// returns null, as does a field whose value is null, so the two cases cannot be told
		// apart.
		RogField<Message,?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return val == null ? null : val.toString();
		}
		
		return null;
	}

	/***
	 * {@inheritDoc}
	 */
	public final XString getFieldValueAsRawString(Object message, String name)
	{
		if (name == null) 
			throw new IllegalArgumentException("name cannot be null");
		
		// As in the string variant, the name is split on literal dots before it is resolved.
		return getFieldValueAsRawString(message, name.split("\\."));
	}

}
