package com.prilavia.adm.test.unit.fieldref.json;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogJsonizable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = TheFactory.class, vfid = -1, ofid = -1, typeId = 1020)
@JsonPropertyOrder({"xRogType", "F1", "F2", "F3"})
public final class Entity6 extends com.prilavia.rog.impl.RogNode implements IEntity6, IRogJsonizable {
  // This is a shared zero-length array, so it can be returned wherever an empty result is needed.
  public static final Entity6[] EMPTY_ARRAY = new Entity6[]{};

  // These internal field indices (4, 5, 6) are the ones passed to the RogField descriptors and
  // used by setFieldValue. They are separate from the public ids returned by getF1FieldId and the
  // related methods (20005 to 20007).
  private final static int _fidF1 = 4;
  private final static int _fidF2 = 5;
  private final static int _fidF3 = 6;

  private final static com.prilavia.rog.impl.RogField<Entity6, java.lang.String> _idxF1 = new com.prilavia.rog.impl.RogField<Entity6, java.lang.String>(4, "f1", Entity6.class, "f1", java.lang.String.class, null) {
    private static final long serialVersionUID = 1L;
    public final void setValue(Entity6 node, java.lang.String value) {
      // A null value clears the field through clearF1 instead of passing null to setF1.
      if (value == null) {
        node.clearF1();
      } else{
        node.setF1(value);
      }
    }

    public final java.lang.String getValue(Entity6 node) {
      return node.getF1();
    }
  }
  ;
  private final static com.prilavia.rog.impl.RogField<Entity6, java.lang.String> _idxF2 = new com.prilavia.rog.impl.RogField<Entity6, java.lang.String>(5, "f2", Entity6.class, "f2", java.lang.String.class, null) {
    private static final long serialVersionUID = 1L;
    public final void setValue(Entity6 node, java.lang.String value) {
      if (value == null) {
        node.clearF2();
      } else{
        node.setF2(value);
      }
    }

    public final java.lang.String getValue(Entity6 node) {
      return node.getF2();
    }
  }
  ;
  private final static com.prilavia.rog.impl.RogField<Entity6, java.lang.String> _idxF3 = new com.prilavia.rog.impl.RogField<Entity6, java.lang.String>(6, "f3", Entity6.class, "f3", java.lang.String.class, null) {
    private static final long serialVersionUID = 1L;
    public final void setValue(Entity6 node, java.lang.String value) {
      if (value == null) {
        node.clearF3();
      } else{
        node.setF3(value);
      }
    }

    public final java.lang.String getValue(Entity6 node) {
      return node.getF3();
    }
  }
  ;
  // The capacity leaves room for the superclass field count plus these three, but the list itself
  // holds only the three descriptors added below, in F1, F2, F3 order.
  private final static java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 3);
  static {
    fields.add(_idxF1);
    fields.add(_idxF2);
    fields.add(_idxF3);
  };

  // One long gives 64 presence bits, and this class uses three: 1L for F1, 2L for F2 and 4L for
  // F3. For example, F1 and F3 set gives 5. The array is written to JSON as _xFieldBitmask_, so
  // presence travels with the data.
  @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_") private final long [] _fieldBitmask = new long[1];

  private java.lang.String _usrF1;
  private java.lang.String _usrF2;
  private java.lang.String _usrF3;
  @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType") private short _xRogType;

  // A null json leaves every field unset. Otherwise the text is parsed into this new instance, and
  // parse errors surface as RuntimeException.
  Entity6(com.eaio.uuid.UUID id, String json) throws Exception {
    // The node is created with type id 1020, the same typeId declared in the factory annotation.
    super((short)-1, (short)0, (short)1020, id, true);
    if (json != null){
      deserializeFromJson(json);
    }
  }

  public static Entity6 create()
    {
        return TheFactory.createEntity6();
    }
  public static Entity6 create(com.eaio.uuid.UUID id)
    {
        return TheFactory.createEntity6(id);
    }
  public static Entity6 createFromRawJson(String json)
    {
        return TheFactory.createEntity6FromRawJson(json);
    }
  public static Entity6 createFromJson(String json)
    {
        return TheFactory.createEntity6FromJson(json);
    }
  public static Entity6 createFromSerializedJson(java.nio.ByteBuffer serializedJson)
    {
        return TheFactory.createEntity6FromSerializedJson(serializedJson);
    }
  public static Entity6 createFromSerializedJson(byte [] serializedJson)
    {
        return TheFactory.createEntity6FromSerializedJson(serializedJson);
    }
  public static Entity6 createFrom(byte [] serializedJson)
    {
        return createFromSerializedJson(serializedJson);
    }

  // The no-argument form creates an instance with no id and no content.
  Entity6() throws Exception {
    this(null, null);
  }

  /**
   * Clears content fields for this object.
   */
  public final void clearContent(){
    clearF1();
    clearF2();
    clearF3();
  }

  /**
   * Not supported for Json encoded objects.
   *
   * @throws UnsupportedOperationException Always.
   */
  public final com.google.protobuf.Message serializeToProtobuf(){
    throw new UnsupportedOperationException();
  }

  /**
   * Syncs this object and returns it as a Json String.
   *
   * @return The serialized String.
   * @see #deserializeFromRawJson(String)
   * @see #serializeToJson()
   */
  public final String serializeToRawJson(){
    try {
      sync();
      return (java.lang.String)getMessage();
    } finally {
      // The cached serialized text lives only for this call. Clearing it in finally means the next
      // serialize always runs sync() again and reflects later edits, even if reading the message
      // throws.
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  /**
   * Serializes this object as a Json String.
   *
   * @return The serialized String.
   * @see #deserializeFromJson(String)
   * @see #serializeToRawJson()
   */
  public final String serializeToJson(){
    return serializeToRawJson();
  }

  /**
   * Not supported for Json encoded objects.
   *
   * @throws UnsupportedOperationException Always.
   */
  public final Entity6 deserializeFromProtobuf(com.google.protobuf.Message message){
    throw new UnsupportedOperationException();
  }

  /**
   * Clears the content of this object and reads it from a Json String.
   *
   * @return This object.
   * @see #serializeToRawJson()
   * @see #deserializeFromJson(String)
   */
  public final Entity6 deserializeFromRawJson(String json){
    try {
      // The content is cleared first so that fields absent from the incoming JSON end up unset
      // instead of keeping old values. The reader then updates this same instance in place rather
      // than building a new one.
      clearContent();
      TheFactory.mapper.reader()
        .withValueToUpdate(this)
        .readValue(json);
        // The message set during parsing is dropped, so the object carries only its field values
        // and is re-encoded on the next sync.
        setMessage(ENCODING_TYPE_JSON, null);  
        return this;
    } catch (Exception e) {
      // Any parse or mapping failure, checked or not, is rethrown unchecked. The fields may
      // already be cleared or partly filled at that point.
      throw new RuntimeException(e);
    }
  }

  /**
   * Deserializes this object from a Json String.
   *
   * @return This object.
   * @see #serializeToJson()
   * @see #deserializeFromRawJson(String)
   */
  public final Entity6 deserializeFromJson(String json){
    return deserializeFromRawJson(json);
  }

  /**
   * Sets this object to be read only.
   */
  public final void setAsReadOnly(){
    super.setAsReadOnly();
  }

  /**
   * Gets the field id for this object's F1 field.
   *
   * @return The field id for F1.
   */
  public final static int getF1FieldId(){
    return 20005;
  }

  /**
   * Sets the value of the F1 property of this object.
   *
   * @param val The value to set
   * @throws IllegalStateException If {@link #setAsReadOnly()} has previously been called on this object.
   */
  @com.fasterxml.jackson.annotation.JsonProperty(value="F1")
  public final void setF1(java.lang.String val) {

    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    java.lang.String old = getF1();
    // A change is recorded only when the value really differs: null to null is skipped, and two
    // strings that are equal but distinct objects count as no change.
    if ((val == null && val != old) || (val != null && !val.equals(old))) {
        recordFieldUpdate(_idxF1, old, val);
    }

      _usrF1 = val;

      if (val != null) {
        // Bit 1L tracks whether F1 holds a value, and hasF1 reads it. It must stay in step with
        // _usrF1, which is why a null value also clears the bit.
        _fieldBitmask[0] |= 1L;
      } else {
        _fieldBitmask[0] &= ~1L;
      }
  }

  /**
   * Gets the value of the F1 property of this object.
   *
   * @return The value for F1, or null if no value has been set.
   */
  @com.fasterxml.jackson.annotation.JsonProperty(value="F1")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.lang.String getF1() {
    return _usrF1;
  }

  /**
   * Sets String property F1 from an immutable XString; an unset or null XString clears the value.
   *
   * @param val The value to set.
   * @throws IllegalArgumentException If the value is mutable.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendF1(com.prilavia.lang.XString val) {
    // A null, uninitialized or null-valued XString clears the field rather than failing. Only a
    // mutable XString with a real value is rejected.
    if (val == null || !val.isInitialized() || val.isNull()){
      setF1((java.lang.String)null);
      return;
    }
    if (!val.isImmutable()) {
      throw new IllegalArgumentException("value is mutable");
    }
    setF1(val.getValue());
  }

  /**
   * Sets String property F1 based on the value of a long value.
   *
   * @param val The value to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setF1From(long val){
   // The long is stored in decimal text, so -42 becomes "-42". The field is never cleared this
   // way.
   setF1(String.valueOf(val));
  }

  /**
   * Gets the value of the property {@link #getF1()} as a XString.
   *
   * @param factory The factory used to create the XString.
   * @return A XString created by the factory holding the value of the property, or null if the property has not been set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final<T extends com.prilavia.lang.XString> T getF1To(com.prilavia.lang.XString.Factory<T> factory){
    java.lang.String val = getF1();
    if (val != null) {
      // When the field is unset, null is returned and the factory is not called.
      return factory.create(val, false);
    }
    return null;
  }

  /**
   * Sets String property F1 based on the value of XString val.
   *
   * @param val The value to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setF1From(com.prilavia.lang.XString val) {
    // A null XString clears the field. A non-null one passes its value through, and that value may
    // itself be null.
    setF1(val != null ? val.getValue() : null);
  }

  /**
   * Copies the value of the property {@link #getF1()} into a XString.
   *
   * @param val The XString whose value to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getF1To(com.prilavia.lang.XString val){
    // The target XString receives null when the field is unset.
    val.setValue(getF1());
  }

  /**
   * Gets the value of the field F1 as an XString.
   *
   * @return An XString holding the value stored in the field.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XString getF1Unsafe(){
    return com.prilavia.lang.XString.create(getF1());
  }

  /**
   * Clears the value of property F1
   */
  public final void clearF1() {
    _usrF1 = null;
  // Clearing resets both the value and its presence bit. It does not check read-only and records
  // no change.
  _fieldBitmask[0] &= ~1L;

  }

  /**
   * Answers whether or not the value of property F1 has been set.
   */
  public final boolean hasF1() {
    // This is true only when the F1 bit is set. It does not test _usrF1 directly.
    return (_fieldBitmask[0] & 1L) == 1L;
  }

  /**
   * Gets the field id for this object's F2 field.
   *
   * @return The field id for F2.
   */
  public final static int getF2FieldId(){
    return 20006;
  }

  /**
   * Sets the value of the F2 property of this object.
   *
   * @param val The value to set
   * @throws IllegalStateException If {@link #setAsReadOnly()} has previously been called on this object.
   */
  @com.fasterxml.jackson.annotation.JsonProperty(value="F2")
  public final void setF2(java.lang.String val) {

    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    java.lang.String old = getF2();
    if ((val == null && val != old) || (val != null && !val.equals(old))) {
        recordFieldUpdate(_idxF2, old, val);
    }

      _usrF2 = val;

      if (val != null) {
        _fieldBitmask[0] |= 2L;
      } else {
        _fieldBitmask[0] &= ~2L;
      }
  }

  /**
   * Gets the value of the F2 property of this object.
   *
   * @return The value for F2, or null if no value has been set.
   */
  @com.fasterxml.jackson.annotation.JsonProperty(value="F2")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.lang.String getF2() {
    return _usrF2;
  }

  /**
   * Sets String property F2 from an immutable XString; an unset or null XString clears the value.
   *
   * @param val The value to set.
   * @throws IllegalArgumentException If the value is mutable.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendF2(com.prilavia.lang.XString val) {
    if (val == null || !val.isInitialized() || val.isNull()){
      setF2((java.lang.String)null);
      return;
    }
    if (!val.isImmutable()) {
      throw new IllegalArgumentException("value is mutable");
    }
    setF2(val.getValue());
  }

  /**
   * Sets String property F2 based on the value of a long value.
   *
   * @param val The value to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setF2From(long val){
   setF2(String.valueOf(val));
  }

  /**
   * Gets the value of the property {@link #getF2()} as a XString.
   *
   * @param factory The factory used to create the XString.
   * @return A XString created by the factory holding the value of the property, or null if the property has not been set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final<T extends com.prilavia.lang.XString> T getF2To(com.prilavia.lang.XString.Factory<T> factory){
    java.lang.String val = getF2();
    if (val != null) {
      return factory.create(val, false);
    }
    return null;
  }

  /**
   * Sets String property F2 based on the value of XString val.
   *
   * @param val The value to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setF2From(com.prilavia.lang.XString val) {
    setF2(val != null ? val.getValue() : null);
  }

  /**
   * Copies the value of the property {@link #getF2()} into a XString.
   *
   * @param val The XString whose value to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getF2To(com.prilavia.lang.XString val){
    val.setValue(getF2());
  }

  /**
   * Gets the value of the field F2 as an XString.
   *
   * @return An XString holding the value stored in the field.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XString getF2Unsafe(){
    return com.prilavia.lang.XString.create(getF2());
  }

  /**
   * Clears the value of property F2
   */
  public final void clearF2() {
    _usrF2 = null;
  _fieldBitmask[0] &= ~2L;

  }

  /**
   * Answers whether or not the value of property F2 has been set.
   */
  public final boolean hasF2() {
    return (_fieldBitmask[0] & 2L) == 2L;
  }

  /**
   * Gets the field id for this object's F3 field.
   *
   * @return The field id for F3.
   */
  public final static int getF3FieldId(){
    return 20007;
  }

  /**
   * Sets the value of the F3 property of this object.
   *
   * @param val The value to set
   * @throws IllegalStateException If {@link #setAsReadOnly()} has previously been called on this object.
   */
  @com.fasterxml.jackson.annotation.JsonProperty(value="F3")
  public final void setF3(java.lang.String val) {

    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    java.lang.String old = getF3();
    if ((val == null && val != old) || (val != null && !val.equals(old))) {
        recordFieldUpdate(_idxF3, old, val);
    }

      _usrF3 = val;

      if (val != null) {
        _fieldBitmask[0] |= 4L;
      } else {
        _fieldBitmask[0] &= ~4L;
      }
  }

  /**
   * Gets the value of the F3 property of this object.
   *
   * @return The value for F3, or null if no value has been set.
   */
  @com.fasterxml.jackson.annotation.JsonProperty(value="F3")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.lang.String getF3() {
    return _usrF3;
  }

  /**
   * Sets String property F3 from an immutable XString; an unset or null XString clears the value.
   *
   * @param val The value to set.
   * @throws IllegalArgumentException If the value is mutable.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendF3(com.prilavia.lang.XString val) {
    if (val == null || !val.isInitialized() || val.isNull()){
      setF3((java.lang.String)null);
      return;
    }
    if (!val.isImmutable()) {
      throw new IllegalArgumentException("value is mutable");
    }
    setF3(val.getValue());
  }

  /**
   * Sets String property F3 based on the value of a long value.
   *
   * @param val The value to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setF3From(long val){
   setF3(String.valueOf(val));
  }

  /**
   * Gets the value of the property {@link #getF3()} as a XString.
   *
   * @param factory The factory used to create the XString.
   * @return A XString created by the factory holding the value of the property, or null if the property has not been set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final<T extends com.prilavia.lang.XString> T getF3To(com.prilavia.lang.XString.Factory<T> factory){
    java.lang.String val = getF3();
    if (val != null) {
      return factory.create(val, false);
    }
    return null;
  }

  /**
   * Sets String property F3 based on the value of XString val.
   *
   * @param val The value to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setF3From(com.prilavia.lang.XString val) {
    setF3(val != null ? val.getValue() : null);
  }

  /**
   * Copies the value of the property {@link #getF3()} into a XString.
   *
   * @param val The XString whose value to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getF3To(com.prilavia.lang.XString val){
    val.setValue(getF3());
  }

  /**
   * Gets the value of the field F3 as an XString.
   *
   * @return An XString holding the value stored in the field.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XString getF3Unsafe(){
    return com.prilavia.lang.XString.create(getF3());
  }

  /**
   * Clears the value of property F3
   */
  public final void clearF3() {
    _usrF3 = null;
  _fieldBitmask[0] &= ~4L;

  }

  /**
   * Answers whether or not the value of property F3 has been set.
   */
  public final boolean hasF3() {
    return (_fieldBitmask[0] & 4L) == 4L;
  }

  /**
   * Serializes this message as a byte array.
   *
   * @return The serialized byte array.
   * @see #deserializeFromByteArray(byte[]).
   */
  public final byte[] serializeToByteArray(){
    try {
      sync();
      try {
        // The JSON text is encoded as UTF-8, the same charset the deserialize methods decode with.
        return ((java.lang.String)getMessage()).getBytes("UTF-8");
      } catch (java.io.IOException e) {
        throw new RuntimeException(e);
      }
    } finally {
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  /**
   * Serializes this message as a java.nio.ByteBuffer.
   *
   * @return The serialized java.nio.ByteBuffer.
   * @see #deserializeFromByteBuffer(java.nio.ByteBuffer).
   */
  public final java.nio.ByteBuffer serializeToByteBuffer(){
    try {
      return java.nio.ByteBuffer.wrap(serializeToByteArray());
    } finally {
      // serializeToByteArray already clears the message. This second clear keeps the cleanup in
      // place even if the wrap step is reached by another path.
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  /**
   * Serializes this message as a PktPacket.
   *
   * @return The serialized PktPacket.
   * @see #deserializeFromPacket(PktPacket).
   */
  public final com.prilavia.pkt.PktPacket serializeToPacket(){
    try {
      sync();
      com.prilavia.pkt.PktFactory factory = com.prilavia.pkt.PktFactory.getInstance();
      // 258 is the text body packet type
      com.prilavia.pkt.PktPacket packet = factory.createPacket(258);
      com.prilavia.pkt.types.PktBodyText body = (com.prilavia.pkt.types.PktBodyText)packet.getBody();
      body.setText((java.lang.String)getMessage());
      return packet;
    } finally {
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  /**
   * Deserializes this message from a byte array.
   *
   * @return This object.
   * @see #serializeToByteArray().
   */
  public final Entity6 deserializeFromByteArray(byte[] array){
    try {
      // The whole array is decoded as UTF-8 before parsing. A null array fails here and surfaces
      // as a RuntimeException.
      String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
      clearContent();
      TheFactory.mapper.reader()
        .withValueToUpdate(this)
        .readValue(val);
        setMessage(ENCODING_TYPE_JSON, null);  
        return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Deserializes this message from a java.nio.ByteBuffer.
   *
   * @return This object.
   * @see #serializeToByteBuffer().
   */
  public final Entity6 deserializeFromByteBuffer(java.nio.ByteBuffer buffer){
    // The buffer is marked so that reset in finally restores its position, even if decoding fails.
    // Copying the remaining bytes advances the position, and without the reset the caller would
    // see the buffer consumed.
    buffer.mark();
    try {
      // Only the bytes from position to limit are decoded as UTF-8.
      String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
      clearContent();
      TheFactory.mapper.reader()
        .withValueToUpdate(this)
        .readValue(val);
        setMessage(ENCODING_TYPE_JSON, null);  
        return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      buffer.reset();
    }
  }

  /**
   * Deserializes this object from a PktPacket.
   *
   * @return This object.
   * @see #serializeToPacket().
   */
  public final Entity6 deserializeFromPacket(com.prilavia.pkt.PktPacket packet){
    try {
      // The packet body must be a text body; any other body type fails the cast and is wrapped in
      // a RuntimeException.
      String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
      clearContent();
      TheFactory.mapper.reader()
        .withValueToUpdate(this)
        .readValue(val);
        setMessage(ENCODING_TYPE_JSON, null);  
        return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Synchronizes the contents of this object to its underlying serialized (Json) form.
   */
  public final void sync(){
      // The type is copied into a serialized property before writing. The declared property order
      // puts xRogType first in the output.
      _xRogType = getType();

      final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
      try {
        TheFactory.mapper.writeValue(baos, this);
        // The encoded UTF-8 bytes are stored as a String message. Callers read it back with
        // getMessage and clear it afterwards.
        setMessage(ENCODING_TYPE_JSON, new java.lang.String(baos.toByteArray(), "utf-8"));
      } catch (Exception e) {
        if (e instanceof RuntimeException) {
          throw (RuntimeException)e;
        }
        throw new RuntimeException(e);
      }
  }
  
  public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType(){
    return com.prilavia.ods.IStoreObject.EncodingType.Json;
  }
  public final com.prilavia.pkt.PktPacket serialize(){
    return serializeToPacket();
  }
  public final Entity6 deserialize(com.prilavia.pkt.PktPacket packet){
    return deserializeFromPacket(packet);
  }
    // Ids 4, 5 and 6 match the RogField indices declared above. These writes go straight to the
    // backing fields and skip the read-only check, the change recording and the presence bits that
    // setF1 to setF3 maintain.
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
  
        if (!processed && id == 4) {
          _usrF1 = (java.lang.String)val;
          processed = true;
        }
  
        if (!processed && id == 5) {
          _usrF2 = (java.lang.String)val;
          processed = true;
        }
  
        if (!processed && id == 6) {
          _usrF3 = (java.lang.String)val;
          processed = true;
        }
  
        // ids not handled here go to the superclass
        if (!processed) {
          super.setFieldValue(id, val);
        }
  
        return this;
    }

  // A fresh mapper is built on every call. With auto-detection turned off, only the annotated
  // members are written. Indentation follows the nv.indent.json setting, which defaults to false.
  public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName){
    ObjectMapper mapper = new ObjectMapper();
    boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
    mapper
      .configure(MapperFeature.USE_ANNOTATIONS, true)
      .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
      .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
      .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
      .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
      .configure(SerializationFeature.INDENT_OUTPUT, indent);

    // Dates are formatted in GMT as yyyyMMdd-HH:mm:ss.SSS. This format is independent of the
    // shared factory mapper.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);

    final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    try {
    	// With metadata, the output is wrapped by hand, like {"metadata":<meta>, "data":
    	// <object>}. A null name falls back to "metadata" or "data".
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
    		// This closing brace balances the one opened in the metadata prefix. It is written
    		// only when that prefix was written.
    		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
    	}
      	return new java.lang.String(baos.toByteArray(), "utf-8");
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new RuntimeException(e);
    }
  }

  // This produces the plain object JSON with no metadata wrapper.
  public final String toJsonString(){
    return toJsonString(false, null, null);
  }

  @Override
  protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor){
      // The fields are visited in the order F1, F2, F3, unset ones included with a null value.
      visitField(visitor, "F1", getF1());
      visitField(visitor, "F2", getF2());
      visitField(visitor, "F3", getF3());
  }
  public final static java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields(){
    return fields;
  }

    public final String toString() {
        // This date format is created but not used by any field appended below.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c=0;
        // The counter adds a comma before every field except the first one present. For example,
        // F1 and F3 set gives " {F1=a,F3=c}", and no fields set gives " {}".
        if (hasF1()) {
          builder.append(0 == c++ ? "" : ",").append("F1=").append(getF1());
        }
        if (hasF2()) {
          builder.append(0 == c++ ? "" : ",").append("F2=").append(getF2());
        }
        if (hasF3()) {
          builder.append(0 == c++ ? "" : ",").append("F3=").append(getF3());
        }    
        builder.append("}");

        return builder.toString();
  }

}
