package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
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

@AdmGenerated(encoding="Xbuf",admVersion="Unknown Version",buildInfo="${build.version.string}",compatLevel="4.1.0",date="3/6/24 10:39 PM")
@JsonPropertyOrder({
	"xRogType",
	"enumField",
	"intEnumField",
	"charEnumField",
	"stringEnumField",
	"booleanField",
	"byteField",
	"charField",
	"shortField",
	"intField",
	"longField",
	"floatField",
	"doubleField",
	"dateField",
	"currencyField",
	"xRogLongKeyField",
	"enumArrayField",
	"intEnumArrayField",
	"charEnumArrayField",
	"stringEnumArrayField",
	"booleanArrayField",
	"byteArrayField",
	"charArrayField",
	"shortArrayField",
	"intArrayField",
	"longArrayField",
	"floatArrayField",
	"doubleArrayField",
	"stringField",
	"stringArrayField",
	"dateArrayField",
	"currencyArrayField",
	"childField",
	"childArrayField",
	"longMapField",
	"xRogStrKeyField"
})
@AdmFactoryInfo(factoryClass=Factory.class, ofid=-1, typeId=1001, vfid=-1 )
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {
	// instance data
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
	private final XbufVariableLongField _fldXRogLongKeyField;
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
	private final XbufStringField _fldXRogStrKeyField;
	// Shared by every instance, so a mask set here changes which fields all Child1 objects decode.
	// Null selects all fields. Word 0 alone covers every field read by desync.
	private static long[] _fieldInterestBitmask = null;
	// These hints are static and shared by all instances. Bits 1 and 2 each turn desync into a
	// no-op.
	private static int _optimizationHints = 0;
	// Passed to every id decode and skip call so they can report how many bytes the varint they
	// read took up.
	private final XbufField.VarintDesyncLength varintDesyncLength;


	// Reads the fields of this object from the buffer starting at pos and returns the number of
	// bytes consumed, which is 0 when nothing was read. Fields are matched in one fixed order of
	// ids, and each one is taken only if its id is the next one found. Once a field's id has been
	// passed, it is not looked for again. An id that matches none of the remaining checks ends the
	// walk, and the bytes read up to that point are returned. A field that appears out of this
	// order in the buffer is therefore left unread.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// When bit 1 of the static hints is set, the method returns before touching the buffer, so
		// no field is read or skipped.
		if((_optimizationHints & 1) == 1) {
			return 0;
		}
		// Bit 2 has the same effect as bit 1. Either bit alone is enough to return 0.
		if((_optimizationHints & 2) == 2) {
			return 0;
		}
		// The limit is the buffer's total length, not a length relative to pos. Every bound check
		// below compares pos + len against it.
		int limit = buffer.getLength();
		int len = 0;
		// Returns 0 for an empty buffer or one already read to its end, before any field id is
		// decoded.
		if(pos + len >= limit) {
			return len;
		}
		// Each field in the buffer starts with its id. The same decode is repeated after every
		// consumed field so the next check sees the id that follows it.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if(id == 1) {
			// A null interest mask means every field is decoded. When a mask is set, bit n of word
			// 0 decides whether the nth field in this sequence is decoded or only skipped. A
			// skipped field still advances len, so the fields after it are found at the right
			// position.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0 ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// This check stops the walk as soon as the last field ends exactly at the buffer end.
			// Without it, the next id decode would read past the limit.
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Each scalar field uses an even id here, and its list counterpart uses the id one lower,
		// for example 32752 and 32751. The scalars are still read first as a group, followed by
		// the lists.
		if(id == 32752) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0 ? _fldEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32750) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0 ? _fldIntEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32748) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0 ? _fldCharEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32746) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0 ? _fldStringEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32744) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32L) != 0 ? _fldBooleanField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32742) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64L) != 0 ? _fldByteField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32740) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128L) != 0 ? _fldCharField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32738) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 256L) != 0 ? _fldShortField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32736) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 512L) != 0 ? _fldIntField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32734) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1024L) != 0 ? _fldLongField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32732) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2048L) != 0 ? _fldFloatField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32730) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4096L) != 0 ? _fldDoubleField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32726) {
			// The interest bit doubles at each step. Here the date field is the fourteenth field
			// and tests 8192, which is 1L << 13.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8192L) != 0 ? _fldDateField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32724) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16384L) != 0 ? _fldCurrencyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// This long key field comes after the scalar block and before the lists, even though its
		// id, 32766, is higher than all of theirs.
		if(id == 32766) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32768L) != 0 ? _fldXRogLongKeyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32751) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 65536L) != 0 ? _fldEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32749) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 131072L) != 0 ? _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32747) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 262144L) != 0 ? _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32745) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 524288L) != 0 ? _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32743) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1048576L) != 0 ? _fldBooleanArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32741) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2097152L) != 0 ? _fldByteArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32739) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4194304L) != 0 ? _fldCharArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32737) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8388608L) != 0 ? _fldShortArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32735) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16777216L) != 0 ? _fldIntArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32733) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 33554432L) != 0 ? _fldLongArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32731) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 67108864L) != 0 ? _fldFloatArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32729) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 134217728L) != 0 ? _fldDoubleArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Only the single string field breaks the even-id pattern with 32728. The string list
		// after it uses 32727.
		if(id == 32728) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 268435456L) != 0 ? _fldStringField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32727) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 536870912L) != 0 ? _fldStringArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32725) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1073741824L) != 0 ? _fldDateArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32723) {
			// From this bit onward the masks pass 2^31, so they are long literals. An int literal
			// at this value would not keep the bit.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2147483648L) != 0 ? _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32722) {
			// The nested child field is decoded by Child2's own field handler. The whole nested
			// value counts as one field, so it is either read or skipped as a unit.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4294967296L) != 0 ? _fldChildField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 32721) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8589934592L) != 0 ? _fldChildArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// This test uses bit 35 (34359738368), while the child list field before it uses bit 33.
		// Bit 34 is never tested in this method. A mask meant to select this field must set bit
		// 35.
		if(id == 32767) {
			// The string key field is read last. After it, the walk ends whatever id follows.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 34359738368L) != 0 ? _fldXRogStrKeyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Reaching this line means the walk ran out of matching ids before reaching the limit. The
		// bytes that follow are left for the caller.
		return len;
	}
	
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// Declares that the stored content of this object uses the Xbuf encoding that desync
		// reads.
		return IStoreObject.EncodingType.Xbuf;
	}
	
	@Override
	public final PktPacket serialize() {
		// Delegates to the container's packet serialization. Nothing is added beyond what the base
		// class does.
		return serializeToPacket();
	}
	
	@Override
	public final Child1 deserialize(PktPacket packet) {
		// Returns the result of the base deserialization typed as Child1, so callers do not have
		// to cast.
		return deserializeFromPacket(packet);
	}

}
