package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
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
import com.prilavia.xbuf.XbufFieldContainer;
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
import java.nio.ByteBuffer;

@AdmGenerated(
	encoding = "Xbuf"
	, compatLevel = "4.1.0" 

	, admVersion = "Unknown Version" 

	, date = "3/6/24 10:39 PM" 

  , buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({
    "xRogType"
  , "enumField"
  , "booleanField"
  , "byteField"
  , "charField"
  , "shortField"
  , "intField"
  , "longField"
  , "floatField"
  , "doubleField"
  , "dateField"
  , "currencyField"
  , "xRogLongKeyField"
  , "enumArrayField"
  , "booleanArrayField"
  , "byteArrayField"
  , "charArrayField"
  , "shortArrayField"
  , "intArrayField"
  , "longArrayField"
  , "floatArrayField"
  , "doubleArrayField"
  , "stringField"
  , "stringArrayField"
  , "dateArrayField"
  , "currencyArrayField"
  , "childEntityField"
  , "childField"
  , "xRogStrKeyField"
})
public final class ChildEntity extends RogContainerNode implements IChildEntity, IXbufDesyncer, IRogJsonizable {

    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Ordinal of the first field sync rewrites; Integer.MAX_VALUE means sync writes nothing.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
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
    private final XbufStringField _fldXRogStrKeyField;
	
    // Static, so one interest mask applies to every instance of this class. Null means all fields
    // are read.
    private static long[] _fieldInterestBitmask;
    // Set when a field changes, and cleared by a successful deserialize or at the end of sync.
    private boolean _isDirty;

    // Static bit flags shared by all instances. Bit 1 makes sync call the container's own sync and
    // skips desync. Bit 2 skips desync only.
    private static int _optimizationHints;

    // A single holder reused across all id reads and skips in desync, so one instance should not
    // be desynced from two threads at once.
    private final XbufField.VarintDesyncLength varintDesyncLength;


    @Override
    public final ChildEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark is restored in the finally block, so the caller's buffer position is left where
        // it was whether or not deserialization succeeds.
        buffer.mark();
        try {
            // References and container state are cleared first so that values from an earlier
            // message cannot survive into fields the new payload leaves out.
            clearFieldReferences();
            _container.reset();
            // Reads everything from the current position to the buffer's limit as the body;
            // trailing bytes past this message would be taken as part of it.
            _packet.getBody().deserialize(buffer, buffer.remaining());
            // The fields now match the bytes just read, so nothing needs to be written back on the
            // next sync.
            _isDirty = false;
            return this;
        }
        catch(Exception ex) {
            // Any failure, checked or not, reaches the caller unchecked, and the object may be
            // left partly filled.
            throw new RuntimeException(ex);
        }
        finally {
            buffer.reset();                        
        }
    }

    @Override
    public final ChildEntity deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // The whole body of the incoming packet, from offset 0 to its length, is copied into
            // this object's own packet body.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            packet.dispose();
        }       
    }

    // Writes pending field values back into the backing buffer. Nothing is written when the object
    // is not dirty or when _lateSyncBoundary is Integer.MAX_VALUE.
    @Override
    public final void sync() {

        // With optimization hint bit 1 set the container syncs itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // Checked after the hint test, so with hint bit 1 set the container syncs even when this
        // object is not dirty.
        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // pos starts at the offset syncPrepare returns; each field's sync returns the bytes it
        // wrote, and pos advances by that amount so fields lie back to back.
        int pos = _container.syncPrepare();
        try {

            // Returning here still runs the finally block, so syncDone is called and the dirty
            // flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // A field is written only if the container records a value for it; absent fields take
            // no bytes.
            final boolean[] hasValues = _container.getHasValues();

            // Each block compares a fixed field ordinal with _lateSyncBoundary; only fields whose
            // ordinal is at or past the boundary are written. With a boundary of 12, for example,
            // only the long key field and the fields after it are synced. The blocks must stay in
            // this order, because each write begins where the previous one ended.
            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldEnumField.index]) {
                    pos += _fldEnumField.sync(buffer, pos);
                }
            }
            
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldBooleanField.index]) {
                    pos += _fldBooleanField.sync(buffer, pos);
                }
            }
            
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldByteField.index]) {
                    pos += _fldByteField.sync(buffer, pos);
                }
            }
            
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldCharField.index]) {
                    pos += _fldCharField.sync(buffer, pos);
                }
            }
            
            if (5 >= _lateSyncBoundary) {
                if (hasValues[_fldShortField.index]) {
                    pos += _fldShortField.sync(buffer, pos);
                }
            }
            
            if (6 >= _lateSyncBoundary) {
                if (hasValues[_fldIntField.index]) {
                    pos += _fldIntField.sync(buffer, pos);
                }
            }
            
            if (7 >= _lateSyncBoundary) {
                if (hasValues[_fldLongField.index]) {
                    pos += _fldLongField.sync(buffer, pos);
                }
            }
            
            if (8 >= _lateSyncBoundary) {
                if (hasValues[_fldFloatField.index]) {
                    pos += _fldFloatField.sync(buffer, pos);
                }
            }
            
            if (9 >= _lateSyncBoundary) {
                if (hasValues[_fldDoubleField.index]) {
                    pos += _fldDoubleField.sync(buffer, pos);
                }
            }
            
            if (10 >= _lateSyncBoundary) {
                if (hasValues[_fldDateField.index]) {
                    pos += _fldDateField.sync(buffer, pos);
                }
            }
            
            if (11 >= _lateSyncBoundary) {
                if (hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
                }
            }
            
            if (12 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogLongKeyField.index]) {
                    pos += _fldXRogLongKeyField.sync(buffer, pos);
                }
            }
            
            if (13 >= _lateSyncBoundary) {
                if (hasValues[_fldEnumArrayField.index]) {
                    pos += _fldEnumArrayField.sync(buffer, pos);
                }
            }
            
            if (14 >= _lateSyncBoundary) {
                if (hasValues[_fldBooleanArrayField.index]) {
                    pos += _fldBooleanArrayField.sync(buffer, pos);
                }
            }
            
            if (15 >= _lateSyncBoundary) {
                if (hasValues[_fldByteArrayField.index]) {
                    pos += _fldByteArrayField.sync(buffer, pos);
                }
            }
            
            if (16 >= _lateSyncBoundary) {
                if (hasValues[_fldCharArrayField.index]) {
                    pos += _fldCharArrayField.sync(buffer, pos);
                }
            }
            
            if (17 >= _lateSyncBoundary) {
                if (hasValues[_fldShortArrayField.index]) {
                    pos += _fldShortArrayField.sync(buffer, pos);
                }
            }
            
            if (18 >= _lateSyncBoundary) {
                if (hasValues[_fldIntArrayField.index]) {
                    pos += _fldIntArrayField.sync(buffer, pos);
                }
            }
            
            if (19 >= _lateSyncBoundary) {
                if (hasValues[_fldLongArrayField.index]) {
                    pos += _fldLongArrayField.sync(buffer, pos);
                }
            }
            
            if (20 >= _lateSyncBoundary) {
                if (hasValues[_fldFloatArrayField.index]) {
                    pos += _fldFloatArrayField.sync(buffer, pos);
                }
            }
            
            if (21 >= _lateSyncBoundary) {
                if (hasValues[_fldDoubleArrayField.index]) {
                    pos += _fldDoubleArrayField.sync(buffer, pos);
                }
            }
            
            if (22 >= _lateSyncBoundary) {
                if (hasValues[_fldStringField.index]) {
                    pos += _fldStringField.sync(buffer, pos);
                }
            }
            
            if (23 >= _lateSyncBoundary) {
                if (hasValues[_fldStringArrayField.index]) {
                    pos += _fldStringArrayField.sync(buffer, pos);
                }
            }
            
            if (24 >= _lateSyncBoundary) {
                if (hasValues[_fldDateArrayField.index]) {
                    pos += _fldDateArrayField.sync(buffer, pos);
                }
            }
            
            if (25 >= _lateSyncBoundary) {
                if (hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
                }
            }
            
            // No field in this class uses ordinal 26, so the numbering goes from 25 to 27.
            if (27 >= _lateSyncBoundary) {
                if (hasValues[_fldChildField.index]) {
                    pos += _fldChildField.sync(buffer, pos);
                }
            }
            
            if (28 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogStrKeyField.index]) {
                    pos += _fldXRogStrKeyField.sync(buffer, pos);
                }
            }

            
        }
        finally {
            // syncDone and the dirty reset run on every exit path, including the early return and
            // exceptions thrown by a field's sync.
            _container.syncDone();
            _isDirty = false;
        }        
    }


    // True only when a packet exists and that packet belongs to a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // Reads fields starting at pos and returns the number of bytes consumed. Fields are matched
    // only in the fixed order below; each block either handles the next field or falls through. An
    // id that matches no later block ends parsing, and the bytes read so far are returned.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

        // Optimization hint bits 1 and 2 each disable field desync
        if ((_optimizationHints & 1) == 1) {
            return 0;               
        }

        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // Early exit if we have nothing to deserialize or if the field payload is empty.
        final int limit = buffer.getLength();
        int len = 0;                  
        if (pos + len >= limit) {
            return len;
        }

        // The id is read with varintDesyncLength, the same holder passed to skip and to every
        // field's desync.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        
// The interest bitmask picks which fields are decoded. A null mask decodes every field. A clear
// bit skips over the field's bytes so that later fields still line up. The mask word here is 1L,
// which is bit 0 of word 0.
if (id == 1) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32752) {
    // Bit 1 of word 0 (2L). Each block after this uses the next bit up, in the same order as the
    // blocks.
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32750) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32748) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32746) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32744) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32742) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32740) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32738) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32736) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32732) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}


    

if (id == 32730) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}


    




if (id == 32766) {
    // Bit 12 of word 0: 4096L is 1L << 12.
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogLongKeyField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32751) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32749) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32747) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32745) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32743) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32741) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32739) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32737) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32735) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32734) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32733) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32731) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}


    

if (id == 32729) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}


    




if (id == 32727) {
    // Bit 27 of word 0: 134217728L is 1L << 27. Bit 26 is not tested by any block, matching the
    // gap in the sync ordinals.
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32767) {
    // Bit 28 of word 0: 268435456L is 1L << 28. This is the last field, so an id read after it
    // will match nothing and ends parsing.
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogStrKeyField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





        // Also reached when the ids run out of order or an unknown id appears; the count covers
        // only the fields handled so far.
        return len;
    }

}
