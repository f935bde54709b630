/*
 * Holds Child1 elements keyed by string and declares JSON as its content encoding. Each element
 * carries its own key in XRogStrKey, which the two key hooks read and write. serialize hands off
 * to the store-commit path, and deserialize fills this same instance from a packet. toJsonString
 * writes the map with Jackson, using only annotated members, and can wrap the output in an object
 * with a metadata member and a data member.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogStringMap;

@AdmGenerated(encoding = "Json", buildInfo = "${build.version.string}", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(typeId = 8, factoryClass = Factory.class, ofid = -1, vfid = -1)
public final class ChildStringMap extends RogStringMap<Child1> implements IChildStringMap, IRogJsonizable {

	ChildStringMap(com.eaio.uuid.UUID objectId) {
		// Passes type id 8, the same value as the typeId in the factory annotation.
		super((short) -1, (short) -1, (short) 8, objectId, true);
	}

	ChildStringMap() {
		this(null);
	}

	public static ChildStringMap create() {
		// Instances are made through Factory, because the constructors are package-private.
		return Factory.createChildStringMap();
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	@Override
	public final PktPacket serialize() {
		return serializeForStoreCommit();
	}

	@Override
	public final ChildStringMap deserialize(PktPacket pkt) {
		// Fills this instance in place and returns it, so the call can be chained.
		deserializeFromStoreReplicationOrInit(pkt);
		return this;
	}


	@Override
	protected final String getMapElementKey(Child1 elem) {
		// The key lives on the element itself, so the map key and the element's key stay the same.
		return elem.getXRogStrKey();
	}

	@Override
	protected final void setMapElementKey(Child1 elem, String key) {
		elem.setXRogStrKey(key);
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadata1Name, String rawValue1Name) {
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		// The runtime setting nv.indent.json, false by default, also picks the separators in the
		// metadata wrapper.
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		// With auto-detection off, only annotated members are written.
		mapper
		.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
		.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Dates are written in GMT whatever the JVM's default time zone.
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// For example, with null names and no indent the output is {"metadata":M, "data": D},
			// where M is metadataToJsonString() and D is the mapper's output.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadata1Name == null ? "metadata" : metadata1Name).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(rawValue1Name == null ? "data" : rawValue1Name).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				// Closes the brace opened by the prefix, and only when that prefix was written.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(),"utf-8");
		} catch (Exception e) {
			// Checked exceptions, such as I/O or encoding errors, are wrapped; runtime exceptions
			// are rethrown unchanged.
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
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
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		// Nothing is appended between the braces, so the result is the superclass text followed by
		// " {}".
		builder.append(super.toString()).append(" {");
		builder.append("}");
		return builder.toString();
	}





}
