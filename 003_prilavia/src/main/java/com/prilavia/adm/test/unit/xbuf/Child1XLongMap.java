/*
 * Keeps Child1 elements in a long-keyed map built on the inherited RogXLongMap, with the key
 * stored on each element, and reports Xbuf as its content encoding. The constructor is
 * package-private, so other packages obtain instances through create(), which calls Factory.
 * Committing to and loading from the store are thin calls into inherited serialize and deserialize
 * routines. getMapElementKey and setMapElementKey move the long key between the map and a Child1.
 * toJsonString builds a fresh Jackson mapper per call and can wrap the output with metadata, while
 * toString appends empty braces to the inherited text.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(encoding = "Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid = -1, ofid = -1, typeId = 21)
public final class Child1XLongMap extends com.prilavia.rog.impl.RogXLongMap<com.prilavia.adm.test.unit.xbuf.Child1> implements com.prilavia.adm.test.unit.xbuf.IChild1XLongMap, com.prilavia.rog.IRogJsonizable {

	/**
	 * -1, -1 and 21 match vfid, ofid and typeId in the AdmFactoryInfo annotation, so the two
	 * places must change together.
	 */
	Child1XLongMap(
		com.eaio.uuid.UUID admCompositeUUID
	) {
		super(
			(short)-1,
			(short)-1,
			(short)21,
			admCompositeUUID,
			true
		);
	}

	/**
	 * Goes through Factory because the constructor is hidden from code outside this package.
	 */
	public static Child1XLongMap create() { 
	    return com.prilavia.adm.test.unit.xbuf.Factory.createChild1XLongMap();
    }

/**
 *          Returns the content encoding type for this adm object.
 *          @return The content encoding type.
 */	
	@Override
	final public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
	}

/**
 *          Serializes the contents of this ADMObject to a packet for commit in the store.
 *          @return The serialized object.
 */	
	@Override
	final public com.prilavia.pkt.PktPacket serialize() {
		// All encoding is inherited; this class adds no fields to the committed packet.
		return serializeForStoreCommit();
	}

/**
 *          Initializes this ADMObject from the given data
 *          @param data The data to be used to initialize this object.
 *          @return This deserialized object.
 */	
	@Override
	final public com.prilavia.adm.test.unit.xbuf.Child1XLongMap deserialize(com.prilavia.pkt.PktPacket data) {
		// Fills this object from the packet through the inherited routine and returns the same
		// instance, already typed as Child1XLongMap.
		deserializeFromStoreReplicationOrInit(data);
		return this;
	}


	@Override
	final protected long getMapElementKey(com.prilavia.adm.test.unit.xbuf.Child1 value) {
		// The map's long key is read from the Child1 element itself; a null element throws
		// NullPointerException.
		return value.getXRogLongKey();
	}

	@Override
	final protected void setMapElementKey(com.prilavia.adm.test.unit.xbuf.Child1 value, long xRogLongKey) {
		 // Writes the key back onto the element, mirroring getMapElementKey.
		 value.setXRogLongKey(xRogLongKey);
	}

	@Override
	final public String toJsonString(boolean includeMetadata, String metadataName, String dataName) {
		com.fasterxml.jackson.databind.ObjectMapper objectMapper = new com.fasterxml.jackson.databind.ObjectMapper();
		// nv.indent.json, false by default, switches both Jackson's INDENT_OUTPUT and the
		// newline-or-space separators of the metadata wrapper.
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		// Annotations on and all auto-detection off means only explicitly annotated members are
		// written. FAIL_ON_EMPTY_BEANS off lets an object without any annotated members serialize
		// as {} rather than failing.
		objectMapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true);
		objectMapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false);
		objectMapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false);
		objectMapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false);
		objectMapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false);
		objectMapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false);
		objectMapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true);
		objectMapper.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
		objectMapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		// Any date is written as yyyyMMdd-HH:mm:ss.SSS in GMT, independent of the host's zone.
		java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		objectMapper.setDateFormat(df);
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				StringBuffer s = new StringBuffer();
				// A null metadataName becomes metadata and a null dataName becomes data. With
				// indent off, metadata M and body D, the output is {"metadata":M, "data": D}.
				s.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
				s.append(metadataToJsonString()).append(",");
				s.append(indent ? "\n" : " ");
				s.append("\"").append(dataName == null ? "data" : dataName).append("\":");
				s.append(indent ? "\n" : " ");
				b.write(s.toString().getBytes("utf-8"));
			}
			// The body is placed between the prefix and the closing brace, making it the value of
			// the data member.
			objectMapper.writeValue(b, this);
			if (includeMetadata) {
				b.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(b.toByteArray(),"utf-8");
		} catch(Exception e) {
			// RuntimeExceptions are rethrown as they are. Checked exceptions from writeValue or
			// the UTF-8 encoding are wrapped in a RuntimeException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	final public String toJsonString() {
		// The object's JSON alone, without the metadata wrapper.
		return toJsonString(false,null,null);
	}

/**
 *          Returns a string representation of the model object.
 *          @return String representation of the model object.
 */	
	@Override
	final public String toString() {
		java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder bldr = new StringBuilder();
		// Produces the inherited text plus " {}"; there are no fields of this class to print
		// inside the braces.
		bldr.append(super.toString());
		bldr.append(" {");
		bldr.append("}");
		return bldr.toString();
	}

}
