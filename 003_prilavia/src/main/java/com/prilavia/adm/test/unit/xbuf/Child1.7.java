package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.util.List;

/**
 * Generated node type registered with Factory under typeId 2. JSON output follows the property
 * order listed below, and each array attribute is held in an Xbuf list field under a fixed field
 * id.
 */
@AdmGenerated(encoding = "Xbuf"
  , compatLevel = "4.1.0"
  , admVersion = "Unknown Version"
  , date = "3/6/24 10:39 PM"
  , buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
  factoryClass = Factory.class,
  vfid = -1,
  ofid = -1,
  typeId = 2
)
@JsonPropertyOrder({
  "xRogType",
  "enumField",
  "intEnumField", 
  "charEnumField", 
  "stringEnumField", 
  "booleanField", 
  "byteField", 
  "charField", 
  "shortField", 
  "intField", 
  "longField", 
  "floatField", 
  "doubleField", 
  "dateField", 
  "currencyField", 
  "xRogLongKey", 
  "xRogShortKey", 
  "xRogDoubleKey", 
  "xRogFloatKey", 
  "xRogIntKey", 
  "xRogByteKey", 
  "xRogCharKey", 
  "enumArrayField", 
  "intEnumArrayField", 
  "charEnumArrayField", 
  "stringEnumArrayField", 
  "booleanArrayField", 
  "byteArrayField", 
  "charArrayField", 
  "shortArrayField", 
  "intArrayField", 
  "longArrayField", 
  "floatArrayField", 
  "doubleArrayField", 
  "stringField", 
  "stringArrayField", 
  "pooledStringField", 
  "dateArrayField", 
  "currencyArrayField", 
  "childField", 
  "childArrayField", 
  "longMapField", 
  "childQueueField",
  "xRogStrKey",

})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable
{
  /**
   * Holds the field for the char enumeration array valued attribute {@link #getCharEnumArrayField() charEnumArrayField}.
   */
  private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;  
  /**
   * Gets the char enumeration array valued optional attribute {@link #getCharEnumArrayField() charEnumArrayField}.
   */
  @Override
   @JsonIgnore
  public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
  {
    // A new list is built on every call. When the field has no values the list is empty, never
    // null.
    XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
         
    // With no values the iterator is not fetched, and the empty list is returned.
    if(_fldCharEnumArrayField.getValues().size() > 0)
    {
      XIterator<CharEnumeration> it = (XIterator<CharEnumeration>) _fldCharEnumArrayField.getValueIterator();
      while(it.hasNext())
        rc.add(it.next());
    }
    return rc;
  }
  
  /**
   * Gets an iterator to the char enumeration array valued optional attribute {@link #getCharEnumArrayField() charEnumArrayField}.
   */
  @Override
   @JsonIgnore
  public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
  {
    return (XIterator<CharEnumeration>) _fldCharEnumArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearCharEnumArrayField () 
  {
    // Only the field is emptied and the dirty flag raised. No recordFieldUpdate call is made here.
    _fldCharEnumArrayField.clearValue();
    _isDirty = true;
  }

  /**
   * Holds the field for the string enumeration array valued attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;  
  /**
   * Gets the field id for the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  public static final int getStringEnumArrayFieldFieldId()
  {
    // Must match the id cast to short in createStringEnumArrayFieldFieldBuffer. 32745 is below
    // Short.MAX_VALUE (32767), so the cast keeps the value unchanged.
    return 32745;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    // The field id here must equal getStringEnumArrayFieldFieldId(), or buffers and field lookups
    // would disagree.
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32745, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
  }
  
  /**
   * Sets the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
  @JsonProperty("stringEnumArrayField")
  public final void setStringEnumArrayField(StringEnumeration[] val) 
  {
    // Checked first, so a read-only node throws before any update is recorded or any value
    // changes.
    if (readOnly) throw new IllegalStateException("node is read only");    
// Skips the whole update when the new value is null or empty and the field already holds no
// values. No change is recorded and the dirty flag is left as it was.
if((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) return;
    // The previous value is read before the field is touched, so the recorded update carries the
    // old contents. 29L is the same number every mutator of this attribute passes, and they must
    // stay in step.
    recordFieldUpdate(29L, getStringEnumArrayField());
// A null or zero-length array clears the field rather than storing an empty list, so the getter
// returns null afterwards.
if(val != null && val.length > 0)
    _fldStringEnumArrayField.setValues(val);
else
    _fldStringEnumArrayField.clearValue();
    _isDirty = true;
  }

  /**
   * Sets the string enumeration array valued optional attribute using an iterator {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    // Unlike the array setter, there is no early return here. The update is always recorded, and a
    // null iterator clears the field.
    recordFieldUpdate(29L, getStringEnumArrayField());if(val != null)
    _fldStringEnumArrayField.setValuesFrom(val);
else
    _fldStringEnumArrayField.clearValue();
    _isDirty = true;
  }
  
  /**
   * Adds a string enumeration to the array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
  @JsonProperty("stringEnumArrayField")
  public final void addStringEnumArrayField(StringEnumeration val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    // The old contents are recorded before the value is appended. Each add records a separate
    // update.
    recordFieldUpdate(29L, getStringEnumArrayField());
    _fldStringEnumArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
@JsonIgnore  
  public final Child1 stringEnumArrayField(StringEnumeration[] val) 
  {
    // Fluent form of setStringEnumArrayField with the same rules, returning this for chaining.
    setStringEnumArrayField(val);
    return this;
  }
  
  /**
   * Sets the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
@Deprecated
   @JsonIgnore
  public final void setStringEnumArrayFieldList(List<StringEnumeration> val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  if((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) return;
    // The old value is captured before clearing, because clearStringEnumArrayField empties the
    // field that getStringEnumArrayField reads. The clear also raises the dirty flag.
    recordFieldUpdate(29L, getStringEnumArrayField());clearStringEnumArrayField();
if(val != null && val.size() > 0)
{
    // Values are appended one at a time in list order, so the stored order matches the list.
    for(int i = 0; i < val.size(); i++)
      _fldStringEnumArrayField.addValue(val.get(i));
}
    _isDirty = true;
  }

  /**
   * Gets the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
  @JsonProperty("stringEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final StringEnumeration[] getStringEnumArrayField()
  {
// Empty and unset both read as null. With NON_EMPTY, the attribute is also left out of the JSON
// output in either case.
if(_fldStringEnumArrayField.getValues().size() > 0)
{
    return (StringEnumeration[]) _fldStringEnumArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
  {
	  StringEnumeration[] val = getStringEnumArrayField();
	  // Returns the StringEnumeration.EMPTY_ARRAY constant instead of allocating when the
	  // attribute has no values.
	  return val != null ? val : StringEnumeration.EMPTY_ARRAY;
  }
  
  /**
   * Gets the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
   @JsonIgnore
  public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
  {
    XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
         
    if(_fldStringEnumArrayField.getValues().size() > 0)
    {
      XIterator<StringEnumeration> it = (XIterator<StringEnumeration>) _fldStringEnumArrayField.getValueIterator();
      while(it.hasNext())
        rc.add(it.next());
    }
    return rc;
  }
  
  /**
   * Gets an iterator to the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
   @JsonIgnore
  public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
  {
    return (XIterator<StringEnumeration>) _fldStringEnumArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearStringEnumArrayField () 
  {
    _fldStringEnumArrayField.clearValue();
    _isDirty = true;
  }

  /**
   * Holds the field for the boolean array valued attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  private final XbufVariableBooleanListField _fldBooleanArrayField;  
  /**
   * Gets the field id for the boolean array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  public static final int getBooleanArrayFieldFieldId()
  {
    return 32743;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    // Uses the same id as getBooleanArrayFieldFieldId(). Ids of these array attributes step down
    // by 2 (32745, 32743, 32741 ...), while the update numbers passed to recordFieldUpdate step by
    // 1 (29L, 30L, 31L ...).
    return XbufVariableBooleanListField.createFieldBuffer((short)32743, initialBufferLength,isNative);
  }
  
  /**
   * Sets the boolean array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  @Override
  @JsonProperty("booleanArrayField")
  public final void setBooleanArrayField(boolean[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// The comparison is by reference, not by contents. An update is recorded unless val is the very
// array object the getter returns, so an equal but distinct array still records one.
if(val != this.getBooleanArrayField())
    recordFieldUpdate(30L, getBooleanArrayField());
// The field is always cleared first. A null or zero-length array therefore leaves it unset, and a
// non-empty one replaces the old values instead of extending them.
_fldBooleanArrayField.clearValue();
if(val != null && val.length > 0)
    _fldBooleanArrayField.setValues(val);
    _isDirty = true;
  }

  /**
   * Sets the boolean array valued optional attribute using an iterator {@link #getBooleanArrayField() booleanArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setBooleanArrayFieldFrom(XBooleanIterator val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    // The old value is recorded unconditionally, even for a null or empty iterator, before the
    // field is cleared.
    recordFieldUpdate(30L, getBooleanArrayField());_fldBooleanArrayField.clearValue();
// toFirst() is called on the iterator before the hasNext() test. A null iterator, or one with no
// element after toFirst(), leaves the field cleared by the previous step.
if(val != null && val.toFirst().hasNext())
    _fldBooleanArrayField.setValuesFrom(val);
    _isDirty = true;
  }
  
  /**
   * Adds a boolean to the array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  @Override
  @JsonIgnore
  public final void addBooleanArrayField(boolean val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    // The old contents are recorded before the boolean is appended, once per add.
    recordFieldUpdate(30L, getBooleanArrayField());
    _fldBooleanArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the boolean array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
@JsonIgnore  
  public final Child1 booleanArrayField(boolean[] val) 
  {
    setBooleanArrayField(val);
    return this;
  }
  
  /**
   * Gets the boolean array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  @Override
  @JsonProperty("booleanArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField()
  {
// Primitive array attributes test getValuesOrNullIfNotSet() for null, while the enumeration arrays
// test size() > 0. A null result maps to a null return here.
if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null)
{
    return _fldBooleanArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final boolean[] getBooleanArrayFieldEmptyIfNull()
  {
	  boolean[] val = getBooleanArrayField();
	  // Returns the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY constant when the attribute is unset,
	  // rather than a new array.
	  return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }
  
  /**
   * Gets the boolean array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  @Override
   @JsonIgnore
  public final XBooleanIterator getBooleanArrayFieldIterator()
  {
    return _fldBooleanArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearBooleanArrayField () 
  {
    _fldBooleanArrayField.clearValue();
    _isDirty = true;
  }

  /**
   * Holds the field for the byte array valued attribute {@link #getByteArrayField() byteArrayField}.
   */
  private final XbufVariableByteListField _fldByteArrayField;  
  /**
   * Gets the field id for the byte array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
  public static final int getByteArrayFieldFieldId()
  {
    return 32741;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    return XbufVariableByteListField.createFieldBuffer((short)32741, initialBufferLength,isNative);
  }
  
  /**
   * Sets the byte array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
  @Override
  @JsonProperty("byteArrayField")
  public final void setByteArrayField(byte[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Same reference-only comparison as the boolean setter. A distinct array with equal bytes still
// records an update.
if(val != this.getByteArrayField())
    recordFieldUpdate(31L, getByteArrayField());
// Clearing before setting means null or zero-length input leaves the field unset.
_fldByteArrayField.clearValue();
if(val != null && val.length > 0)
    _fldByteArrayField.setValues(val);
    _isDirty = true;
  }

  /**
   * Sets the byte array valued optional attribute using an iterator {@link #getByteArrayField() byteArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setByteArrayFieldFrom(XByteIterator val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    recordFieldUpdate(31L, getByteArrayField());_fldByteArrayField.clearValue();
// A null or empty iterator leaves the field cleared. The update was already recorded above in
// either case.
if(val != null && val.toFirst().hasNext())
    _fldByteArrayField.setValuesFrom(val);
    _isDirty = true;
  }
  
  /**
   * Adds a byte to the array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
  @Override
  @JsonIgnore
  public final void addByteArrayField(byte val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    recordFieldUpdate(31L, getByteArrayField());
    _fldByteArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the byte array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
@JsonIgnore  
  public final Child1 byteArrayField(byte[] val) 
  {
    setByteArrayField(val);
    return this;
  }
  
  /**
   * Gets the byte array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
  @Override
  @JsonProperty("byteArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final byte[] getByteArrayField()
  {
if(_fldByteArrayField.getValuesOrNullIfNotSet() != null)
{
    return _fldByteArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final byte[] getByteArrayFieldEmptyIfNull()
  {
	  byte[] val = getByteArrayField();
	  return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
  }
  
  /**
   * Gets the byte array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
  @Override
   @JsonIgnore
  public final XByteIterator getByteArrayFieldIterator()
  {
    return _fldByteArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearByteArrayField () 
  {
    _fldByteArrayField.clearValue();
    _isDirty = true;
  }

  /**
   * Holds the field for the char array valued attribute {@link #getCharArrayField() charArrayField}.
   */
  private final XbufVariableCharListField _fldCharArrayField;  
  /**
   * Gets the field id for the char array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
  public static final int getCharArrayFieldFieldId()
  {
    return 32739;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    return XbufVariableCharListField.createFieldBuffer((short)32739, initialBufferLength,isNative);
  }
  
  /**
   * Sets the char array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
  @Override
  @JsonProperty("charArrayField")
  public final void setCharArrayField(char[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Same reference-only comparison as the other primitive array setters.
if(val != this.getCharArrayField())
    recordFieldUpdate(32L, getCharArrayField());
// Clearing before setting means null or zero-length input leaves the field unset.
_fldCharArrayField.clearValue();
if(val != null && val.length > 0)
    _fldCharArrayField.setValues(val);
    _isDirty = true;
  }

  /**
   * Sets the char array valued optional attribute using an iterator {@link #getCharArrayField() charArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setCharArrayFieldFrom(XCharIterator val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    recordFieldUpdate(32L, getCharArrayField());_fldCharArrayField.clearValue();
// A null or empty iterator leaves the field cleared. The update was already recorded above in
// either case.
if(val != null && val.toFirst().hasNext())
    _fldCharArrayField.setValuesFrom(val);
    _isDirty = true;
  }
  
  /**
   * Adds a char to the array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
  @Override
  @JsonIgnore
  public final void addCharArrayField(char val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    recordFieldUpdate(32L, getCharArrayField());
    _fldCharArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the char array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
@JsonIgnore  
  public final Child1 charArrayField(char[] val) 
  {
    setCharArrayField(val);
    return this;
  }
  
  /**
   * Gets the char array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
  @Override
  @JsonProperty("charArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final char[] getCharArrayField()
  {
if(_fldCharArrayField.getValuesOrNullIfNotSet() != null)
{
    return _fldCharArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final char[] getCharArrayFieldEmptyIfNull()
  {
	  char[] val = getCharArrayField();
	  return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
  }
  
  /**
   * Gets the char array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
  @Override
   @JsonIgnore
  public final XCharIterator getCharArrayFieldIterator()
  {
    return _fldCharArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearCharArrayField () 
  {
    _fldCharArrayField.clearValue();
    _isDirty = true;
  }

  /**
   * Holds the field for the short array valued attribute {@link #getShortArrayField() shortArrayField}.
   */
  private final XbufVariableShortListField _fldShortArrayField;  
  /**
   * Gets the field id for the short array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
  public static final int getShortArrayFieldFieldId()
  {
    return 32737;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    return XbufVariableShortListField.createFieldBuffer((short)32737, initialBufferLength,isNative);
  }
  
  /**
   * Sets the short array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
  @Override
  @JsonProperty("shortArrayField")
  public final void setShortArrayField(short[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Same reference-only comparison as the other primitive array setters.
if(val != this.getShortArrayField())
    recordFieldUpdate(33L, getShortArrayField());
// Clearing before setting means null or zero-length input leaves the field unset.
_fldShortArrayField.clearValue();
if(val != null && val.length > 0)
    _fldShortArrayField.setValues(val);
    _isDirty = true;
  }

  /**
   * Sets the short array valued optional attribute using an iterator {@link #getShortArrayField() shortArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setShortArrayFieldFrom(XShortIterator val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    recordFieldUpdate(33L, getShortArrayField());_fldShortArrayField.clearValue();
// A null or empty iterator leaves the field cleared. The update was already recorded above in
// either case.
if(val != null && val.toFirst().hasNext())
    _fldShortArrayField.setValuesFrom(val);
    _isDirty = true;
  }
  
  /**
   * Adds a short to the array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
  @Override
  @JsonIgnore
  public final void addShortArrayField(short val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    recordFieldUpdate(33L, getShortArrayField());
    _fldShortArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the short array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
@JsonIgnore  
  public final Child1 shortArrayField(short[] val) 
  {
    setShortArrayField(val);
    return this;
  }
  
  /**
   * Gets the short array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
  @Override
  @JsonProperty("shortArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final short[] getShortArrayField()
  {
if(_fldShortArrayField.getValuesOrNullIfNotSet() != null)
{
    return _fldShortArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final short[] getShortArrayFieldEmptyIfNull()
  {
	  short[] val = getShortArrayField();
	  return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
  }
  
  /**
   * Gets the short array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
  @Override
   @JsonIgnore
  public final XShortIterator getShortArrayFieldIterator()
  {
    return _fldShortArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearShortArrayField () 
  {
    _fldShortArrayField.clearValue();
    _isDirty = true;
  }

  /**
   * Holds the field for the int array valued attribute {@link #getIntArrayField() intArrayField}.
   */
  private final XbufVariableIntListField _fldIntArrayField;  
  /**
   * Gets the field id for the int array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
  public static final int getIntArrayFieldFieldId()
  {
    return 32735;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength,isNative);
  }
  
  /**
   * Sets the int array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
  @Override
  @JsonProperty("intArrayField")
  public final void setIntArrayField(int[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Same reference-only comparison as the other primitive array setters.
if(val != this.getIntArrayField())
    recordFieldUpdate(34L, getIntArrayField());
// Clearing before setting means null or zero-length input leaves the field unset.
_fldIntArrayField.clearValue();
if(val != null && val.length > 0)
    _fldIntArrayField.setValues(val);
    _isDirty = true;
  }

  /**
   * Sets the int array valued optional attribute using an iterator {@link #getIntArrayField() intArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setIntArrayFieldFrom(XIntIterator val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    recordFieldUpdate(34L, getIntArrayField());_fldIntArrayField.clearValue();
// A null or empty iterator leaves the field cleared. The update was already recorded above in
// either case.
if(val != null && val.toFirst().hasNext())
    _fldIntArrayField.setValuesFrom(val);
    _isDirty = true;
  }
  
  /**
   * Adds a int to the array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
  @Override
  @JsonIgnore
  public final void addIntArrayField(int val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    recordFieldUpdate(34L, getIntArrayField());
    _fldIntArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the int array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
@JsonIgnore  
  public final Child1 intArrayField(int[] val) 
  {
    setIntArrayField(val);
    return this;
  }
  
  /**
   * Gets the int array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
  @Override
  @JsonProperty("intArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final int[] getIntArrayField()
  {
if(_fldIntArrayField.getValuesOrNullIfNotSet() != null)
{
    return _fldIntArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final int[] getIntArrayFieldEmptyIfNull()
  {
	  int[] val = getIntArrayField();
	  return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
  }
  
  /**
   * Gets the int array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
  @Override
   @JsonIgnore
  public final XIntIterator getIntArrayFieldIterator()
  {
    return _fldIntArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearIntArrayField () 
  {
    _fldIntArrayField.clearValue();
    _isDirty = true;
  }

  /**
   * Holds the field for the long array valued attribute {@link #getLongArrayField() longArrayField}.
   */
  private final XbufVariableLongListField _fldLongArrayField;  
  /**
   * Set whenever a field of this node is changed.
   */
  private boolean _isDirty;
  /**
   * Gets the field id for the long array valued optional attribute {@link #getLongArrayField() longArrayField}.
   */
  public static final int getLongArrayFieldFieldId()
  {
    return 32733;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    // The id must equal getLongArrayFieldFieldId(). 32733 fits in a short, so the cast keeps the
    // value.
    return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength,isNative);
  }
  
  /**
   * Sets the long array valued optional attribute {@link #getLongArrayField() longArrayField}.
   */
  @Override
  @JsonProperty("longArrayField")
  public final void setLongArrayField(long[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Same reference-only comparison as the other primitive array setters, with 35L as this
// attribute's update number.
if(val != this.getLongArrayField())
    recordFieldUpdate(35L, getLongArrayField());
// Clearing before setting means null or zero-length input leaves the field unset.
_fldLongArrayField.clearValue();
if(val != null && val.length > 0)
    _fldLongArrayField.setValues(val);
    // Raised on every path that reaches this point, including when the new array equals the old
    // one by reference.
    _isDirty = true;
  }

 
}
