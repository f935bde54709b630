package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlReferenceTracker;

/** Interface for data objects held in a store through an {@link IStoreBinding}.
*/
public interface IStoreObject extends UtlReferenceTracker.HasReferenceTracker
{
    /**
     * Option for {@link #getContentEncodingType()}
     */
    static public enum EncodingType
    {
        // values are the corresponding message view encodings
        Custom             (1),
        /**
         * Xbuf maps to encoding 3 and Protobuf to 4; encoding 2 has no constant and is rejected
         * when converting back.
         */
        Xbuf               (3),
        Protobuf           (4),
    	Json               (5);

        final int messageViewEncoding;

        EncodingType(int messageViewEncoding)
        {
            this.messageViewEncoding = messageViewEncoding;
        }

        public final int toMessageViewEncoding()
        {
            return this.messageViewEncoding;
        }

        /**
         * Encoding 0 gives null, meaning no encoding type; any other value without a constant,
         * such as 2, throws OdsUnsupportedEncodingException.
         */
        public static final EncodingType fromMessageViewEncoding(int messageViewEncoding)
        {
            switch(messageViewEncoding) {
            // Callers must handle a null result instead of an exception for encoding 0.
            case 0: return null;
            case MessageView.ENCODING_TYPE_CUSTOM: return Custom;
            case MessageView.ENCODING_TYPE_PROTOBUF: return Protobuf;
            case MessageView.ENCODING_TYPE_XBUF: return Xbuf;
            case MessageView.ENCODING_TYPE_JSON: return Json;
            default:
                throw new OdsUnsupportedEncodingException("Unknown message view encoding: " + messageViewEncoding);
            }
        }
    }

    /** Sets the ID of this object.
     *
     * @param id The UUID
     */
    public void setId(UUID id);

    /** Ensures that an ID is set and returns it.
     *
     * @return The ID.
     */
    public UUID ensureId();

    /** Returns the ID of this object.
    *
    * @return The object's ID.
    */
    public UUID getId();

    /** Returns the object factory id of this object.
    *
    * @return The object factory id.
    */
    public short getOfid();

    /** Returns the type of the object.
     *
     * @return The object's type.
     */
    public short getType();
    
    /**
     * Indicates whether or not the object is read-only.
     * @return True if the object is read-only, false if not.
     */
    public boolean getIsReadOnly();

    /** Sets the transaction ID associated with this object.
     *
     * @param id The transaction id.
     *
     * @return this.
     */
    public IStoreObject setTransactionId(long id);

    /** Returns the transaction ID associated with this object.
     *
     * @return The transaction id.
     */
    public long getTransactionId();

    /** Sets the stable transaction ID associated with this object.
     *
     * @param id The stable transaction id.
     *
     * @return this.
     */
    public IStoreObject setStableTransactionId(long id);

    /** Returns the stable transaction ID associated with this object.
     *
     * @return The stable transaction id
     */
    public long getStableTransactionId();

    /**
     * Sets the checkpoint version of the object.
     *
     * @param version The checkpoint version.
     */
    public void setCheckpointVersion(long version);

    /**
     * Returns the checkpoint version of the object.
     *
     * @return The checkpoint version.
     */
    public long getCheckpointVersion();

    /** Sets the binding of the object.
    *
    * @param binding IStoreBinding
    *
    * @return this.
    */
    public IStoreObject setBinding(IStoreBinding binding);

    /** Returns the binding of the object.
    *
    * @return binding.
    */
    public IStoreBinding getBinding();

    /**
     * Sets the value of a field.
     *
     * @param fld The field id.
     * @param value The value.
     *
     * @return this.
     */
    public IStoreObject setFieldValue(int fld, Object value);

    // serialization
    /**
    * Returns the content encoding type of the serialized object.
    *
    * @return The encoding type.
    */
    public EncodingType getContentEncodingType();

    /** Determines the serialized metadata length.
    *
    * @return The length of the metadata
    */
    public int getSerializedMetadataLength();

    /** Serializes all metadata to a buffer.
    *
    * @param buffer The buffer to serialize to.
    * @param offset The offset from which to serialize.
    *
    * @return The amount of data serialized.
    */
    public int serializeMetadata(IOElasticBuffer buffer, int offset);
    
    /** Serializes this object to a packet.
    *
    * @return The serialized packet of the object.
    */
    public PktPacket serialize();

    /** Deserializes all metadata from the given buffer.
    *
    * @param buffer PktBuffer
    *
    * @return this.
    */
    public IStoreObject deserializeMetadata(PktBuffer buffer);

    /** Deserializes metadata from the buffer.
    *
    * @param buffer The buffer to deserialize from.
    * @param full True if the buffer represents full metadata, false if not.
    *
    * @return this.
    */
    public IStoreObject deserializeMetadata(PktBuffer buffer, boolean full);

    /** Deserializes this object from a packet.
    *
    * @param packet Packet to deserialize from.
    *
    * @return The deserialized object.
    */
    public IStoreObject deserialize(PktPacket packet);

    /** Acquires ownership of the object. Acquired objects must be
    * disposed.
    */
    public void acquire();

    /** Returns the number of owners of the object.
    *
    * @return The number of owners.
    */
	public int getOwnershipCount();
    
    /** Disposes of ownership of this object.
    *
    * @return New ownership count for the object.
    */
    public int dispose();
}
