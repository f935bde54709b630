/*
 * Wraps a protobuf message with five optional fields (an enumeration, a boolean, a currency, and
 * two strings) in a mutable object with typed getters, setters, presence checks and JSON
 * annotations. State lives in two slots: an immutable built message and a mutable builder. Reads
 * go through messageOrBuilder, writes through builder(), which turns the message into a builder,
 * and serialization goes through message(), which builds the builder back into a message. A
 * read-only flag blocks the typed setters, and a one-word bitmask can be made to mirror which of
 * four fields are present. Static factories and the deserialize methods parse bytes, NIO buffers,
 * packets or native memory into that state.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.lang.XString;

@JsonPropertyOrder({
    "enumField",
    "booleanField",
    "currencyField",
    "pooledStringField",
    "stringField"
})
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=400)
public class DoublyInlinedEntity
                          implements
                            IDoublyInlinedEntity {


   // DoublyInlinedEntity[]
   public final static DoublyInlinedEntity[] EMPTY_ARRAY = new DoublyInlinedEntity[0];

   // Returns an entity with neither slot filled; the first read or write creates an empty builder.
   public static DoublyInlinedEntity create() {
      return new DoublyInlinedEntity();
   }

   // Uses the package-private constructor, so a null message gives an empty entity rather than
   // failing here.
   public static DoublyInlinedEntity createFromProtoMessage(Model.DoublyInlinedEntity protoMessage) {
      return new DoublyInlinedEntity(protoMessage);
   }

   // Parses from the buffer's remaining bytes through a CodedInputStream. Its size limit is set to
   // remaining(), so a 40-byte slice may read at most 40 bytes. Checked exceptions are wrapped in
   // RuntimeException and unchecked ones are rethrown unchanged, so callers see only unchecked
   // failures.
   public static DoublyInlinedEntity createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
      try {
          final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
          cis.setSizeLimit(serializedProtoMessage.remaining());
          return new DoublyInlinedEntity(Model.DoublyInlinedEntity.parseFrom(cis));
      } catch (final Exception e) {
          if (e instanceof RuntimeException) {
              throw (RuntimeException)e;
          }
          throw new RuntimeException(e);
      }
   }

   // Same exception handling as the ByteBuffer overload: protobuf's checked parse error comes back
   // wrapped in a RuntimeException.
   public static DoublyInlinedEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
      try {
          return new DoublyInlinedEntity(Model.DoublyInlinedEntity.parseFrom(serializedProtoMessage));
      } catch (final Exception e) {
          if (e instanceof RuntimeException) {
              throw (RuntimeException)e;
          }
          throw new RuntimeException(e);
      }
   }

   // Reads the packet body's buffer from offset 0, with the size limit set to the buffer length,
   // so the parse cannot run past the body.
   public static DoublyInlinedEntity createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
      try {
          final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
          final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
          cis.setSizeLimit(buffer.getLength());
          return new DoublyInlinedEntity(Model.DoublyInlinedEntity.parseFrom(cis));
      } catch (final Exception e) {
          if (e instanceof RuntimeException) {
              throw (RuntimeException)e;
          }
          throw new RuntimeException(e);
      }
   }

   // Alias for the byte-array overload of createFromSerializedProtoMessage.
   public static DoublyInlinedEntity createFrom(byte[] serializedProtoMessage) {
      return createFromSerializedProtoMessage(serializedProtoMessage);
   }

   // Constant field identifier for enumField. None of the other methods in this class read these
   // identifiers.
   public final static int getEnumFieldFieldId() {
      return 32737;
   }






   public final static int getBooleanFieldFieldId() {
      return 32736;
   }







   public final static int getCurrencyFieldFieldId() {
      return 32733;
   }






   public final static int getPooledStringFieldFieldId() {
      return 32735;
   }






   public final static int getStringFieldFieldId() {
      return 32734;
   }






   // Presence bits: 0x2 boolean, 0x4 currency, 0x8 pooled string, 0x10 string; no bit is assigned
   // to the enumeration. The array is final but its word changes only through syncFieldBitmask or
   // whatever sets it from JSON under "_xFieldBitmask_".
   @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
   private final long[] _fieldBitmask = new long[1];

   // Only setAsReadOnly writes this, and nothing in this class sets it back to false.
   private boolean readOnly;
   // Built, immutable form; after a read it may be cached alongside a builder until the next call
   // to builder().
   private Model.DoublyInlinedEntity _protoMessage;
   // Pending edits; whenever this is non-null it is the authoritative content, and
   // messageOrBuilder prefers it.
   private Model.DoublyInlinedEntity.Builder _protoBuilder;

   public DoublyInlinedEntity(){

   }

   // Package-private so outside code goes through the factories; a null message leaves both slots
   // empty.
   DoublyInlinedEntity(Model.DoublyInlinedEntity protoMessage){
      if(protoMessage != null)
         message(protoMessage);
   }

   private final void clearCachedFieldValues() {
   }

   // Clears every field through builder(), so afterwards the entity is always builder-backed and
   // isDirty returns true. It does not check readOnly.
   public final void clearContent() {
         clearEnumField();
         clearBooleanField();
         clearCurrencyField();
         clearPooledStringField();
         clearStringField();
   }

   // Sets or clears each bit from the field's presence. For example, with only pooledStringField
   // and stringField present the word becomes 0x8 | 0x10 = 0x18 and the other bits are cleared.
   // Bits outside these four, including 0x1, are left untouched.
   public final void syncFieldBitmask() {

      if (hasBooleanField()) {
         _fieldBitmask[0] |= 0x0000000000000002L;
      } else {
         _fieldBitmask[0] &= ~0x0000000000000002L;
      }

      if (hasCurrencyField()) {
         _fieldBitmask[0] |= 0x0000000000000004L;
      } else {
         _fieldBitmask[0] &= ~0x0000000000000004L;
      }

      if (hasPooledStringField()) {
         _fieldBitmask[0] |= 0x0000000000000008L;
      } else {
         _fieldBitmask[0] &= ~0x0000000000000008L;
      }

      if (hasStringField()) {
         _fieldBitmask[0] |= 0x0000000000000010L;
      } else {
         _fieldBitmask[0] &= ~0x0000000000000010L;
      }

   }

   // The reverse direction: any field whose bit is 0 is cleared, but fields whose bit is 1 are not
   // set. A word of 0x2 keeps booleanField (if present) and clears currency and both strings. Call
   // it after the bitmask has been populated, for instance from JSON, or the fields are wiped.
   public final void desyncFieldBitmask() {

      if ((_fieldBitmask[0] & 0x0000000000000002L) == 0x0000000000000000L) {
         this.clearBooleanField();
      }

      if ((_fieldBitmask[0] & 0x0000000000000004L) == 0x0000000000000000L) {
         this.clearCurrencyField();
      }

      if ((_fieldBitmask[0] & 0x0000000000000008L) == 0x0000000000000000L) {
         this.clearPooledStringField();
      }

      if ((_fieldBitmask[0] & 0x0000000000000010L) == 0x0000000000000000L) {
         this.clearStringField();
      }

   }

   // Returns the builder that all writes go through. If a message is held without a builder, the
   // message is merged into a fresh builder. A cached message is dropped in every case, because
   // the builder is about to change and the cached copy would go stale.
   private final Model.DoublyInlinedEntity.Builder builder() {
      if(_protoBuilder != null) {
        if(_protoMessage != null) {
          _protoMessage = null;
        }
        return _protoBuilder;
      } else if(_protoMessage != null) {
         _protoBuilder = Model.DoublyInlinedEntity.newBuilder();
         _protoBuilder.mergeFrom(_protoMessage);
         _protoMessage = null;
      } else {
        _protoBuilder = Model.DoublyInlinedEntity.newBuilder();
      }
      return _protoBuilder;
   }

   // Returns the built message. An existing cached message is reused. Otherwise the builder is
   // built and the result cached while the builder is kept, so later edits go through builder(),
   // which then discards the cache. With neither slot set, an empty message is built and the
   // temporary builder discarded.
   public final Model.DoublyInlinedEntity message() {
      if(_protoMessage != null) {
         return _protoMessage;
      }
      else if(_protoBuilder != null) {
         _protoMessage = _protoBuilder.build();
         return _protoMessage;
      } else {
         _protoBuilder = Model.DoublyInlinedEntity.newBuilder();
         _protoMessage = _protoBuilder.build();
         _protoBuilder = null;
         return _protoMessage;
      }
   }

   // Read path: prefers the builder because it holds the latest edits. On a fresh entity it
   // creates an empty builder, so even a read leaves the entity builder-backed.
   private final Model.DoublyInlinedEntityOrBuilder messageOrBuilder() {
      if(_protoBuilder != null) {
         return this._protoBuilder;
      } else if(this._protoMessage != null) {
         return this._protoMessage;
      } else {
        _protoBuilder = Model.DoublyInlinedEntity.newBuilder();
        return _protoBuilder;
      }
   }

   // Replaces the content outright: any pending builder edits are discarded and the given message
   // becomes the sole state.
   private final void message(Model.DoublyInlinedEntity val) {
      _protoMessage = val;
      _protoBuilder = null;
   }

   // True while edits are pending or before any message exists. A freshly parsed entity is clean
   // until a setter, clear or serialization moves it to the builder.
   public final boolean isDirty() {
      return _protoBuilder != null || _protoMessage == null;
   }

   public final void setAsReadOnly() {
      this.readOnly = true;
   }

   public final boolean getIsReadOnly() {
      return this.readOnly;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#setEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("enumField")






   public void setEnumField(Enumeration val) {

      // Every typed setter begins with this guard; the clear methods and deserialize methods do
      // not have it.
      if (this.readOnly)
         throw new java.lang.IllegalStateException("node is read only");


      // A null argument clears the field instead of setting it. A non-null value is mapped to the
      // protobuf enumeration through its val number.
      if(val != null) {
         builder()
              .setEnumField(Model.Enumeration
                  .valueOf(val.val));
      } else {
         builder().clearEnumField();
      }
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   public DoublyInlinedEntity enumField(Enumeration val) {
      setEnumField(val);
      return this;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getEnumField()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("enumField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)






   public Enumeration getEnumField() {
      // The value is converted back through its protobuf number, so the wrapper and protobuf
      // enumerations must agree on numbers. An unset field yields null, which the NON_NULL JSON
      // setting omits.
      final Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
      return
         (val == null)
         ? null
         : Enumeration.fromValue(val.getNumber());
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getEnumFieldOrThrow()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Enumeration getEnumFieldOrThrow() {
      // Unlike getEnumField, which returns null for an unset field, this throws, so null never
      // reaches the caller.
      if (!hasEnumField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getEnumField();
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Enumeration getEnumField(Enumeration defaultIfNotSet)
   {
      // Checks presence first, so an unset field returns the caller's default instead of null.
      return hasEnumField() ? getEnumField() : defaultIfNotSet;
   }



   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#clearEnumField()
    */
   @Override
   public void clearEnumField() {
      // Removes presence in the builder without consulting readOnly.
      builder().clearEnumField();
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#hasEnumField()
    */
   @Override
   public boolean hasEnumField() {
      return messageOrBuilder().hasEnumField();
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#setBooleanField(boolean)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("booleanField")






   public void setBooleanField(boolean val) {

      if (this.readOnly)
         throw new java.lang.IllegalStateException("node is read only");


      // A primitive argument cannot be null, so there is no clear branch; false is stored as a
      // present value.
      builder()
         .setBooleanField(val);
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   public DoublyInlinedEntity booleanField(boolean val) {
      setBooleanField(val);
      return this;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getBooleanField()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)






   public boolean getBooleanField() {
      // An unset field reads as false. With ALWAYS inclusion, JSON then shows false for both an
      // unset field and an explicit false; use hasBooleanField to tell them apart.
      return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getBooleanFieldOrThrow()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public boolean getBooleanFieldOrThrow() {
      // The way to distinguish an explicit false from unset: when unset this throws instead of
      // returning false.
      if (!hasBooleanField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getBooleanField();
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getBooleanField(boolean)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public boolean getBooleanField(boolean defaultIfNotSet)
   {
      return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
   }



   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#clearBooleanField()
    */
   @Override
   public void clearBooleanField() {
      builder().clearBooleanField();
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#hasBooleanField()
    */
   @Override
   public boolean hasBooleanField() {
      return messageOrBuilder().hasBooleanField();
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#setCurrencyField(java.util.Currency)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("currencyField")






   public void setCurrencyField(java.util.Currency val) {

      if (this.readOnly)
         throw new java.lang.IllegalStateException("node is read only");


      // The currency is stored as its ISO 4217 code string, for example "EUR", and null clears the
      // field.
      if(val != null) {
         builder()
              .setCurrencyField(val.getCurrencyCode());
      } else {
         builder().clearCurrencyField();
      }
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   public DoublyInlinedEntity currencyField(java.util.Currency val) {
      setCurrencyField(val);
      return this;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getCurrencyField()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)






   public java.util.Currency getCurrencyField() {
      // Rebuilds a Currency from the stored code. Currency.getInstance throws
      // IllegalArgumentException for a code it does not know, so a message parsed from elsewhere
      // with a bad code fails here rather than at parse time.
      return
         messageOrBuilder().hasCurrencyField()
         ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField())
         : null;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getCurrencyFieldOrThrow()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public java.util.Currency getCurrencyFieldOrThrow() {
      // Throws when unset, so the Currency lookup runs only when a code is present.
      if (!hasCurrencyField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getCurrencyField();
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getCurrencyField(java.util.Currency)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet)
   {
      return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
   }



   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#clearCurrencyField()
    */
   @Override
   public void clearCurrencyField() {
      builder().clearCurrencyField();
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#hasCurrencyField()
    */
   @Override
   public boolean hasCurrencyField() {
      return messageOrBuilder().hasCurrencyField();
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#setPooledStringField(String)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")





   public void setPooledStringField(String val) {

      if (this.readOnly)
         throw new java.lang.IllegalStateException("node is read only");


      // Empty strings are stored as present values; only null clears.
      if(val != null) {
         builder()
              .setPooledStringField(val);
      } else {
         builder().clearPooledStringField();
      }
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   public DoublyInlinedEntity pooledStringField(String val) {
      setPooledStringField(val);
      return this;
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   public DoublyInlinedEntity pooledStringField(final com.prilavia.lang.XString val) {
      setPooledStringFieldFrom(val);
      return this;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringField()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)





   public String getPooledStringField() {
      // Returns null when unset, so an unset field and a null value look the same;
      // hasPooledStringField tells them apart.
      return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
   }



   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#lendPooledStringField(com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void lendPooledStringField(final com.prilavia.lang.XString val) {
      // A null, uninitialized or null-valued XString clears the field. A mutable one is rejected
      // with IllegalArgumentException, and only an immutable one has its value stored.
      if(val != null && val.isInitialized() && !val.isNull()) {
         if(val.isImmutable()) {
            setPooledStringField(val.getValue());
         } else {
            throw new IllegalArgumentException("value is mutable");
         }
      } else {
         setPooledStringField((String)null);
      }
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#setPooledStringFieldFrom(long)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void setPooledStringFieldFrom(final long val) {
      // Stores the decimal text of the number, for example 42 becomes "42" and -7 becomes "-7".
      setPooledStringField(String.valueOf(val));
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T>)
    */
   @Override
   @SuppressWarnings("unchecked")
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
      // Returns null without calling the factory when the field is unset; otherwise the factory
      // builds an XString from the string, with false as its second argument.
      String val = getPooledStringField();
      if(val != null) {
         return factory.create(val, false);
      }
      return null;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#setPooledStringFieldFrom(com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void setPooledStringFieldFrom(final com.prilavia.lang.XString val) {
      // Unlike lendPooledStringField, this accepts mutable XStrings and does not check
      // isInitialized or isNull; it reads getValue directly.
      setPooledStringField(val != null ? val.getValue() : null);
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringFieldTo(com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getPooledStringFieldTo(com.prilavia.lang.XString val) {
      // Writes into a caller-owned XString, which must not be null. An unset field writes null
      // into it rather than leaving its previous value.
      val.setValue(getPooledStringField());
   }

    /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringFieldUnsafe()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getPooledStringFieldUnsafe() {
      // Creates a new XString from the current value on every call, including null when the field
      // is unset.
      return XString.create(getPooledStringField());
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringFieldOrThrow()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public String getPooledStringFieldOrThrow() {
      // Guards the unset case with ERogFieldNotSetException so null is never returned.
      if (!hasPooledStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getPooledStringField();
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T>)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
      // Throws when unset, so the factory is only called when there is a value.
      if (!hasPooledStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getPooledStringFieldTo(factory);
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringFieldToOrThrow(com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
      // Checks presence first, so the target XString is left untouched when this throws.
      if (!hasPooledStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      getPooledStringFieldTo(val);
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringFieldUnsafeOrThrow()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
      // Throws when unset, so getPooledStringFieldUnsafe is never handed a null value from here.
      if (!hasPooledStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return this.getPooledStringFieldUnsafe();
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringField(String)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public String getPooledStringField(String defaultIfNotSet) {
      // A present empty string is returned as is; only an unset field falls back to the default.
      return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T>, T)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
      // The default is returned as given, not passed through the factory.
      if (!hasPooledStringField()) {
          return defaultIfNotSet;
      }
      return getPooledStringFieldTo(factory);
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringFieldTo(com.prilavia.lang.XString, com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getPooledStringFieldTo(com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
      // When unset, the target is given the default XString's value through the XString overload
      // of setValue.
      if (hasPooledStringField()) {
         getPooledStringFieldTo(val);
      } else {
         val.setValue(defaultIfNotSet);
      }
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getPooledStringFieldUnsafe(com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
      // The default is returned as given, not copied, when the field is unset.
      return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#clearPooledStringField()
    */
   @Override
   public void clearPooledStringField() {
      // Like the other clear methods, this goes straight to builder() with no read-only check.
      builder().clearPooledStringField();
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#hasPooledStringField()
    */
   @Override
   public boolean hasPooledStringField() {
      // Presence only, no value check: a field set to "" still reports true.
      return messageOrBuilder().hasPooledStringField();
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#setStringField(String)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("stringField")





   public void setStringField(String val) {

      if (this.readOnly)
         throw new java.lang.IllegalStateException("node is read only");


      // Same contract as setPooledStringField: null clears the field, and any other string,
      // including "", is stored.
      if(val != null) {
         builder()
              .setStringField(val);
      } else {
         builder().clearStringField();
      }
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   public DoublyInlinedEntity stringField(String val) {
      setStringField(val);
      return this;
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   public DoublyInlinedEntity stringField(final com.prilavia.lang.XString val) {
      setStringFieldFrom(val);
      return this;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringField()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("stringField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)





   public String getStringField() {
      // Returns null when unset; hasStringField separates unset from the absent-value case.
      return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
   }



   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#lendStringField(com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void lendStringField(final com.prilavia.lang.XString val) {
      // Only an initialized, non-null, immutable XString is stored; a mutable one throws, and
      // every other case clears the field.
      if(val != null && val.isInitialized() && !val.isNull()) {
         if(val.isImmutable()) {
            setStringField(val.getValue());
         } else {
            throw new IllegalArgumentException("value is mutable");
         }
      } else {
         setStringField((String)null);
      }
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#setStringFieldFrom(long)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void setStringFieldFrom(final long val) {
      // Decimal text of the number, for example 1000 becomes "1000".
      setStringField(String.valueOf(val));
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringFieldTo(com.prilavia.lang.XString.Factory<T>)
    */
   @Override
   @SuppressWarnings("unchecked")
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
      // Returns null for an unset field without calling the factory.
      String val = getStringField();
      if(val != null) {
         return factory.create(val, false);
      }
      return null;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#setStringFieldFrom(com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void setStringFieldFrom(final com.prilavia.lang.XString val) {
      // Reads the XString's value whatever its mutability; a null XString clears the field.
      setStringField(val != null ? val.getValue() : null);
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringFieldTo(com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getStringFieldTo(com.prilavia.lang.XString val) {
      // The target must be non-null; it receives null when the field is unset.
      val.setValue(getStringField());
   }

    /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringFieldUnsafe()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getStringFieldUnsafe() {
      // Wraps the current value, or null when unset, in a new XString on each call.
      return XString.create(getStringField());
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringFieldOrThrow()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public String getStringFieldOrThrow() {
      // Throws instead of returning null when the field is unset.
      if (!hasStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getStringField();
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T>)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
      // The presence check runs before the factory, so the factory only sees a real value.
      if (!hasStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getStringFieldTo(factory);
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringFieldToOrThrow(com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
      // Leaves the target unchanged when the field is unset, because it throws first.
      if (!hasStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      getStringFieldTo(val);
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringFieldUnsafeOrThrow()
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
      // Guarantees a present value before creating the XString.
      if (!hasStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return this.getStringFieldUnsafe();
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringField(String)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public String getStringField(String defaultIfNotSet) {
      // Only an unset field yields the default; "" is returned as is.
      return hasStringField() ? getStringField() : defaultIfNotSet;
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringFieldTo(com.prilavia.lang.XString.Factory<T>, T)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
      // The default is returned unconverted when the field is unset.
      if (!hasStringField()) {
          return defaultIfNotSet;
      }
      return getStringFieldTo(factory);
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringFieldTo(com.prilavia.lang.XString, com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getStringFieldTo(com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
      // When unset, the target takes the default XString's value.
      if (hasStringField()) {
         getStringFieldTo(val);
      } else {
         val.setValue(defaultIfNotSet);
      }
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getStringFieldUnsafe(com.prilavia.lang.XString)
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
      // The default instance is returned itself when the field is unset.
      return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
   }


   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#clearStringField()
    */
   @Override
   public void clearStringField() {
      // Drops presence in the builder; readOnly is not checked.
      builder().clearStringField();
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#hasStringField()
    */
   @Override
   public boolean hasStringField() {
      // Reads from whichever slot is current; on a fresh entity this creates an empty builder.
      return messageOrBuilder().hasStringField();
   }

   public final byte[] serializeToByteArray() {
      // sync does nothing in this class, so the bytes come straight from message().
      sync();
      final byte[] bytes = message().toByteArray();
      // Moves the state back into a builder: the cached message built just above is discarded, or
      // a held message is merged into a new builder. After every serialization the entity is
      // therefore builder-backed and isDirty returns true.
      builder();
      return bytes;
   }

   public final java.nio.ByteBuffer serializeToByteBuffer() {
      // Wraps a newly serialized array, so the buffer shares no storage with this entity.
      return java.nio.ByteBuffer.wrap(serializeToByteArray());
   }

   // Content is always held in protobuf objects, never in an external buffer.
   public final boolean isBufferBacked() {
      return false;
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   public final int getSerializeToNativeLength() {
      return serializeToByteArray().length;
   }

   // Serializes, stages the bytes in a temporary IOBuffer, and copies them to native memory at
   // address plus addressOffset. The return value is the number of bytes written, for example 12
   // for a 12-byte message. The caller must have reserved at least getSerializeToNativeLength
   // bytes there.
   public final int serializeToNative(final long address, final int addressOffset) {
      final byte[] bytes = serializeToByteArray();
      final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
      buf.getBufferUnsafe().put(bytes, 0, bytes.length);
      com.prilavia.util.UtlBuffer.copyToNative(
          buf.getBufferUnsafe(),
          0,
          address,
          addressOffset,
          bytes.length
      );
      buf.dispose();
      return bytes.length;
   }

   public final DoublyInlinedEntity deserializeFromByteArray(final byte[] array)
   {
      final Model.DoublyInlinedEntity val;
      try {
         // The parse happens before any state changes, so a malformed array throws a
         // RuntimeException and leaves this entity as it was.
         val = Model.DoublyInlinedEntity.parseFrom(array);
      } catch (final com.google.protobuf.InvalidProtocolBufferException e){
         throw new RuntimeException(e);
      }
      clearCachedFieldValues();
      // Replaces both slots, so any edits made before this call are lost. readOnly is not checked.
      message(val);
      return this;
   }

   public final DoublyInlinedEntity deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
   {
      final Model.DoublyInlinedEntity val;
      // mark and reset in finally restore the caller's position whether the parse succeeds or
      // fails. Any mark the caller had set is overwritten.
      buffer.mark();
      try {
         val = Model.DoublyInlinedEntity.parseFrom(
                           com.prilavia.util.UtlBuffer.inputStream(
                              buffer
                           )
                        );
      } catch (final com.google.protobuf.InvalidProtocolBufferException e){
         throw new RuntimeException(e);
      } catch (final java.io.IOException e){
         throw new RuntimeException(e);
      } finally {
         buffer.reset();
      }
      clearCachedFieldValues();
      message(val);
      return this;
   }

   public final void sync() { }

   // Copies length bytes from native memory at address plus addressOffset into a temporary
   // IOBuffer, parses them through deserializeFromByteBuffer, then disposes the IOBuffer. The
   // caller supplies the exact length, for example the value serializeToNative returned.
   public final DoublyInlinedEntity deserializeFromNative(final long address, final int addressOffset, final int length)
   {
      final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
      com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
      deserializeFromByteBuffer(buf.takeBuffer());
      buf.releaseBuffer().dispose();
      return this;
   }

   // This object has no reference counting: acquire returns the same instance, the owner count is
   // a fixed Integer.MAX_VALUE, and dispose does nothing.
   public final boolean isReferenceCounted() {
       return false;
   }

   public final DoublyInlinedEntity acquire() {
       return this;
   }

   public final int getOwnerCount() {
       return Integer.MAX_VALUE;
   }

   public final void dispose() { }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#clone()
    */
   @Override
   public final Object clone() {
      // Copies field by field through the public setters, so only present fields are carried over
      // and the clone starts writable. Neither readOnly nor the bitmask word is copied.
      final DoublyInlinedEntity clonee = DoublyInlinedEntity.create();
      if(hasEnumField()) {
         clonee.setEnumField(getEnumField());
      }
      if(hasBooleanField()) {
         clonee.setBooleanField(getBooleanField());
      }
      if(hasCurrencyField()) {
         clonee.setCurrencyField(getCurrencyField());
      }
      if(hasPooledStringField()) {
         clonee.setPooledStringField(getPooledStringField());
      }
      if(hasStringField()) {
         clonee.setStringField(getStringField());
      }
      return clonee;
   }

   public final DoublyInlinedEntity copy() {
      final DoublyInlinedEntity copy = DoublyInlinedEntity.create();
      copyInto(copy);
      return copy;
   }

   public final void copyInto(DoublyInlinedEntity copy) {

      // Checked before anything is touched, so a read-only target is left unchanged.
      if (copy.readOnly)
         throw new java.lang.IllegalStateException("copy target is read only");

      sync();
      // Content is replaced wholesale by copy.message below anyway; clearing first also drops the
      // target's pending builder.
      copy.clearContent();
      // Cloning the builder before building keeps this entity's builder and the copy independent.
      // A held message is shared directly, since protobuf messages are immutable. With neither
      // slot set, builder() first creates an empty builder on this entity.
      if(this._protoBuilder != null) {
        copy.message(this._protoBuilder.clone().build());
      } else if(this._protoMessage != null) {
        copy.message(message());
      } else {
        copy.message(builder().clone().build());
      }
      // The copy's bitmask is recomputed from the copied field presence rather than taken from
      // this entity's word.
      copy.syncFieldBitmask();
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#isValid()
    */
   @Override
   public final boolean isValid() {
      // pooledStringField is the only field required here; the other four may be unset on a valid
      // entity.
      if(!hasPooledStringField()) return false;
      return true;
   }

   /*
    * (non-Javadoc)
    * @see com.prilavia.adm.test.unit.style2.proto.IDoublyInlinedEntity#getValidationErrors(java.util.List<com.prilavia.lang.XString>, String)
    */
   @Override
   public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
      // A null list is rejected with IllegalStateException before validation runs.
      if(results == null) {
         throw new IllegalStateException("Results list cannot be null.");
      }
      if(!hasPooledStringField()) {
         // The capacity is the message length plus the prefix: "pooledStringField is not set" is
         // 28 characters, so a prefix such as "order." (6) gives 34. A null prefix contributes 0
         // and is not appended.
         final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
         if(errorPrefix != null) {
            error.append(errorPrefix);
         }
         error.append("pooledStringField is not set");
         results.add(error);
      }
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
    @Override
    public final String toString() {
       java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
       dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
       StringBuilder builder = new StringBuilder();
       builder.append("{");
       // Counts the fields appended so far, so only the first one gets no leading comma. For
       // example, with booleanField true and stringField "x" the output is
       // {BooleanField=true,StringField=x}.
       int c = 0;
      if(hasEnumField()) {
         // Unset fields are skipped entirely; an empty entity prints {}.
         builder.append(((0 == c++) ? "" : ",") 
            + "EnumField=" + getEnumField());
      }
      if(hasBooleanField()) {
         builder.append(((0 == c++) ? "" : ",") 
            + "BooleanField=" + getBooleanField());
      }
      if(hasCurrencyField()) {
         // Prints the Currency's own toString, which is its currency code.
         builder.append(((0 == c++) ? "" : ",") 
            + "CurrencyField=" + getCurrencyField());
      }
      if(hasPooledStringField()) {
         builder.append(((0 == c++) ? "" : ",") 
            + "PooledStringField=" + getPooledStringField());
      }
      if(hasStringField()) {
         builder.append(((0 == c++) ? "" : ",") 
            + "StringField=" + getStringField());
      }
       builder.append("}");
       return builder.toString();
    }

}
