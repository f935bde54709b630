package com.prilavia.ods;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlReferenceTracker;

/**
 * Interface that must be implemented by objects managed by store
 * binders.
 */
public interface IStoreObject
	extends
		UtlReferenceTracker.HasReferenceTracker,
		IStoreObjectMetadata {
	/**
	 * Get the metadata (for the object)
	 * 
	 * @return the object metadata
	 */
	IStoreObjectMetadata getStoreMetadata();

	/**
	 * Check if the object is read-only
	 * 
	 * @return true if the object is read-only. false otherwise
	 */
	boolean getIsReadOnly();

	/**
	 * Set the value of a field
	 * 
	 * @param fieldId the field id
	 * @param value the value
	 * 
	 * @return this object
	 */
	IStoreObject setFieldValue(long fieldId, Object value);

	/**
	 * Gets the encoding used on the contents.
	 * 
	 * @return the encoding type
	 */
	EncodingType getContentEncodingType();

	/**
	 * Get the serialized object metadata length
	 * 
	 * @return the serialized object metadata length
	 */
	int getSerializedMetadataLength();

	/**
	 * Serialize the object metadata to the specified buffer at the specified offset
	 * 
	 * @param buffer target buffer
	 * @param offset offset into the target buffer
	 * 
	 * @return the offset after the last written byte in the buffer
	 */
	int serializeMetadata(IOElasticBuffer buffer, int offset);

	/**
	 * Serialize the object metadata and contents to a platform message
	 * 
	 * @return a serialized packet
	 */
	PktPacket serialize();

	/**
	 * Deserialize the metadata portion from the specified buffer.
	 * 
	 * After this call, the content may still be viewable or partially viewable, callers should be careful.
	 * 
	 * @param buffer the input buffer
	 * 
	 * @return this instance
	 */
	IStoreObject deserializeMetadata(PktBuffer buffer);

	/**
	 * Deserializes the metadata portion from the specified buffer.
	 * 
	 * After this call, the content may still be viewable or partially viewable, callers should be careful.
	 * 
	 * @param buffer        the input buffer
	 * @param disableDupMsg indicates if duplicate message detection should be disabled
	 * 
	 * @return this instance
	 */
	IStoreObject deserializeMetadata(PktBuffer buffer, boolean disableDupMsg);

	/**
	 * Deserializes content from the specified packet. This will add to or replace any existing
	 * metadata already present.
	 * 
	 * @param msg the packet
	 * 
	 * @return this instance
	 */
	IStoreObject deserialize(PktPacket msg);

	/**
	 * Acquire an instance
	 */
	void acquire();

	/**
	 * Gets the count of the number of contexts owning this instance.
	 * 
	 * @return the count of the number owning contexts
	 */
	int getOwnershipCount();

	/**
	 * Release the instance.
	 * 
	 * @return the new ref count
	 */
	int dispose();

	/**
	 * Ask this object to reduce memory consumption without compromising it's integrity. This typically means to release any caches and/or references to other resources.
	 */
	void saveMemory();

	/**
	 * Data encoding type used on the object contents
	 */
	enum EncodingType {
		/**
		 * The numbers are wire constants for the message view encoding and are not in order;
		 * fromMessageViewEncoding must be kept in step with them.
		 */
		Custom(1),
		Quark(6),
		Xbuf(3),
		Xbuf2(7),
		Protobuf(4),
		Json(5);

		private EncodingType(int messageViewEncoding) {
			this.messageViewEncoding = messageViewEncoding;
		}

		/**
		 * Converts the enum value to a message view encoding constant.
		 * 
		 * @return the message view encoding constant.
		 */
		public final int toMessageViewEncoding() {
			return messageViewEncoding;
		}

		/**
		 * Converts a message view encoding constant to enum value.
		 * 
		 * @param messageViewEncoding the message view encoding constant.
		 * 
		 * @return the enum value, or null for an unspecified encoding.
		 */
		public final static EncodingType fromMessageViewEncoding(int messageViewEncoding) {
			// A value of 0 means unspecified and maps to null; any value with no constant throws
			// instead of returning null.
			switch (messageViewEncoding) {
			case 0:
				return null;
			case MessageView.ENCODING_TYPE_CUSTOM:
				return Custom;
			case MessageView.ENCODING_TYPE_XBUF:
				return Xbuf;
			case MessageView.ENCODING_TYPE_XBUF2:
				return Xbuf2;
			case MessageView.ENCODING_TYPE_QUARK:
				return Quark;
			case MessageView.ENCODING_TYPE_PROTOBUF:
				return Protobuf;
			case MessageView.ENCODING_TYPE_JSON:
				return Json;
			default:
				throw new OdsUnsupportedEncodingException("Unknown message view encoding: " + messageViewEncoding);
			}
		}

		/**
		 * This value is written to the ODS subheader as a short, so each constant must fit in that
		 * range.
		 */
		final int messageViewEncoding;
	}
}
