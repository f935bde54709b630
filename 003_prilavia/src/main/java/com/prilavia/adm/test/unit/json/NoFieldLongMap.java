/*
 * Holds NoFieldEntity elements in a long-keyed map built on RogXLongMap, registered with type id
 * 12. The key of each element is its xRogLongKey: the base class reads it through getMapElementKey
 * and writes it through setMapElementKey, so the map key and the element's key are one number.
 * Store packets are made by serializeForStoreCommit and read by
 * deserializeFromStoreReplicationOrInit, both from the base class. JSON output uses a new
 * annotation-only Jackson mapper on each call and can wrap the map with a metadata object.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.databind.MapperFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmFactoryInfo(factoryClass = Factory.class, ofid = -1, vfid = -1, typeId = 12)
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class NoFieldLongMap 
	extends com.prilavia.rog.impl.RogXLongMap<NoFieldEntity> 
		implements INoFieldLongMap, IRogJsonizable {

	/**
	 * The type id 12 passed here matches the typeId in the class annotation; the no-argument form
	 * passes a null id.
	 */
	NoFieldLongMap(com.eaio.uuid.UUID id) {
		super((short)-1, (short)-1, (short)12, id, true);
	}

	NoFieldLongMap() {
		this(null);
	}

	
	public final static NoFieldLongMap create() {
		return Factory.createNoFieldLongMap();
	}
	
	
	// IStorable and IStoreEntityContent implementation
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}
	
	// IStorable implementation
	@Override
    public final com.prilavia.pkt.PktPacket serialize() {
        // Store packets come from the base class commit form, not from a JSON text body as in
        // NoFieldEntity.
        return serializeForStoreCommit();
    }
    
	@Override
    public final NoFieldLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
        // Returns this so the call can be chained.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
	
	@Override
	protected final long getMapElementKey(NoFieldEntity val) {
		return val.getXRogLongKey();
	}
	@Override
	protected final void setMapElementKey(NoFieldEntity val, long key) {
		// Goes through setXRogLongKey, so a read-only element throws IllegalStateException and a
		// changed key is recorded as an update.
		val.setXRogLongKey(key);
	}
	
	// IJsonizable implementation
	@Override
	public final String toJsonString(final boolean includeMetadata, final String metaDataObjectName, final String payloadObjectName) {
		// Only annotated members are serialized, and empty beans do not fail; indentation follows
		// "nv.indent.json", false by default.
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
			// Wraps the output as {"metadata":M, "data": P}, using the given names when they are
			// not null.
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
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The map adds no fields of its own, so the braces after the superclass text stay empty.
		builder.append("}");
		return builder.toString();
	}
}
