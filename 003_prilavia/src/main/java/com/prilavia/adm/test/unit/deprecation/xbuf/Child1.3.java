package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

@AdmGenerated(  encoding="Xbuf",  date = "3/6/24 10:39 PM",  buildInfo = "${build.version.string}",compatLevel = "4.1.0",admVersion = "Unknown Version")
@AdmFactoryInfo(factoryClass = Factory.class, ofid = -1, typeId = 1001, vfid = -1)
@JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    private long fid;
    private PktPacket _packet;
	private XbufFieldContainer _container;

	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
	private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
	private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
	private final Child2.ListField _fldChildArrayField;

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	private static volatile boolean _objectInstantiated;

	private boolean _isDirty;
    private static int _optimizationHints;
    private int vpos;

    // Disposes the child field and every non-null element of the child array. Elements may be
    // null, so each is checked.
    private final void clearFieldReferences() {
    	if (getChildField() != null) getChildField().dispose();
    	XIterator<Child2> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
    	if(_usrChildArrayFieldIt != null) {
			while(_usrChildArrayFieldIt.hasNext()) {
	   			Child2 v = _usrChildArrayFieldIt.next();
	   			if (v != null) v.dispose();
	       	}
    	}
	}

	@SuppressWarnings( "unchecked" )
	public final void clearContent() {
		clearXRogType();
		clearEnumField();
		clearIntEnumField();
		clearCharEnumField();
		clearStringEnumField();
		clearBooleanField();
		clearByteField();
		clearCharField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCurrencyField();
		clearXRogLongKeyField();
		clearEnumArrayField();
		clearIntEnumArrayField();
		clearCharEnumArrayField();
		clearStringEnumArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearCharArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearStringArrayField();
		clearDateArrayField();
		clearCurrencyArrayField();
		if (getChildField() != null) getChildField().clearContent();
		clearChildField();
		XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
    	while(_usrChildArrayFieldValues.hasNext()) {
   			Child2 v = _usrChildArrayFieldValues.next();
   			if (v != null) v.clearContent();
       	}
		clearChildArrayField();
		clearXRogStrKeyField();
	}

	// Copies each field's has-state into _fieldBitmask[0] before JSON output, setting the bit when
	// the field has a value and clearing it otherwise, so the serialized bitmask matches the live
	// fields. Nested Child2 values are synced recursively. Each bit constant must match the one
	// used in desyncFieldBitmask.
	public final void syncFieldBitmask() {
		if (hasXRogType())	_fieldBitmask[0] |= 0x0000000000000001L; else _fieldBitmask[0] &= ~0x0000000000000001L;
		if (hasBooleanField())	_fieldBitmask[0] |= 0x0000000000000020L; else _fieldBitmask[0] &= ~0x0000000000000020L;
		if (hasByteField())	_fieldBitmask[0] |= 0x0000000000000040L; else _fieldBitmask[0] &= ~0x0000000000000040L;
		if (hasCharField())	_fieldBitmask[0] |= 0x0000000000000080L; else _fieldBitmask[0] &= ~0x0000000000000080L;
		if (hasShortField())	_fieldBitmask[0] |= 0x0000000000000100L; else _fieldBitmask[0] &= ~0x0000000000000100L;
		if (hasIntField())	_fieldBitmask[0] |= 0x0000000000000200L; else _fieldBitmask[0] &= ~0x0000000000000200L;
		if (hasLongField())	_fieldBitmask[0] |= 0x0000000000000400L; else _fieldBitmask[0] &= ~0x0000000000000400L;
		if (hasFloatField())	_fieldBitmask[0] |= 0x0000000000000800L; else _fieldBitmask[0] &= ~0x0000000000000800L;
		if (hasDoubleField())	_fieldBitmask[0] |= 0x0000000000001000L; else _fieldBitmask[0] &= ~0x0000000000001000L;
		if (hasDateField())	_fieldBitmask[0] |= 0x0000000000002000L; else _fieldBitmask[0] &= ~0x0000000000002000L;
		if (hasCurrencyField())	_fieldBitmask[0] |= 0x0000000000004000L; else _fieldBitmask[0] &= ~0x0000000000004000L;
		if (hasXRogLongKeyField())	_fieldBitmask[0] |= 0x0000000000008000L; else _fieldBitmask[0] &= ~0x0000000000008000L;
		if (hasStringField())	_fieldBitmask[0] |= 0x0000000010000000L; else _fieldBitmask[0] &= ~0x0000000010000000L;
		if (getChildField() != null)	getChildField().syncFieldBitmask();
		XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
    	while(_usrChildArrayFieldValues.hasNext()) {
   			Child2 v = _usrChildArrayFieldValues.next();
   			if (v != null) v.syncFieldBitmask();
       	}
		if (hasXRogStrKeyField())	_fieldBitmask[0] |= 0x0000000800000000L; else _fieldBitmask[0] &= ~0x0000000800000000L;
	}

	// Inverse of syncFieldBitmask, applied after JSON input. Any field whose bit is zero is
	// cleared, so values Jackson filled with defaults do not read as set. Nested Child2 values are
	// handled recursively.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x0000000000000001L) == 0)	clearXRogType();
		if ((_fieldBitmask[0] & 0x0000000000000020L) == 0)	clearBooleanField();
		if ((_fieldBitmask[0] & 0x0000000000000040L) == 0)	clearByteField();
		if ((_fieldBitmask[0] & 0x0000000000000080L) == 0)	clearCharField();
		if ((_fieldBitmask[0] & 0x0000000000000100L) == 0)	clearShortField();
		if ((_fieldBitmask[0] & 0x0000000000000200L) == 0)	clearIntField();
		if ((_fieldBitmask[0] & 0x0000000000000400L) == 0)	clearLongField();
		if ((_fieldBitmask[0] & 0x0000000000000800L) == 0)	clearFloatField();
		if ((_fieldBitmask[0] & 0x0000000000001000L) == 0)	clearDoubleField();
		if ((_fieldBitmask[0] & 0x0000000000002000L) == 0)	clearDateField();
		if ((_fieldBitmask[0] & 0x0000000000004000L) == 0)	clearCurrencyField();
		if ((_fieldBitmask[0] & 0x0000000000008000L) == 0)	clearXRogLongKeyField();
		if ((_fieldBitmask[0] & 0x0000000010000000L) == 0)	clearStringField();
		if (getChildField() != null)	getChildField().desyncFieldBitmask();
		XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
    	while(_usrChildArrayFieldValues.hasNext()) {
   			Child2 v = _usrChildArrayFieldValues.next();
   			if (v != null) v.desyncFieldBitmask();
       	}
		if ((_fieldBitmask[0] & 0x0000000800000000L) == 0)	clearXRogStrKeyField();
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

	// Hints apply only before the first instance exists. Once _objectInstantiated is set, the call
	// throws IllegalStateException.
	public static final void optimizeFor( int val )
	{
	    if ( _objectInstantiated )
	        throw new IllegalStateException( "optimizations must be set before the first object of this class has been instantiated" );

	    _optimizationHints = val;
	}

    @Override
	public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

	public final String serializeToRawJson() {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	try {
    		Factory.mapper.writeValue(baos, this);
    		return new String(baos.toByteArray(), "utf-8");
    	} catch(Exception ex) {
    		// Runtime exceptions are rethrown as they are; checked ones are wrapped, because the
    		// method declares none.
    		if (ex instanceof RuntimeException) throw (RuntimeException)ex;
    		else throw new RuntimeException(ex);
    	}
    }

	@Override
	public final String serializeToJson() {
    	this.syncFieldBitmask();
		return serializeToRawJson();
	}

    @Override
	public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

	// Content is cleared first so fields absent from the JSON do not keep earlier values. Jackson
	// then updates this instance in place rather than creating a new one.
	public final Child1 deserializeFromRawJson(String json) {
		try {
	    	this.clearContent();
    		Factory.mapper.reader().withValueToUpdate(this).readValue(json);
    		return this;
    	} catch(Exception ex) {
    		throw new RuntimeException(ex);
    	}
	}

	@Override
	public final Child1 deserializeFromJson(String json) {
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}

	@Override
    protected final int getLastFid() {
		return 39;
	}

	// Read-only state is propagated to the child field and to each non-null array element, so
	// nested nodes reject writes too.
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getChildField() != null) getChildField().setAsReadOnly();
		XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
    	while(_usrChildArrayFieldValues.hasNext()) {
   			Child2 v = _usrChildArrayFieldValues.next();
   			if (v != null) v.setAsReadOnly();
       	}
	}

	@Override
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}


	// Undispose readies a pooled instance for reuse under a new id. The packet is acquired again
	// to balance the dispose() that released it. The type field is restored from getType() only
	// when the container was not desyncd, since a desyncd container already carries its own type
	// value.
	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	@Override
	protected final void onChildAddRollback(RogNode node) {
	}

	@Override
	protected final void onChildRemoveRollback(RogNode node) {
	}

	// Only a ChildEntityLongMap is accepted, and it is stored under field id 38. Any other node
	// type throws IllegalArgumentException.
	@Override
	public final void addChild(IRogNode node) {
		boolean processed = false;
		if (!processed && node instanceof ChildEntityLongMap) {
			this.setChild(38L, (ChildEntityLongMap)node);
			processed = true;
		}
		if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}

	@Override
	public final void removeChild(IRogNode node) {
		boolean processed = false;
		if (!processed && node instanceof ChildEntityLongMap) {
			this.setChild(38L, (ChildEntityLongMap)null);
			processed = true;
		}
		if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}

	// Loads preserialized field bytes into this object. The container's desync policy is forced to
	// FrameContainer for the duration of the load and restored in a finally block, so an exception
	// leaves the caller's policy in place. A zero-length buffer still goes through deserialization
	// using an empty byte array.
	public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0)
        {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();

            try {
            	_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
            	try
	            {
	                // Limiting to length keeps bytes past the valid data out of deserialization.
	                bytebuf.limit(length);
	                this.deserializeFromByteBuffer(bytebuf);
	            }
	            finally
	            {
	                // Releasing in a finally block returns the borrowed ByteBuffer to the IOBuffer
	                // even when deserialization throws.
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
            	this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
        	} finally {
        		_container.setDesyncPolicy(desyncPolicy);
        	}
        }
	}


    @Override
	public final void setFid(long fid)
    {
        this.fid = fid;
    }

    @Override
	public final long getFid()
    {
        return fid;
    }

    @Override
	public final void setVpos(int vpos)
    {
        this.vpos = vpos;
    }

    @Override
	public final int getVpos()
    {
        return vpos;
    }

    @Override
	@Deprecated
	public final void setLongKey(long key)
    {
        this.setXRogLongKeyField( key );
    }

    @Override
	public final long getLongKey()
    {
        return this.getXRogLongKeyField();
    }

    @Override
    @Deprecated
    public final void setStringKey( String key )
    {
        this.setXRogStrKeyField( key );
    }

    @Override
	@Deprecated
	public final String getStringKey()
    {
        return this.getXRogStrKeyField();
    }

	public static final int getXRogTypeFieldId() { return 1; }

	@JsonProperty("xRogType")
	public final void setXRogType( short val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
		short existing = getXRogType();
		if (val != existing) {
			this.recordFieldUpdate(_idxXRogType, existing, val);
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom( XbufVariableShortField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
		short existing = getXRogType();
		if (val.getValue() != existing) {
			this.recordFieldUpdate(_idxXRogType, existing, val.getValue());
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getEnumFieldFieldId() { return 32752; }

	@Override
	@Deprecated
	@JsonProperty("enumField")
	@SuppressWarnings("unchecked")
	public final void setEnumField( com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val ) {
    	if (readOnly) throw new IllegalStateException("node is read only");
		Enumeration existing = getEnumField();
		if (val != existing) {
			this.recordFieldUpdate(_idxEnumField, existing, val);
			if (val != null) {
				_fldEnumField.setValue(val);
			} else {
				_fldEnumField.clearValue();
			}
		}
		_isDirty = true;
	}

	@Deprecated
	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final void setEnumFieldFrom( XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
		Enumeration existing = getEnumField();
		if (val.getValue() != existing) {
			this.recordFieldUpdate(_idxEnumField, existing, val.getValue());
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	@Deprecated
	@JsonIgnore
	public final Child1 enumField( com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val ) {
		this.setEnumField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		@SuppressWarnings("unchecked")
		Enumeration enumVal = _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
		return enumVal;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	@Override
	@Deprecated
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}

	@Override
	@Deprecated
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	public static final int getIntEnumFieldFieldId() { return 32750; }

	@Override
	@Deprecated
	@JsonProperty("intEnumField")
	@SuppressWarnings("unchecked")
	public final void setIntEnumField( com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration val ) {
    	if (readOnly) throw new IllegalStateException("node is read only");
		IntEnumeration existing = getIntEnumField();
		if (val != existing) {
			this.recordFieldUpdate(_idxIntEnumField, existing, val);
			if (val != null) {
				_fldIntEnumField.setValue(val);
			} else {
				_fldIntEnumField.clearValue();
			}
		}
		_isDirty = true;
	}

	@Deprecated
	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final void setIntEnumFieldFrom( XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
		IntEnumeration existing = getIntEnumField();
		if (val.getValue() != existing) {
			this.recordFieldUpdate(_idxIntEnumField, existing, val.getValue());
		}
		_fldIntEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> getIntEnumFieldField() {
		return _fldIntEnumField;
	}

	@Deprecated
	@JsonIgnore
	public final Child1 intEnumField( com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration val ) {
		this.setIntEnumField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonProperty("intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
		@SuppressWarnings("unchecked")
		IntEnumeration enumVal = _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
		return enumVal;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

	@Override
	@Deprecated
	public final boolean hasIntEnumField() {
		return _fldIntEnumField.hasValue();
	}

	@Override
	@Deprecated
	public final void clearIntEnumField() {
		_fldIntEnumField.clearValue();
		_isDirty = true;
	}

	public static final int getCharEnumFieldFieldId() { return 32748; }

	@Override
	@Deprecated
	@JsonProperty("charEnumField")
	@SuppressWarnings("unchecked")
	public final void setCharEnumField( com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration val ) {
    	if (readOnly) throw new IllegalStateException("node is read only");
		CharEnumeration existing = getCharEnumField();
		if (val != existing) {
			this.recordFieldUpdate(_idxCharEnumField, existing, val);
			if (val != null) {
				_fldCharEnumField.setValue(val);
			} else {
				_fldCharEnumField.clearValue();
			}
		}
		_isDirty = true;
	}

}
