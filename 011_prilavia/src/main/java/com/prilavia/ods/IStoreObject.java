package com.prilavia.ods;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlReferenceTracker;

/**
 * This class defines a store object.
 */
public interface IStoreObject extends UtlReferenceTracker.HasReferenceTracker, IStoreObjectMetadata
{
	/**
	 * This enumeration encodes serialization content encodings.
	 */
	public enum EncodingType {
		/**
		 * Custom serialization type.
		 */
		Custom(1),
		
		/**
		 * Quark serialization type.
		 */
		Quark(6),

		/**
		 * Xbuf serialization type.
		 */
		Xbuf(3),
		
		/**
		 * Xbuf2 serialization type.
		 */
		Xbuf2(7),
		
		/**
		 * Protobuf serialization type.
		 */
		Protobuf(4),
		
		/**
		 * Json serialization type.
		 */
		Json(5);

		/**
		 * This is a wire code, not the ordinal: Quark is 6 though it is declared second, so
		 * persisted data depends on these numbers.
		 */
		final int messageViewEncoding;

		EncodingType(int messageViewEncoding) {
			this.messageViewEncoding = messageViewEncoding;
		}

		/**
		 * Converts this type to a message view encoding.
		 *
		 * @return The encoding.
		 */
		public final int toMessageViewEncoding() {
			return this.messageViewEncoding;
		}

		/**
		 * Converts from a message view encoding.
		 *
		 * @param messageViewEncoding The encoding.
		 * @return The encoding or null for encoding 0.
		 * @throws OdsUnsupportedEncodingException if the encoding is not known.
		 */
		public final static EncodingType fromMessageViewEncoding(int messageViewEncoding) {
			// This switch must mirror the constructor codes; a new constant needs a case here or
			// decoding it throws.
			switch (messageViewEncoding) {
				case MessageView.ENCODING_TYPE_CUSTOM:
					return Custom;
				case MessageView.ENCODING_TYPE_QUARK:
					return Quark;
				case MessageView.ENCODING_TYPE_XBUF:
					return Xbuf;
				case MessageView.ENCODING_TYPE_XBUF2:
					return Xbuf2;
				case MessageView.ENCODING_TYPE_PROTOBUF:
					return Protobuf;
				case MessageView.ENCODING_TYPE_JSON:
					return Json;
				// Code 0 means no encoding and maps to null, so callers must handle a null type.
				case 0:
					return null;
				default:
					// Any other code, such as 2, is rejected rather than guessed.
					throw new OdsUnsupportedEncodingException("Unknown message view encoding: " + messageViewEncoding);
			}
		}
	}

	/**
	 * Obtains the store object metadata associated with this object
	 * @return The metadata associated with this store object 
	 **/
	IStoreObjectMetadata getStoreMetadata();
	
	/**
	 * Obtains a read only flag.
	 *
	 * @return True if this store object is read only, false otherwise.
	 */
	boolean getIsReadOnly();

	/**
	 * Sets a field value.
	 *
	 * @param fieldId The ID of the field.
	 * @param value The value of the field.
	 */
	IStoreObject setFieldValue(long fieldId, Object value);


	/**
	 * Obtains the encoding type for this store object.
	 *
	 * @return The encoding type.
	 */
	EncodingType getContentEncodingType();


	/**
	 * Obtains the exact size required for this store object's metadata
	 * to be stored at the marshalled position
	 * @return the size requirement in bytes
	 */
	int getSerializedMetadataLength();

    /**
     * Serializes the metadata of this object
     *
     * @param arr An IO elastic buffer to serialize this object to.
     * @param position The position in the array to serialize from
     * @return The number of bytes written
     */
	int serializeMetadata (IOElasticBuffer arr, int position);

    /**
     * Serializes this object
     * @return A packet holding this object
     */
	PktPacket serialize ();
	
	/**
     * Deserializes the metadata of this object.
     * @param buffer The IO buffer to deserialize from
     * @param position The position in the buffer from which to start reading
     * @return object
     */
	IStoreObject deserializeMetadata(IOElasticBuffer buffer, int position);

    /**
     * Deserializes the metadata of this object.
     * @param buffer The IO buffer to deserialize from
     * @param position The position in the buffer from which to start reading
     * @param isReadOnly Flag indicating whether we should be read only or not
     * @return object
     */
	IStoreObject deserializeMetadata(IOElasticBuffer buffer, int position, boolean isReadOnly);

	/**
     * Deserializes this object.
     * @param packet The message to deserialize
     * @return object
     */
	IStoreObject deserialize(PktPacket packet);

	/**
	 * Acquire a hold of this object.
	 */
	void acquire();
	
	/**
	 * Count of holds taken through acquire() and not yet released.
	 */
	int getOwnershipCount();

	 /**
	  * Releases one hold; the returned int is the resulting count from the reference tracker.
	  */
	 @Override
	 int dispose();

    /**
     * Releases cached temporary state.
     */
	void saveMemory();

}
