/*
 * Defines a storable node whose only user value is a long key, carried as JSON through the mapper
 * held by Factory. Writing runs sync(), which renders the node into a JSON string and stores it
 * with setMessage; each serialize method reads that string and then resets the stored message to
 * null in a finally block. Reading clears the key, lets the mapper fill this same instance, and
 * resets the message. A one-bit mask records whether the key was set, and hasXRogLongKey and
 * toString read it. Protobuf encoding is not supported and throws UnsupportedOperationException.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@AdmFactoryInfo(factoryClass = Factory.class, ofid = -1, vfid = -1, typeId = 404)
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({
	"xRogType",
	"xRogLongKey"
})
public final class NoFieldEntity 
	extends com.prilavia.rog.impl.RogNode 
		implements INoFieldEntity, IRogJsonizable {

	public final static NoFieldEntity[] EMPTY_ARRAY = new NoFieldEntity[] {};

	private long fid;

	public final void setFid(long fid) { this.fid = fid; }
	public final long getFid() { return fid; }

	@Deprecated
	public final void setLongKey(long key) { setXRogLongKey(key); }

	// Alias for getXRogLongKey, so the long key and xRogLongKey are the same stored value.
	public final long getLongKey() { return getXRogLongKey(); }
	NoFieldEntity() throws Exception { this(null, null);	}

	// The type id 404 passed here matches the typeId in the class annotation; a null json skips
	// parsing, so the no-argument constructor yields a node with no key set.
	NoFieldEntity(com.eaio.uuid.UUID id, String json) throws Exception {
		super((short) -1, (short) -1, (short)404, id, true);
		if(json != null) deserializeFromJson(json);
	}


	
	public final static NoFieldEntity create() {
		return Factory.createNoFieldEntity();
	}
	
	
	
	public final static NoFieldEntity create(com.eaio.uuid.UUID id) {
		return Factory.createNoFieldEntity(id);
	}
	
	public final static NoFieldEntity createFromRawJson(String json) {
		return Factory.createNoFieldEntityFromRawJson(json);
	}
	
	public final static NoFieldEntity createFromJson(String json) {
		return Factory.createNoFieldEntityFromJson(json);
	}
	public final static NoFieldEntity createFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
		return Factory.createNoFieldEntityFromSerializedJson(serializedJson);
	}
	
	public final static NoFieldEntity createFromSerializedJson(final byte[] serializedJson) {
		return Factory.createNoFieldEntityFromSerializedJson(serializedJson);
	}
	
	public final static NoFieldEntity createFrom(final byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}
	
	
	public final void clearContent() {
		clearXRogLongKey();
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}
	
	// sync must run first because getMessage returns the string sync just stored; the finally
	// block drops that string even if the cast fails.
	public final String serializeToRawJson() {
		try {
			sync();
			return (String) getMessage();		
		} finally {
			setMessage(ENCODING_TYPE_JSON, null); // set to null (will be updated when needed)
		}
	}
	
	@Override	
	public final String serializeToJson() {
		return serializeToRawJson();
	}
	
	@Override
	public final NoFieldEntity deserializeFromProtobuf(final com.google.protobuf.Message proto) {
		throw new UnsupportedOperationException();
	}
	
	public final NoFieldEntity deserializeFromRawJson(final String json) {
		try {
			// Clearing first means a key missing from the input does not survive from earlier
			// content: a node holding 7 that reads "{}" ends with key 0 and hasXRogLongKey false.
			clearContent();
			// withValueToUpdate makes Jackson write into this instance instead of building a new
			// object.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    
	@Override
    public final NoFieldEntity deserializeFromJson(final String json) {
		return deserializeFromRawJson(json);
    }
		

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}
	
	// Field id used by the RogField descriptor and by setFieldValue; getXRogLongKeyFieldId returns
	// a different number, 32767.
	private final static int _fidXRogLongKey = 4;
	public final static int getXRogLongKeyFieldId() {
		return 32767;
	}
	// Descriptor for the key: a null value clears the field, so null means absent rather than
	// zero.
	private final static RogField<NoFieldEntity, Long> _idxXRogLongKey = new RogField<NoFieldEntity, Long>(
		_fidXRogLongKey, // fieldId, 
		"xRogLongKey", // fieldName, 
		NoFieldEntity.class, // enclosingClass, 
		"xRogLongKey", // propertyName, 
		Long.class, // valuClass, 
		null // genericValueClass
	) {
		private static final long serialVersionUID = 1L;
		
		public final void setValue(NoFieldEntity root, Long value) {
			if(value == null) root.clearXRogLongKey();
			else root.setXRogLongKey(value);
		}
		public final Long getValue(NoFieldEntity root) {
			return root.getXRogLongKey();
		}
	};
	
	@JsonProperty("xRogLongKey")
	public final void setXRogLongKey(long val) {
		// Checked before any change, so a read-only node keeps its value and records nothing.
		if(readOnly) throw new IllegalStateException("node is read only");
		final long old = getXRogLongKey();
		// An update is recorded only on a real change: setting 5 over 5 records nothing but still
		// sets the mask bit.
		if(val != old) recordFieldUpdate(_idxXRogLongKey, old, val);
		_usrXRogLongKey = val;
		// Bit 0 of the first mask word is the set flag for this key.
		_fieldBitmask[0] |= 0x1L;
	}
	@JsonProperty("xRogLongKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getXRogLongKey() {
		return _usrXRogLongKey;
	}
	// Resets the value and the set flag without the read-only check or an update record.
	public final void clearXRogLongKey() {
		_usrXRogLongKey = 0L;
		_fieldBitmask[0] &= ~0x1L;
	}
	public final boolean hasXRogLongKey() {
		return (_fieldBitmask[0] & 0x1L) == 0x1L;
	}

	// IStorable and IStoreEntityContent implementation
	@Override
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				// UnsupportedEncodingException is a subclass of IOException, which is why it is
				// caught here.
				return ((String) getMessage()).getBytes("UTF-8");
			} catch (IOException ioe) {
				throw new RuntimeException(ioe);
			}
		} finally {
			setMessage(ENCODING_TYPE_JSON, null); // set to null (will be updated when needed)
		}
	}

	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
			// serializeToByteArray has already reset the message; this finally repeats it.
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null); // set to null (will be updated when needed)
		}
	}

	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
			sync();
			// The packet gets a text body, and that body carries the JSON from sync.
			final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String) getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null); // set to null (will be updated when needed)
		}
	}

	@Override
	public final NoFieldEntity deserializeFromByteArray(byte[] b) {
		try {
	    	// ByteString copies the array and decodes it as UTF-8 text.
	    	final String val = com.google.protobuf.ByteString.copyFrom(b).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final NoFieldEntity deserializeFromByteBuffer(java.nio.ByteBuffer bb) {
		// copyFrom reads all remaining bytes and moves the position; mark and the reset in finally
		// give the caller back the same position, on failure too.
		bb.mark();
		try {
	    	final String val = com.google.protobuf.ByteString.copyFrom(bb, bb.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally  {
			bb.reset();
		}
	}

	public final NoFieldEntity deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
	    	final String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	@Override
	public final void sync() {
		// Set before writing because _xRogType is written as the "xRogType" property.
		_xRogType = getType();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try { 
			Factory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			// if already a RuntimeException then rethrow
	        if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	// IStorable and IStoreEntityContent implementation
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	// IStorable implementation
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }
    
	public final NoFieldEntity deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	// Id 4 writes the key directly, skipping the read-only check, update recording and the mask
	// bit: setFieldValue(4, 9L) makes the key 9 while hasXRogLongKey stays as before. Any other id
	// goes to the superclass.
	public final IStoreObject setFieldValue(final int fid, final Object val) {
		boolean processed = false;
		if(!processed && fid == _fidXRogLongKey) {
			this._usrXRogLongKey = (Long)val;
			processed = true;
		}
		if(!processed) {
			super.setFieldValue(fid, val);
		}
		return this;
	}
		
	// IJsonizable implementation
	@Override
	public final String toJsonString(final boolean includeMetadata, final String metaDataObjectName, final String payloadObjectName) {
		// A new mapper on each call, limited to annotated members: here xRogType, xRogLongKey and
		// _xFieldBitmask_. Indentation follows the runtime value "nv.indent.json", false by
		// default.
		final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true) // use jackson annotations
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false) // ignore getters not using annotation
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false) // ignore is-getters not using annotation
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false) // ignore fields, not using annotation
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false) // ignore setters not using annotation
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false) // ignore creators/factories, not using annotation
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true) // if getter with no corresponding setter then can be used as setter
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
			;
		
		// dates in GMT
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try { 
			// With metadata, output is wrapped as {"metadata":M, "data": P}, with the two names
			// replaced by the given ones when not null and line breaks in place of spaces when
			// indenting.
			if(includeMetadata) {
				// insert metadata wrapper object
				final StringBuffer sb = new StringBuffer();
				sb
					.append("{\"")
					.append(metaDataObjectName == null ? "metadata" : metaDataObjectName)
					.append("\":")
					;
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb
					.append("\"")
					.append(payloadObjectName == null ? "data" : payloadObjectName)
					.append("\":")
					;
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
				// end metadata wrapper object
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// if already a RuntimeException then rethrow
	        if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// The boxed key is passed even when it was never set, in which case it is 0.
		visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
	}

	
	// Holds only this class's descriptor; the capacity is sized from the superclass field list
	// plus one.
	private static final ArrayList<RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new ArrayList<>(com.prilavia.rog.impl.RogNode.getFields().size()+1);
	static {
		fields.add(_idxXRogLongKey);
	}
	
	public final static List<RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
		return fields;
	}

	// The mask is serialized too, so whether the key was set survives a JSON round trip; only bit
	// 0 of its single word is used.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	private long _usrXRogLongKey;
    @JsonProperty("xRogType")
	private short _xRogType;

	@Override
	public final boolean isValid() {
		// No rules to check, so the node is always valid.
		return true;
	}
	@Override
	public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
		// A null list is rejected; otherwise nothing is added.
		if(results == null) throw new IllegalStateException("Results list cannot be null.");
		
	}
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		// The key is printed only when set; c decides whether a comma comes first.
		if (hasXRogLongKey()) {
			builder.append((0 == c++) ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
		}
		builder.append("}");
		return builder.toString();
	}
}
