/*
 * Holds a root node with one int field, one String field and four child slots, and moves the whole
 * node to and from JSON text, bytes, buffers and packets. A one-word bitmask records whether each
 * scalar is present. Each serialize path calls sync, which writes the node through the shared
 * Factory mapper and parks the text as the node's JSON message; the caller reads that message and
 * a finally block clears it. Each deserialize path clears the two scalars, lets the mapper update
 * this instance in place through the annotated setters, then clears any parked message. Scalar
 * setters refuse writes on a read-only node and report value changes through the static RogField
 * descriptors.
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
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Final root node type whose typeId 1004 matches the type passed to the base constructor;
 * JsonPropertyOrder puts the type tag first in serialized output, followed by the fields in the
 * order listed.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1004)
@JsonPropertyOrder({"xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField"})
public final class Parent extends RogRootNode implements IParent, IRogJsonizable
{
   // Shared zero-length array, so an empty result needs no new allocation.
   public final static Parent[] EMPTY_ARRAY = new Parent[0];
   // Internal field ids used by the RogField descriptors, the getChild/setChild slots and
   // setFieldValue; they differ from the values returned by the public get...FieldId methods.
   private static final int _fidFixlenField = 4;
   private static final int _fidVarlenField = 5;
   private static final int _fidEntityField = 6;
   private static final int _fidQueueField = 7;
   private static final int _fidStringMapField = 8;
   private static final int _fidLongMapField = 9;
   // Descriptor for fixlenField, also passed to recordFieldUpdate; setting null clears the field
   // instead of unboxing, so a null never reaches the int setter.
   private static final RogField<Parent, Integer> _idxFixlenField = new RogField<Parent, Integer>(Parent._fidFixlenField, "fixlenField", Parent.class, "fixlenField", Integer.class, null)
   {
      private static final long serialVersionUID = 1L;

      @Override
      public final void setValue(Parent node, Integer value)
      {
         if (value == null) {
            node.clearFixlenField();
         } else {
            node.setFixlenField(value);
         }
      }

      @Override
      public final Integer getValue(Parent node)
      {
         // Returns the raw int boxed, so an unset field reads as 0, never null.
         return node.getFixlenField();
      }
   };
   // Same pattern for varlenField; null goes to clearVarlenField, which drops the value without
   // recording an update.
   private static final RogField<Parent, String> _idxVarlenField = new RogField<Parent, String>(Parent._fidVarlenField, "varlenField", Parent.class, "varlenField", String.class, null)
   {
      private static final long serialVersionUID = 1L;

      @Override
      public final void setValue(Parent node, String value)
      {
         if (value == null) {
            node.clearVarlenField();
         } else {
            node.setVarlenField(value);
         }
      }

      @Override
      public final String getValue(Parent node)
      {
         return node.getVarlenField();
      }
   };
   private static final java.util.ArrayList<RogField<? extends RogNode, ?>> fields;

   static {
      // Initial capacity allows for the base class's fields plus two, but only this type's two
      // descriptors are added.
      fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);
      fields.add(Parent._idxFixlenField);
      fields.add(Parent._idxVarlenField);
   }

   // One word of presence bits: bit 1 is fixlenField, bit 2 is varlenField; entityField follows its child.
   // A zero or null value alone does not mean "not set"; the bit decides.
   @JsonProperty("_xFieldBitmask_")
   private final long[] _fieldBitmask = new long[1];

   // Type tag written as the first JSON key; sync copies getType() into it just before each write.
   @JsonProperty("xRogType")
   private short _xRogType;
   // Backing value for fixlenField; it is 0 both when cleared and when never set, so only
   // hasFixlenField tells these apart.
   private int _usrFixlenField;
   private String _usrVarlenField;

   // Delegates with grid -1, no id and no JSON, giving an empty node.
   Parent() throws Exception {
      this(-1, null, null);
   }

   // Passes type 1004, the id and the grid to the root node base; a non-null json fills the node
   // at once through deserializeFromJson, which wraps any parse failure in a RuntimeException.
   Parent(int grid, UUID id, String json) throws Exception {
      super((short)-1, (short)-1, (short)1004, id, true, grid);
      if (json != null) {
         deserializeFromJson(json);
      }
   }

   // Every static factory delegates to Factory; createFrom is an alias for the byte-array
   // serialized-JSON form.
   public static Parent create(final int grid) {
      return Factory.createParent(grid);
   }

   public static Parent create(final int grid, final UUID id) {
      return Factory.createParent(grid, id);
   }

   public static Parent createFromRawJson(final int grid, final String json) {
      return Factory.createParentFromRawJson(grid, json);
   }

   public static Parent createFromJson(final int grid, final String json) {
      return Factory.createParentFromJson(grid, json);
   }

   public static Parent createFromSerializedJson(final int grid, final ByteBuffer serializedJson) {
      return Factory.createParentFromSerializedJson(grid, serializedJson);
   }

   public static Parent createFromSerializedJson(final int grid, final byte[] serializedJson) {
      return Factory.createParentFromSerializedJson(grid, serializedJson);
   }

   public static Parent createFrom(final int grid, final byte[] serializedJson) {
      return Parent.createFromSerializedJson(grid, serializedJson);
   }

   // Clears only the two scalar fields; child slots are left as they are.
   public final void clearContent() {
      clearFixlenField();
      clearVarlenField();
   }

   @Override
   public final com.google.protobuf.Message serializeToProtobuf() {
      throw new UnsupportedOperationException();
   }

   // sync parks the JSON as the node message, which is read back here; the finally block clears
   // the message whether or not the read succeeds, so no text stays on the node.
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
      // Raw and plain JSON are the same encoding for this type.
      return serializeToRawJson();
   }

   @Override
   public final Parent deserializeFromProtobuf(final com.google.protobuf.Message message) {
      throw new UnsupportedOperationException();
   }

   // Scalars are cleared first, so a field missing from the JSON ends up unset instead of keeping
   // its old value; the mapper then writes into this instance. Any failure, including malformed
   // JSON, is rethrown wrapped in RuntimeException, and scalars cleared before the failure stay
   // cleared.
   public final Parent deserializeFromRawJson(final String json) {
      try {
         clearContent();
         Factory.mapper.reader().withValueToUpdate(this).readValue(json);
         setMessage(ENCODING_TYPE_JSON, null);
         return this;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public final Parent deserializeFromJson(final String json) {
      return deserializeFromRawJson(json);
   }

   @Override
   public final void setAsReadOnly() {
      super.setAsReadOnly();
   }

   // Empty: this type keeps no state of its own that depends on child add or remove.
   @Override
   protected final void onChildAddRollback(final RogNode node) {
   }

   @Override
   protected final void onChildRemoveRollback(final RogNode node) {
   }

   // Routes a node to its slot by runtime type, testing Child1, ChildQueue, ChildStringMap and
   // ChildLongMap in that order; the processed flag skips later tests once one matches. Any other
   // type, and null (instanceof is false for it), throws IllegalArgumentException.
   @Override
   public final void addChild(final IRogNode node) {
      boolean processed = false;
      if (!processed && (node instanceof Child1)) {
         setChild(Parent._fidEntityField, (Child1)node);
         processed = true;
      }
      if (!processed && (node instanceof ChildQueue)) {
         setChild(Parent._fidQueueField, (ChildQueue)node);
         processed = true;
      }
      if (!processed && (node instanceof ChildStringMap)) {
         setChild(Parent._fidStringMapField, (ChildStringMap)node);
         processed = true;
      }
      if (!processed && (node instanceof ChildLongMap)) {
         setChild(Parent._fidLongMapField, (ChildLongMap)node);
         processed = true;
      }

      if (!processed) {
         throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
      }
   }

   // Empties the slot that matches the node's type without comparing identity: any Child1 passed
   // here detaches whatever Child1 is attached. Null or a foreign type throws
   // IllegalArgumentException.
   @Override
   public final void removeChild(final IRogNode node) {
      boolean processed = false;
      if (!processed && (node instanceof Child1)) {
         setChild(Parent._fidEntityField, null);
         processed = true;
      }
      if (!processed && (node instanceof ChildQueue)) {
         setChild(Parent._fidQueueField, null);
         processed = true;
      }
      if (!processed && (node instanceof ChildStringMap)) {
         setChild(Parent._fidStringMapField, null);
         processed = true;
      }
      if (!processed && (node instanceof ChildLongMap)) {
         setChild(Parent._fidLongMapField, null);
         processed = true;
      }

      if (!processed) {
         throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
      }
   }


   // Public field id constant, distinct from the internal slot id 4.
   public final static int getFixlenFieldFieldId() {
      return 32737;
   }

   // Checks readOnly first, then records an update only when the value differs from the current
   // raw value. Because an unset field reads 0, setting 0 on an unset field records nothing yet
   // still sets bit 1; setting 5 then records 0 to 5.
   @Override
   @JsonProperty("fixlenField")
   public final void setFixlenField(int val)
   {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }

      int old = getFixlenField();
      if (val != old) {
         recordFieldUpdate(Parent._idxFixlenField, old, val);
      }

      _usrFixlenField = val;
      _fieldBitmask[0] |= 1L;
   }

   // Fluent form for chained building, kept out of JSON.
   @JsonIgnore
   public final Parent fixlenField(int val)
   {
      setFixlenField(val);
      return this;
   }

   // NON_NULL cannot exclude a primitive int, so this getter's value is written even when the
   // field is unset, as 0.
   @Override
   @JsonProperty("fixlenField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public final int getFixlenField()
   {
      return _usrFixlenField;
   }

   // Throws when bit 1 is clear instead of returning an ambiguous 0.
   @Override
   @JsonIgnore
   public final int getFixlenFieldOrThrow()
   {
      if (!hasFixlenField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getFixlenField();
   }

   @Override
   @JsonIgnore
   public final int getFixlenField(int defaultIfNotSet)
   {
      return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
   }

   // Resets value and bit without a readOnly check and without recording an update.
   @Override
   public final void clearFixlenField()
   {
      _usrFixlenField = 0;
      _fieldBitmask[0] &= ~1L;
   }

   @Override
   public final boolean hasFixlenField() {
      // Tests bit 1 of the single presence word.
      return (_fieldBitmask[0] & 1L) == 1L;
   }

   public final static int getVarlenFieldFieldId() {
      return 32736;
   }

   // The change test handles null on either side: null against a non-null old value records, and
   // equal strings record nothing. A null value also clears bit 2, so setting null acts like
   // clearVarlenField except that the change is recorded.
   @Override
   @JsonProperty("varlenField")
   public final void setVarlenField(String val)
   {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      String old = getVarlenField();
      if ((val == null && val != old) ||
            (val != null && !val.equals(old))) {
         recordFieldUpdate(Parent._idxVarlenField, old, val);
      }

      _usrVarlenField = val;
      if (val != null) {
         _fieldBitmask[0] |= 2L;
      } else {
         _fieldBitmask[0] &= ~2L;
      }
   }

   @JsonIgnore
   public final Parent varlenField(String val)
   {
      setVarlenField(val);
      return this;
   }

   // Routes an XString through setVarlenFieldFrom, which stores its value, or null when the
   // argument is null.
   @JsonIgnore
   public final Parent varlenField(XString val)
   {
      setVarlenFieldFrom(val);
      return this;
   }

   @Override
   @JsonProperty("varlenField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public final String getVarlenField()
   {
      return _usrVarlenField;
   }

   // Only an initialized, non-null XString supplies a value, and it must also be immutable or
   // IllegalArgumentException is thrown; a null, uninitialized or null-valued argument clears the
   // field through the null setter path.
   @Override
   @JsonIgnore
   public final void lendVarlenField(final XString val)
   {
      if (val != null && val.isInitialized() && !val.isNull()) {
         if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
         }
         setVarlenField(val.getValue());
      } else {
         setVarlenField((String)null);
      }
   }

   // Stores the decimal text of the long, so -42 becomes "-42".
   @Override
   @JsonIgnore
   public final void setVarlenFieldFrom(final long val)
   {
      setVarlenField(String.valueOf(val));
   }

   // Builds a new XString through the factory, passing false as its second argument; returns null
   // when the value is null.
   @Override
   @JsonIgnore
   public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory)
   {
      String val = getVarlenField();
      if (val != null) {
         return factory.create(val, false);
      }

      return null;
   }

   @Override
   @JsonIgnore
   public final void setVarlenFieldFrom(final XString val)
   {
      setVarlenField(val != null ? val.getValue() : null);
   }

   // Writes into the caller's XString, which must be non-null; an unset field writes null.
   @Override
   @JsonIgnore
   public final void getVarlenFieldTo(final XString val)
   {
      val.setValue(getVarlenField());
   }

   // Wraps the current String in a new XString from XString.create.
   @Override
   @JsonIgnore
   public final XString getVarlenFieldUnsafe()
   {
      return XString.create(getVarlenField());
   }

   // The OrThrow variants share one rule: ERogFieldNotSetException when bit 2 is clear, otherwise
   // the same result as the plain getter.
   @Override
   @JsonIgnore
   public final String getVarlenFieldOrThrow()
   {
      if (!hasVarlenField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getVarlenField();
   }

   @Override
   @JsonIgnore
   public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory)
   {
      if (!hasVarlenField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getVarlenFieldTo(factory);
   }

   @Override
   @JsonIgnore
   public final void getVarlenFieldToOrThrow(final XString val)
   {
      if (!hasVarlenField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      getVarlenFieldTo(val);
   }

   @Override
   @JsonIgnore
   public XString getVarlenFieldUnsafeOrThrow() {
      if (!hasVarlenField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getVarlenFieldUnsafe();
   }

   // Returns the stored value when bit 2 is set, else the caller's default, which may itself be
   // null.
   @Override
   @JsonIgnore
   public final String getVarlenField(final String defaultIfNotSet) {
      return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
   }

   @Override
   @JsonIgnore
   public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
   {
      if (!hasVarlenField()) {
         return defaultIfNotSet;
      }
      return getVarlenFieldTo(factory);
   }


   // Falls back by copying defaultIfNotSet into val, not by returning it.
   @Override
   @JsonIgnore
   public final void getVarlenFieldTo(final XString val, final XString defaultIfNotSet)
   {
      if (hasVarlenField()) {
         getVarlenFieldTo(val);
      } else {
         val.setValue(defaultIfNotSet);
      }
   }

   @Override
   @JsonIgnore
   public final XString getVarlenFieldUnsafe(final XString defaultIfNotSet) {
      return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
   }

   // Clears value and bit without a readOnly check and without recording an update.
   @Override
   public final void clearVarlenField()
   {
      _usrVarlenField = null;
      _fieldBitmask[0] &= ~2L;
   }

   @Override
   public final boolean hasVarlenField() {
      // Tests bit 2 of the single presence word.
      return (_fieldBitmask[0] & 2L) == 2L;
   }

   public final static int getEntityFieldFieldId() {
      return 32735;
   }

   // Compares by identity and skips setChild when this exact child is already attached; null
   // detaches the current child. Unlike the scalar setters it does not check readOnly here.
   @Override
   public final void setEntityField(final Child1 val)
   {
      if (val != getEntityField()) {
         setChild(Parent._fidEntityField, val);
      }
   }

   @JsonIgnore
   public final Parent entityField(Child1 val)
   {
      setEntityField(val);
      return this;
   }

   @Override
   public final Child1 getEntityField()
   {
      return (Child1)getChild(Parent._fidEntityField);
   }

   @Override
   @JsonIgnore
   public final Child1 getEntityFieldOrThrow()
   {
      if (!hasEntityField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getEntityField();
   }

   @Override
   @JsonIgnore
   public final Child1 getEntityField(Child1 defaultIfNotSet)
   {
      return hasEntityField() ? getEntityField() : defaultIfNotSet;
   }

   // Detaches through the setter, so nothing happens when no child is attached.
   @Override
   public final void clearEntityField()
   {
      setEntityField(null);
   }

   @Override
   public final boolean hasEntityField() {
      // Presence of the entity follows the attached child, whichever path set it.
      return getEntityField() != null;
   }

   public final static int getQueueFieldFieldId() {
      return 32734;
   }

   // Never returns null: an empty slot gets a fresh ChildQueue attached, so even a read changes
   // the graph.
   @Deprecated
   @Override
   public final ChildQueue getQueueField()
   {
      ChildQueue val = (ChildQueue)getChild(Parent._fidQueueField);
      if (val == null) {
         val = ChildQueue.create();
         setChild(Parent._fidQueueField, val);
      }
      return val;
   }

   public final static int getStringMapFieldFieldId() {
      return 32733;
   }

   // Same create-on-read rule as getQueueField, with a fresh ChildStringMap.
   @Override
   public final ChildStringMap getStringMapField()
   {
      ChildStringMap val = (ChildStringMap)getChild(Parent._fidStringMapField);
      if (val == null) {
         val = ChildStringMap.create();
         setChild(Parent._fidStringMapField, val);
      }
      return val;
   }

   public final static int getLongMapFieldFieldId() {
      return 32732;
   }

   // Same create-on-read rule, with a fresh ChildLongMap.
   @Override
   public final ChildLongMap getLongMapField()
   {
      ChildLongMap val = (ChildLongMap)getChild(Parent._fidLongMapField);
      if (val == null) {
         val = ChildLongMap.create();
         setChild(Parent._fidLongMapField, val);
      }
      return val;
   }

   // Returns the UTF-8 bytes of the synced JSON; the checked exception from getBytes is wrapped,
   // and the message is cleared in finally.
   @Override
   public final byte[] serializeToByteArray()
   {

      try {
         sync();
         try {
            return ((String)getMessage()).getBytes("UTF-8");
         } catch (java.io.IOException e) {
            throw new RuntimeException(e);
         }
      } finally {
         setMessage(ENCODING_TYPE_JSON, null);
      }
   }

   // Wraps the byte array without copying; the clear in finally repeats the one already done
   // inside serializeToByteArray.
   @Override
   public final java.nio.ByteBuffer serializeToByteBuffer()
   {
      try {
         return java.nio.ByteBuffer.wrap(serializeToByteArray());
      } finally {
         setMessage(ENCODING_TYPE_JSON, null);
      }
   }

   // Asks PktFactory for a packet of the fixed type 258, casts its body to PktBodyText and stores
   // the synced JSON text there.
   @Override
   public final PktPacket serializeToPacket()
   {
      try {
         sync();
         PktPacket packet = PktFactory.getInstance().createPacket(258);
         ((PktBodyText)packet.getBody()).setText((String)getMessage());
         return packet;

      } finally {
         setMessage(ENCODING_TYPE_JSON, null);
      }
   }

   // Decodes the bytes as UTF-8 through protobuf ByteString, then follows the same
   // clear-then-update steps as deserializeFromRawJson.
   @Override
   public final Parent deserializeFromByteArray(final byte[] array)
   {
      try {
         String val =  ByteString.copyFrom(array).toStringUtf8();

         clearContent();
         Factory.mapper.reader().withValueToUpdate(this).readValue(val);
         setMessage(ENCODING_TYPE_JSON, null);
         return this;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   // remaining() limits the read to the bytes from position to limit, and mark/reset restores the
   // position on return, even after a failure, so the caller can read the same bytes again.
   @Override
   public final Parent deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
   {
      buffer.mark();
      try {
         String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
         clearContent();
         Factory.mapper.reader().withValueToUpdate(this).readValue(val);
         setMessage(ENCODING_TYPE_JSON, null);
         return this;
      } catch (Exception e) {
         throw new RuntimeException(e);
      } finally {
         buffer.reset();
      }
   }

   // The packet body is cast to PktBodyText; any other body type raises ClassCastException, which
   // surfaces wrapped in RuntimeException.
   @Override
   public final Parent deserializeFromPacket(PktPacket packet)
   {
      try {
         String val = ((PktBodyText)packet.getBody()).getText();
         clearContent();
         Factory.mapper.reader().withValueToUpdate(this).readValue(val);
         setMessage(ENCODING_TYPE_JSON, null);
         return this;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   // Refreshes _xRogType from getType so the tag in the output is current, writes the node with
   // the shared Factory mapper, and parks the UTF-8 text as the JSON message for the caller to
   // read. RuntimeExceptions pass through unchanged and checked ones are wrapped.
   @Override
   public final void sync()
   {
      _xRogType = getType();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      try {
         Factory.mapper.writeValue(baos, this);
         setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }
         throw new RuntimeException(e);
      }
   }

   @Override
   public final IStoreObject.EncodingType getContentEncodingType()
   {
      return IStoreObject.EncodingType.Json;
   }

   // The generic serialize and deserialize pair use the packet form.
   @Override
   public final PktPacket serialize()
   {
      return this.serializeToPacket();
   }

   @Override
   public final Parent deserialize(PktPacket packet)
   {
      return deserializeFromPacket(packet);
   }

   // Writes backing values by internal id 4 or 5, bypassing the readOnly check, change recording
   // and presence bits; other ids go to the base class. A value of the wrong type fails with
   // ClassCastException, and null for id 4 fails when unboxed to int.
   public final IStoreObject setFieldValue(final int id, final Object val)
   {
      boolean processed = false;
      if (!processed && id == Parent._fidFixlenField) {
         _usrFixlenField = (Integer)val;
         processed = true;
      }
      if (!processed && id == Parent._fidVarlenField) {
         _usrVarlenField = (String)val;
         processed = true;
      }
      if (!processed) {
         super.setFieldValue(id, val);
      }
      return this;
   }

   // Visits all six fields in order; the collection getters attach empty children as a side
   // effect, and fixlenField is boxed even when unset.
   @Override
   protected final void visitFields(final RogGraphVisitor visitor) {
      visitField(visitor, "fixlenField", Integer.valueOf(getFixlenField()));
      visitField(visitor, "varlenField", getVarlenField());
      visitField(visitor, "entityField", getEntityField());
      visitField(visitor, "queueField", getQueueField());
      visitField(visitor, "stringMapField", getStringMapField());
      visitField(visitor, "longMapField", getLongMapField());
   }

   // Returns the shared static list itself, not a copy.
   public final static java.util.List<RogField<? extends RogNode, ?>> getFields() {
      return Parent.fields;
   }

   // No field has a constraint, so the node is always valid.
   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final void getValidationErrors(final java.util.List<XString> results, final String errorPrefix) {
      if (results == null) {
         throw new IllegalStateException("Results list cannot be null.");
      }
   }

   // Builds a fresh mapper on each call with auto-detection off, so only annotated members are
   // written; indentation follows the nv.indent.json runtime value. With includeMetadata and
   // indent off the output is {"metadata":M, "data": N}, and a null name falls back to metadata or
   // data.
   @Override
   public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
   {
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
      // Any date values are written in this pattern rather than as numbers.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      //Set the timezone to UTC.
      dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      mapper.setDateFormat(dateFormat);

      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      try {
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
            // Closes the brace opened before the metadata key, so the wrapper is well-formed.
            baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
         }
         return new String(baos.toByteArray(), "utf-8");
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }
         throw new RuntimeException(e);
      }
   }

   @Override
   public final String toJsonString()
   {
      return toJsonString(false, null, null);
   }

   // Lists fixlenField, varlenField and entityField only when present, then always the three
   // collection sizes; c decides whether a comma goes before each part. With only fixlenField 7
   // set the text after the base string is "
   // {FixlenField=7,QueueField=0,StringMapField=0,LongMapField=0}", and the size calls attach any
   // missing collection child.
   @Override
   public final String toString() {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      //Set the timezone to UTC.
      dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(" {");
      int c = 0;
      if (hasFixlenField()) {
         builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
      }
      if (hasVarlenField()) {
         builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
      }
      if (hasEntityField()) {
         builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
      }
      builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
      builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
      builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
      builder.append("}");
      return builder.toString();
   }
}
