/*
 * A store-backed map of Child1 values keyed by a byte, where each value carries its own key and
 * the base map reads and writes that key through two overridden hooks. Packet serialization
 * delegates to the base class's store commit and replication paths. JSON output uses a Jackson
 * mapper that sees only annotated members and can optionally wrap the payload beside a metadata
 * object.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogXByteMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Class implementation for ADM map type Child1XByteMap
 */
@AdmGenerated(
	    encoding="Protobuf",
		date="3/6/24 10:39 PM", 
		admVersion="Unknown Version", 
		compatLevel="4.1.0",
	    buildInfo="${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 17)
public final class Child1XByteMap extends RogXByteMap<com.prilavia.adm.test.unit.style2.proto.Child1> implements IChild1XByteMap, IRogJsonizable {

	Child1XByteMap(UUID id) {
		// Passes -1, -1 and type id 17, the same values as in the AdmFactoryInfo annotation,
		// together with the given id.
		super((short)-1, (short)-1, (short)17, id, true);
	}
	/**
	 * Creates a new instance of <code>Child1XByteMap</code> with the default factory
	 */
	public static Child1XByteMap create() {
		return Factory.createChild1XByteMap();
	}
	/**
	 * Returns the rogue type discriminator
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		// Always written to JSON as "xRogType", so the output carries the type discriminator.
		return getType();
	}
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}
	@Override
	public final PktPacket serialize() {
		return serializeForStoreCommit();
	}
	@Override
	public final Child1XByteMap deserialize(PktPacket packet) {
		// Returns this so calls can be chained.
		deserializeFromStoreReplicationOrInit(packet);
		return this;
	}
	@Override
	protected final byte getMapElementKey(Child1 value) {
		// The base map gets and assigns keys through Child1's XRogByteKey accessors, so the key
		// lives in the element itself.
		return value.getXRogByteKey();
	}
	@Override
	protected final void setMapElementKey(Child1 value, byte key) {
		value.setXRogByteKey(key);
	}
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is built on each call. With auto-detection off, only annotated members are
		// serialized, and indentation comes from the runtime setting "nv.indent.json", default
		// false.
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
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Example with null names and no indent: {"metadata":M, "data": P}, where M is
			// metadataToJsonString() and P is the mapper output.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");				
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(),"utf-8");
		} catch (Exception e) {
			// Unchecked exceptions are rethrown as is; checked ones, including encoding errors,
			// are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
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
		 StringBuilder builder = new StringBuilder();
		// The map adds no fields of its own, so the base string is followed by an empty " {}".
		builder.append(super.toString());
		builder.append(" {");
		builder.append("}");
		return builder.toString();
	}
}
