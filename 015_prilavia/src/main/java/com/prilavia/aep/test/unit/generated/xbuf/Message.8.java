package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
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

@AdmGenerated( encoding = "Xbuf", compatLevel = "4.1.0" , admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.aep.test.unit.generated.xbuf.Factory.class, vfid=-3, ofid=-3, typeId=99)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "pinnedField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child2Field", "child2ArrayField", "child3Field", "child3ArrayField"})
final public class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Maps a top-level field name to its accessor. It is consulted before any reflective path
    // lookup, and only single-component names are looked up here.
    private final static HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(16);

 private PktPacket _packet;
 private final XbufVariableShortField _fldXRogType;
 private final XbufVariableEnumField<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> _fldEnumField;
 private final XbufVariableEnumField<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> _fldEnumWithZeroField;
 private final XbufVariableBooleanField _fldBooleanField;
 private final XbufVariableByteField _fldByteField;
 private final XbufVariableShortField _fldShortField;
 private final XbufVariableIntField _fldIntField;
 private final XbufVariableLongField _fldLongField;
 private final XbufFloatField _fldFloatField;
 private final XbufDoubleField _fldDoubleField;
 private final XbufVariableDateField _fldDateField;
 private final XbufVariableCharField _fldCharField;
 private final XbufCurrencyField _fldCurrencyField;
 private final XbufVariableIntField _fldPinnedField;
 private final XbufVariableEnumListField<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> _fldEnumArrayField;
 private final XbufVariableEnumListField<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> _fldEnumWithZeroArrayField;
 private final XbufVariableBooleanListField _fldBooleanArrayField;
 private final XbufVariableByteListField _fldByteArrayField;
 private final XbufVariableShortListField _fldShortArrayField;
 private final XbufVariableIntListField _fldIntArrayField;
 private final XbufVariableLongListField _fldLongArrayField;
 private final XbufFloatListField _fldFloatArrayField;
 private final XbufDoubleListField _fldDoubleArrayField;
 private final XbufStringField _fldStringField;
 private final XbufStringField _fldPooledStringField;
 private final XbufStringListField _fldStringArrayField;
 private final XbufVariableDateListField _fldDateArrayField;
 private final XbufVariableCharListField _fldCharArrayField;
 private final XbufCurrencyListField _fldCurrencyArrayField;
 private final Child2.Field _fldChild2Field;
 private final Child2.ListField _fldChild2ArrayField;
 private final Child3.Field _fldChild3Field;
 private final Child3.ListField _fldChild3ArrayField;
 // Pooled only when a packet is attached and that packet reports a pool. A message with no packet
 // is never pooled.
 protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }

   // Shared by all instances. When null, desync decodes every field, and when set, clear bits make
   // desync skip those fields.
   private static long[] _fieldInterestBitmask;
      private static int _optimizationHints;

   private final XbufField.VarintDesyncLength varintDesyncLength;
   @Override
   public final Message copy()
   {
        Message copy = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
        copyInto(copy);
        return copy;
    }
   @Override
   public final void copyInto(com.prilavia.aep.test.unit.generated.xbuf.Message copy)
   {
       // A read-only target is rejected before any serialization work starts, so nothing is
       // allocated for it.
       if (copy.readOnly) throw new IllegalStateException("copy target is read only");
      // The copy goes through a full serialize/deserialize round trip rather than per-field
      // assignment, so the target gets the same encoded state as this message.
      IOBuffer buffer = serializeToIOBuffer(true);
      copy.deserializeFromByteBuffer(buffer.takeBuffer());
      // The serialized buffer is taken before release, and the released IOBuffer is disposed only
      // after deserialization has consumed it. Reordering these steps would dispose storage still
      // being read.
      buffer.releaseBuffer().dispose();
       // Runs after deserialization, so anything it copies is not overwritten by the decoded
       // state.
       copyCopyableFieldsToCopy(copy);
   }

    // Reads fields in one fixed order, each id tested once and the next id read after it. A field
    // present in the buffer out of this order is not matched by any later test, and the method
    // returns with len short of the full encoding. Returns the number of bytes consumed from pos.
    public final int desync(PktBuffer buffer, int pos, final boolean frameOnly)
    {
       // Either hint bit set (value 1 or 2) makes desync consume nothing and return 0 before any
       // buffer access. Both branches give the same result today.
       if ((_optimizationHints & 1) == 1) {
          return 0;
       } else if ((_optimizationHints & 2) == 2) {
          return 0;
       }
       int limit = buffer.getLength();
       int len = 0;
       // Every read of a field id is guarded by this bound, so an empty buffer, or a pos at or
       // past the length, yields 0 and never reads past the limit.
       if (((pos+len) >= limit)) return len;
       
       // The id is read at pos+len but len is not advanced here. The desync or skip call that
       // follows consumes the id together with the value.
       short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       if (id == 1 /* xRogType */)
       {
          // A null bitmask means every field is of interest. Otherwise bit n of word 0 selects the
          // nth field in this chain, e.g. xRogType is bit 0 (mask 1) and enumField is bit 1 (mask
          // 2). An unset bit still advances len over the field so the chain stays aligned.
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldXRogType.desync(buffer, pos+len, frameOnly);
          }
          // Same bound check as before the first read, repeated after every field so the next
          // fieldId call never reads at or beyond the limit.
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 17 /* enumField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldEnumField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 19 /* enumWithZeroField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldEnumWithZeroField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 21 /* booleanField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldBooleanField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 23 /* byteField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldByteField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 25 /* shortField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldShortField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 27 /* intField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 64) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldIntField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 29 /* longField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 128) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldLongField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 31 /* floatField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 256) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldFloatField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 33 /* doubleField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 512) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldDoubleField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 43 /* dateField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1024) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldDateField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 45 /* charField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2048) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldCharField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 47 /* currencyField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4096) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldCurrencyField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       // pinnedField's id 16 is lower than the enum id before it, yet it sits here with mask 8192,
       // bit 13. Bits follow chain position, not id value.
       if (id == 16 /* pinnedField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8192) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldPinnedField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 18 /* enumArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16384) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldEnumArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 20 /* enumWithZeroArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32768) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldEnumWithZeroArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 22 /* booleanArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 65536) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldBooleanArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 24 /* byteArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 131072) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldByteArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 26 /* shortArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 262144) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldShortArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 28 /* intArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 524288) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldIntArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 30 /* longArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1048576) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldLongArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 32 /* floatArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2097152) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldFloatArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 34 /* doubleArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4194304) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldDoubleArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 35 /* stringField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8388608) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldStringField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       // pooledStringField uses id 32733, far outside the small ids around it. Its mask 16777216
       // is bit 24, again by chain position.
       if (id == 32733 /* pooledStringField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16777216) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldPooledStringField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 36 /* stringArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 33554432) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldStringArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 44 /* dateArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 67108864) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldDateArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 46 /* charArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 134217728) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldCharArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 48 /* currencyArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 268435456) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldCurrencyArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 39 /* child2Field */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 536870912) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldChild2Field.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 40 /* child2ArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1073741824) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldChild2ArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 41 /* child3Field */)
       {
          // From bit 31 onward the mask no longer fits in a positive int. 2147483648L is bit 31
          // and 4294967296L is bit 32, both written as long literals so the test against the long
          // bitmask word sees the intended bit.
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2147483648L) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldChild3Field.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       if (id == 42 /* child3ArrayField */)
       {
          if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4294967296L) == 0))
          {
             len += XbufField.skip(buffer, pos+len, varintDesyncLength);
          }
          else
          {
             len += _fldChild3ArrayField.desync(buffer, pos+len, frameOnly);
          }
          if (((pos+len) >= limit)) return len;
          id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
       }
       // Reached when the last id read matched none of the tests. That id is not consumed, so len
       // stops at the start of that field.
       return len;
    }

    // Always false, for every instance.
    @Override
    public boolean needsSync() {
        return false;
    }

   
   // A name counts as existing if it is a direct reflectable key or, failing that, a path
   // UtlReflection can resolve on the given message. A null name is rejected before either lookup.
   public final boolean fieldExists(Object message, String name)
   {
      if(name == null)
         throw new IllegalArgumentException("name cannot be null");
       return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
   }
   // Reflectable means the name is a registered accessor, or it resolves to a scalar type listed
   // below. Array types and unresolved paths give false.
   public final boolean isFieldReflectable(Object message, String name)
    {
        if(name == null)
           throw new IllegalArgumentException("name cannot be null");
        
        // Check reflectable first
        if (reflectableFields.containsKey(name))
        {
         return true;
        }
        
        // Allow for String, XString, Date, Currency, primitives or enums at any depth.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // A null type, meaning the name did not resolve, is checked before isArray so the array
        // test never runs on null.
        if(c == null || c.isArray())
         return false;
        if (c.isEnum() || c.isPrimitive())
        {
         return true;
        }
        else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
        {
         return true;
        }
        else
        {
         return false;
        }
    }

    // The name is split on literal dots, e.g. "child2Field.intField" becomes two components and is
    // resolved by property path.
    public final String getFieldValueAsString(Object message, String name)
   {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
   }
   // A single component is looked up only in reflectableFields, and an unknown name gives null
   // rather than an exception. Multiple components go through UtlReflection. Both paths read from
   // this instance, not from the message argument.
   public final String getFieldValueAsString(Object message, String[] pathComponents)
   {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1)
        {
         RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
         if (accessor != null)
         {
            // A field whose value is null is reported as null, not as the string "null".
            Object val = accessor.getValue(this);
            if(val != null)
               return val.toString();
            else
               return null;
         }
         return null;
        }
        else
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // String.valueOf is applied only to a non-null result, so a missing value on a path
            // also gives null.
            return object == null ? null : String.valueOf(object);
        }
   }
   // Splits the name on dots the same way as getFieldValueAsString and delegates to the array
   // form. A null name is rejected before splitting.
   public final XString getFieldValueAsRawString(Object message, String name)
      {
         if (name == null)
         {
            throw new IllegalArgumentException("name cannot be null");
         }
         return getFieldValueAsRawString(message, name.split("\\."));
      }
   }
