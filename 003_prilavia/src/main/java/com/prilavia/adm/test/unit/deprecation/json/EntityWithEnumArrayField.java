/*
 * Holds one optional array of Enumeration values as a RogNode and moves it to and from JSON text,
 * UTF-8 bytes, ByteBuffers and text-bodied packets. Writers call sync, which renders the node with
 * Factory.mapper into the node's message slot, read that text, and then clear the slot in a
 * finally block. Readers first empty the fields, let the mapper fill this instance in place, and
 * clear the slot as well. The setEnumArrayField family refuses a read-only node and keeps bit 0 of
 * the field bitmask equal to whether the array is non-null.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1005)
@JsonPropertyOrder({"xRogType", "enumArrayField"})
public final class EntityWithEnumArrayField extends RogNode implements IEntityWithEnumArrayField, IRogJsonizable {

	// A shared zero-length array for callers that need an empty result.
	public static final EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0];

	// metadata/////////////////////////////////
	private static final int _fidEnumArrayField = 4;

	// Serialized as "_xFieldBitmask_". Bit 0 (value 1L) is set while the array is non-null and
	// cleared when it is null, so a single long covers up to 64 fields.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// //////////////////////////////////////////


	// user fields//////////////////////////////
	private Enumeration[] _usrEnumArrayField; 
	// //////////////////////////////////////////

	// xRog fields
	@JsonProperty("xRogType")
	private short _xRogType;


	EntityWithEnumArrayField() throws Exception { this(null, null); }


	// The three shorts passed to super match the vfid, ofid and typeId in @AdmFactoryInfo. A
	// non-null json string is parsed straight into the new node.
	EntityWithEnumArrayField(UUID ID, String json) throws Exception {
		super((short) -1, (short) -1, (short) 1005, ID, true);
		if (json != null) deserializeFromJson(json);
	}

	public static EntityWithEnumArrayField create() { return Factory.createEntityWithEnumArrayField(); }
	public static EntityWithEnumArrayField create(UUID uuid) { return Factory.createEntityWithEnumArrayField(uuid);	}
	// static method to create from raw json payload
	public static EntityWithEnumArrayField createFromRawJson(String json) { return Factory.createEntityWithEnumArrayFieldFromRawJson(json); }
	public static EntityWithEnumArrayField createFromJson(String json) { return Factory.createEntityWithEnumArrayFieldFromJson(json); }
	public static EntityWithEnumArrayField createFromSerializedJson(ByteBuffer serialized) { return Factory.createEntityWithEnumArrayFieldFromSerializedJson(serialized); }
	public static EntityWithEnumArrayField createFromSerializedJson(byte[] serialized) { return Factory.createEntityWithEnumArrayFieldFromSerializedJson(serialized); }
	public static EntityWithEnumArrayField createFrom(byte[] serialized) {	return createFromSerializedJson(serialized); }


	/**
	* Clears the contents of the object.
	*/
	public final void clearContent() {
		clearEnumArrayField();
	}


	// serialization helpers ///////////////////
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// sync leaves the rendered JSON in the message slot, and the finally block clears it again, so
	// no stale text stays behind after the string is returned or an error occurs.
	public final String serializeToRawJson() {
		try {
			sync();
			return (String)getMessage();
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}

	@Override
	public final EntityWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	// The mapper updates this same instance, and properties missing from the JSON are left
	// untouched, so clearContent must run first or old values would survive. The message slot is
	// cleared afterwards because it no longer matches the fields.
	public final EntityWithEnumArrayField deserializeFromRawJson(String json) {
		try {
            	clearContent();
            	Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            	setMessage(ENCODING_TYPE_JSON, null);
            	return this;
        } catch(Exception ex) {
            	throw new RuntimeException(ex);
        }
	}

	@Override
	public final EntityWithEnumArrayField deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	public static final int getEnumArrayFieldFieldId() {
		return 32737;
	}

	// An update is recorded only when the reference changes, so passing the same array again
	// records nothing, while the bitmask is always brought in line with whether val is null.
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");

		if (val != this._usrEnumArrayField) {
			recordFieldUpdate(_fidEnumArrayField, this._usrEnumArrayField);
			this._usrEnumArrayField = val;
		}

		if (val != null) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}
	}

	// A null iterator clears the field, while an empty one stores a zero-length array, which still
	// sets bit 0. toFirst rewinds first so that earlier reads of the iterator do not matter.
	@JsonIgnore
	@Override
	@SuppressWarnings("unchecked")
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> it) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (it == null) {
			setEnumArrayField((Enumeration[])null);
			return;
		}
		it.toFirst();
		if (!it.hasNext()) {
			 setEnumArrayField(new Enumeration[0]);
			return;
		}
		Enumeration[] vArray = null;
		// If the backing array is exactly the iterator's length, it is stored as it is, with no
		// copy, so later writes to it show through. Otherwise the window is copied out: with a
		// backing length of 5, offset 1 and length 3, elements 1 to 3 go into a new array of
		// length 3.
		if (it instanceof XArrayIterator) {
			XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)it;		
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new Enumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// A generic iterator is walked twice, once to count and once to fill, and is then
			// rewound for the caller.
			int len = 0;
			while(it.hasNext()) {
               		it.next();
				++len;
			}
			vArray = new Enumeration[len];
			int i = 0;
			it.toFirst();
			while(i < len) {
				vArray[i++] = it.next();
			}
			it.toFirst();
		}
		setEnumArrayField(vArray);
	}

	// Each call allocates a new array of length plus one and copies the old elements into it, so
	// [A, B] plus C becomes [A, B, C]. A null val is stored as an element.
	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		Enumeration[] vArray = null;
		if (this._usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[this._usrEnumArrayField.length + 1];
			System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}

	/**
	* Porcelain method that sets the value and returns back itself
	*/
	@JsonIgnore
	public final EntityWithEnumArrayField enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	// The old value is recorded even when nothing changes. Unlike setEnumArrayFieldFrom, a null or
	// empty list both leave the field null with bit 0 cleared.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");

		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		if (val != null && !val.isEmpty()) {
			this._usrEnumArrayField = new Enumeration[val.size()];
			for (int i = 0; i < val.size(); i++) this._usrEnumArrayField[i] = val.get(i);
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
			this._usrEnumArrayField = null;
		}
	}

	// NON_EMPTY leaves the property out of the JSON when the array is null or has length zero.
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(value= JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() { return this._usrEnumArrayField; }

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (this._usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(this._usrEnumArrayField.length);
			for (int i = 0; i < this._usrEnumArrayField.length; i++) { list.add(this._usrEnumArrayField[i]); }
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	@JsonIgnore
	@Override
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// A null field yields an iterator over the shared empty array rather than null.
		return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumArrayField() {
		this._usrEnumArrayField = null;
		_fieldBitmask[0] &= ~1L;
	}

	// serialization helpers ///////////////////
	@Override
	public final byte[] serializeToByteArray() {

		// The JSON text produced by sync is encoded as UTF-8 bytes. The slot is cleared in the
		// finally block, as in serializeToRawJson.
		try {
			sync();
			try {
				return ((String)getMessage()).getBytes("UTF-8");
			} catch(IOException ex) {
				throw new RuntimeException(ex);
			}
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}

	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		try {
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final PktPacket serializeToPacket() {
		try {
			sync();
			// The synced JSON string becomes the text body of the created packet.
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final EntityWithEnumArrayField deserializeFromByteArray(byte[] ba)	{
		try {
			ByteString MessageBuffer = ByteString.copyFrom(ba);
			String json = MessageBuffer.toStringUtf8();
	
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
	}

	@Override
	public final EntityWithEnumArrayField deserializeFromByteBuffer(ByteBuffer serialized) {
		// ByteString.copyFrom advances the buffer's position by the bytes it reads, so mark and
		// reset in finally hand the buffer back to the caller at its starting position, whether
		// the read succeeded or failed.
		serialized.mark();
		try {
			ByteString MessageBuffer = ByteString.copyFrom(serialized, serialized.remaining());
			String json = MessageBuffer.toStringUtf8();
	
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
			serialized.reset();
		}
	}

	@Override
	public final EntityWithEnumArrayField deserializeFromPacket(PktPacket packet) {	
		try {
			String json = ((PktBodyText)packet.getBody()).getText();
		
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
	}

	// MessageView ///////////////////

	@Override
	public final void sync() {
		// _xRogType is filled from getType() before writing, so the "xRogType" property, which
		// @JsonPropertyOrder places first, carries the node's type.
		_xRogType = getType();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Json; }

	@Override
	public final PktPacket serialize() { return serializeToPacket(); }

	@Override
	public final EntityWithEnumArrayField deserialize(PktPacket packet) { return deserializeFromPacket(packet); }


	// fid 4 assigns the array field directly, and every other fid is left to RogNode.
	public final IStoreObject setFieldValue(final int fid, Object val) {
		boolean processed = false;
		
		if ( processed == false && fid == 4 ) { 
			this._usrEnumArrayField = (Enumeration[])val;
			processed = true;
		}

		
		if (processed == false) {
			super.setFieldValue(fid, val);
		}

		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false); 
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent);
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With indenting off and both names null, the output reads {"metadata":<metadata>
			// "data": <payload>} with the closing brace added after the payload. Indenting swaps
			// those spaces for newlines.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "enumArrayField", getEnumArrayField());
	}

	@Override
	public final boolean isValid() {
		
		return true;
	}

	// A null results list is rejected. No errors are ever added, matching isValid, which always
	// returns true.
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if (results == null)
			throw new IllegalStateException("Results list cannot be null.");
		
	}
	


	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The counter makes the first field print without a leading comma.
		int c = 0;
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=")
		.append(Arrays.toString(getEnumArrayField()));
		builder.append("}");
		return builder.toString();
	}

}
