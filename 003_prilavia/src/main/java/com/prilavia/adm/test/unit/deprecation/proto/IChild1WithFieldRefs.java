/*
 * Declares the accessor set for a container node holding one field of each of many kinds: four
 * enumeration types, the Java primitives, Date, Currency, String, a nested Child2, arrays of most
 * of these, and a ChildLongMap. Each scalar field gets a uniform group of set, plain get, OrThrow
 * get, get with a fallback argument, clear and has, with extra forms for Date, String and Child2.
 * Each array field gets whole-array set and get, an EmptyIfNull getter, bulk set from an iterator,
 * single-element add, an iterator getter and clear. Members marked @JsonIgnore are alternate views
 * that Jackson bean introspection skips. The whole type and three member groups are @Deprecated,
 * so code compiled against them draws deprecation warnings.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;

import java.util.List;

@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild1WithFieldRefs extends IRogContainerNode {
    
    /**
     * EnumField sets the pattern for every scalar field through CurrencyField: set, no-argument
     * get, OrThrow get, get taking an argument of the field's own type, clear and has.
     */
    public void setEnumField(
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration value
    );

    public com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField();

    public com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow();

    /**
     * Overloads the no-argument getter; the argument has the field's exact type, so callers pass a
     * fallback Enumeration without a cast.
     */
    public com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration dflt
    );

    public void clearEnumField();

    public boolean hasEnumField();
    
    /**
     * Mirrors the EnumField group method for method, with IntEnumeration as the value type.
     */
    public void setIntEnumField(
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration value
    );

    public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField();

    public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow();

    public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration dflt
    );

    public void clearIntEnumField();

    public boolean hasIntEnumField();
    
    @Deprecated
    public void setCharEnumField(
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration value
    );

    @Deprecated
    public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField();

    @Deprecated
    public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow();

    @Deprecated
    public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration dflt
    );

    @Deprecated
    public void clearCharEnumField();

    @Deprecated
    public boolean hasCharEnumField();
    
    public void setStringEnumField(
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration value
    );

    public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField();

    public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow();

    public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration dflt
    );

    public void clearStringEnumField();

    public boolean hasStringEnumField();
    
    /**
     * From here the getters return primitives, which cannot be null, so a plain getter's result
     * cannot itself mark an absent value; the interface pairs each one with a has method and a
     * fallback overload instead.
     */
    public void setBooleanField(
        boolean value
    );

    public boolean getBooleanField();

    public boolean getBooleanFieldOrThrow();

    public boolean getBooleanField(
        boolean dflt
    );

    public void clearBooleanField();

    public boolean hasBooleanField();
    
    @Deprecated
    public void setByteField(
        byte value
    );

    @Deprecated
    public byte getByteField();

    @Deprecated
    public byte getByteFieldOrThrow();

    @Deprecated
    public byte getByteField(
        byte dflt
    );

    @Deprecated
    public void clearByteField();

    @Deprecated
    public boolean hasByteField();
    
    /**
     * The char, short, int, long, float and double groups repeat the Boolean layout exactly, each
     * with its own primitive as both parameter and return type.
     */
    public void setCharField(
        char value
    );

    public char getCharField();

    public char getCharFieldOrThrow();

    public char getCharField(
        char dflt
    );

    public void clearCharField();

    public boolean hasCharField();
    
    public void setShortField(
        short value
    );

    public short getShortField();

    public short getShortFieldOrThrow();

    public short getShortField(
        short dflt
    );

    public void clearShortField();

    public boolean hasShortField();
    
    public void setIntField(
        int value
    );

    public int getIntField();

    public int getIntFieldOrThrow();

    public int getIntField(
        int dflt
    );

    public void clearIntField();

    public boolean hasIntField();
    
    public void setLongField(
        long value
    );

    public long getLongField();

    public long getLongFieldOrThrow();

    public long getLongField(
        long dflt
    );

    public void clearLongField();

    public boolean hasLongField();
    
    public void setFloatField(
        float value
    );

    public float getFloatField();

    public float getFloatFieldOrThrow();

    public float getFloatField(
        float dflt
    );

    public void clearFloatField();

    public boolean hasFloatField();
    
    public void setDoubleField(
        double value
    );

    public double getDoubleField();

    public double getDoubleFieldOrThrow();

    public double getDoubleField(
        double dflt
    );

    public void clearDoubleField();

    public boolean hasDoubleField();
    
    /**
     * DateField has two views, java.util.Date accessors and long AsTimestamp accessors, each with
     * plain, OrThrow and fallback getters, while a single clear and a single has serve both.
     */
    public void setDateField(
        java.util.Date value
    );

    @JsonIgnore
    public void setDateFieldAsTimestamp(
        long value
    );

    public java.util.Date getDateField();

    @JsonIgnore
    public long getDateFieldAsTimestamp();

    public java.util.Date getDateFieldOrThrow();

    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow();

    public java.util.Date getDateField(
        java.util.Date dflt
    );

    public long getDateFieldAsTimestamp(
        long dflt
    );

    public void clearDateField();

    public boolean hasDateField();
    
    public void setCurrencyField(
        java.util.Currency value
    );

    public java.util.Currency getCurrencyField();

    public java.util.Currency getCurrencyFieldOrThrow();

    public java.util.Currency getCurrencyField(
        java.util.Currency dflt
    );

    public void clearCurrencyField();

    public boolean hasCurrencyField();
    
    /**
     * Array fields have no has or OrThrow method, unlike the scalars above; the enum-typed arrays
     * additionally offer a java.util.List setter and an XIndexedList getter.
     */
    public void setEnumArrayField(
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration [] value
    );

    public com.prilavia.adm.test.unit.deprecation.proto.Enumeration [] getEnumArrayField();

    public com.prilavia.adm.test.unit.deprecation.proto.Enumeration [] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> from);
    
    @JsonIgnore
    public void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration value);

    @JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator();

    /**
     * The setter accepts any java.util.List of Enumeration, whereas the matching getter's declared
     * return type is XIndexedList.
     */
    @JsonIgnore
    public void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> value);

    @JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList();

    public void clearEnumArrayField();
    
    public void setIntEnumArrayField(
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration [] value
    );

    public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration [] getIntEnumArrayField();

    public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration [] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> from);
    
    @JsonIgnore
    public void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration value);

    @JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    public void setIntEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> value);

    @JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList();

    public void clearIntEnumArrayField();
    
    @Deprecated
    public void setCharEnumArrayField(
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration [] value
    );

    @Deprecated
    public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration [] getCharEnumArrayField();

    @Deprecated
    public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration [] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    @Deprecated
    public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> from);
    
    @JsonIgnore
    @Deprecated
    public void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration value);

    @JsonIgnore
    @Deprecated
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore
    @Deprecated
    public void setCharEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> value);

    @JsonIgnore
    @Deprecated
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldList();

    @Deprecated
    public void clearCharEnumArrayField();
    
    public void setStringEnumArrayField(
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration [] value
    );

    public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration [] getStringEnumArrayField();

    public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration [] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> from);
    
    @JsonIgnore
    public void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration value);

    @JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    public void setStringEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> value);

    @JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldList();

    public void clearStringEnumArrayField();
    
    /**
     * Primitive array fields drop the List accessors and use per-type iterators such as
     * XBooleanIterator, so add and the bulk setter move elements as primitives rather than boxed
     * objects in these signatures.
     */
    public void setBooleanArrayField(
        boolean [] value
    );

    @JsonIgnore
    public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator arrayIter);
    
    @JsonIgnore
    public void addBooleanArrayField(boolean value);

    @JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    public boolean [] getBooleanArrayField();

    public boolean [] getBooleanArrayFieldEmptyIfNull();

    public void clearBooleanArrayField();
    
    public void setByteArrayField(
        byte [] value
    );

    @JsonIgnore
    public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator arrayIter);
    
    @JsonIgnore
    public void addByteArrayField(byte value);

    @JsonIgnore
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    public byte [] getByteArrayField();

    public byte [] getByteArrayFieldEmptyIfNull();

    public void clearByteArrayField();
    
    public void setCharArrayField(
        char [] value
    );

    @JsonIgnore
    public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator arrayIter);
    
    @JsonIgnore
    public void addCharArrayField(char value);

    @JsonIgnore
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    public char [] getCharArrayField();

    public char [] getCharArrayFieldEmptyIfNull();

    public void clearCharArrayField();
    
    public void setShortArrayField(
        short [] value
    );

    @JsonIgnore
    public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator arrayIter);
    
    @JsonIgnore
    public void addShortArrayField(short value);

    @JsonIgnore
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    public short [] getShortArrayField();

    public short [] getShortArrayFieldEmptyIfNull();

    public void clearShortArrayField();
    
    public void setIntArrayField(
        int [] value
    );

    @JsonIgnore
    public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator arrayIter);
    
    @JsonIgnore
    public void addIntArrayField(int value);

    @JsonIgnore
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    public int [] getIntArrayField();

    public int [] getIntArrayFieldEmptyIfNull();

    public void clearIntArrayField();
    
    public void setLongArrayField(
        long [] value
    );

    @JsonIgnore
    public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator arrayIter);
    
    @JsonIgnore
    public void addLongArrayField(long value);

    @JsonIgnore
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    public long [] getLongArrayField();

    public long [] getLongArrayFieldEmptyIfNull();

    public void clearLongArrayField();
    
    public void setFloatArrayField(
        float [] value
    );

    @JsonIgnore
    public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator arrayIter);
    
    @JsonIgnore
    public void addFloatArrayField(float value);

    @JsonIgnore
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    public float [] getFloatArrayField();

    public float [] getFloatArrayFieldEmptyIfNull();

    public void clearFloatArrayField();
    
    public void setDoubleArrayField(
        double [] value
    );

    @JsonIgnore
    public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator arrayIter);
    
    @JsonIgnore
    public void addDoubleArrayField(double value);

    @JsonIgnore
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    public double [] getDoubleArrayField();

    public double [] getDoubleArrayFieldEmptyIfNull();

    public void clearDoubleArrayField();
    
    public void setStringField(
        String value
    );

    public String getStringField();

    @JsonIgnore
    public void lendStringField(
        com.prilavia.lang.XString value
    );

    @JsonIgnore
    public void setStringFieldFrom(
        long value
    );

    /**
     * Generic in T: the factory's type argument fixes the return type, so passing a Factory<T>
     * yields a T with no cast at the call site.
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(
        com.prilavia.lang.XString.Factory<T> factory
    );

    @JsonIgnore
    public void setStringFieldFrom(
        com.prilavia.lang.XString value
    );

    /**
     * Returns void, so the string can reach the caller only through the XString passed in.
     */
    @JsonIgnore
    public void getStringFieldTo(
        com.prilavia.lang.XString value
    );

    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();

    public String getStringFieldOrThrow();

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(
        com.prilavia.lang.XString.Factory<T> factory
    );

    @JsonIgnore
    public void getStringFieldToOrThrow(
        com.prilavia.lang.XString value
    );

    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    public String getStringField(
        String dflt
    );

    /**
     * The fallback must be the same T as the factory's type argument, so the built result and the
     * fallback share one static type.
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(
        com.prilavia.lang.XString.Factory<T> factory,
        T dflt
    );

    /**
     * Both parameters are XString, so argument order alone tells the target (toField) from the
     * fallback (dflt).
     */
    @JsonIgnore
    public void getStringFieldTo(
        com.prilavia.lang.XString toField,
        com.prilavia.lang.XString dflt
    );

    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(
        com.prilavia.lang.XString dflt
    );

    public void clearStringField();

    public boolean hasStringField();
        
    /**
     * The bulk setter consumes an XIterator<String>, while getStringArrayFieldIterator returns an
     * XStringIterator; the Date array group follows the same split with XDateIterator, and the
     * Currency array group returns XIterator in both places.
     */
    public void setStringArrayField(
        String [] values
    );

    @JsonIgnore
    public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> arrayIter);
    
    @JsonIgnore
    public void addStringArrayField(String value);

    @JsonIgnore
    public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
            
    public String [] getStringArrayField();

    public String [] getStringArrayFieldEmptyIfNull();

    public void clearStringArrayField();

    public void setDateArrayField(
        java.util.Date [] value
    );

    @JsonIgnore
    public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> arrayIter);
    
    @JsonIgnore
    public void addDateArrayField(java.util.Date value);

    @JsonIgnore
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    public java.util.Date [] getDateArrayField();

    public java.util.Date [] getDateArrayFieldEmptyIfNull();

    public void clearDateArrayField();
    
    public void setCurrencyArrayField(
        java.util.Currency [] value
    );

    @JsonIgnore
    public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> arrayIter);
    
    @JsonIgnore
    public void addCurrencyArrayField(java.util.Currency value);

    @JsonIgnore
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
        
    public java.util.Currency [] getCurrencyArrayField();

    public java.util.Currency [] getCurrencyArrayFieldEmptyIfNull();

    public void clearCurrencyArrayField();

    public void setChildField(
        Child2 value
    );

    public void lendChildField(
        Child2 value
    );

    public Child2 getChildField();

    public void getChildFieldTo(
        Child2 value
    );

    public Child2 takeChildField();

    public Child2 getChildFieldOrThrow();

    @JsonIgnore
    public void getChildFieldToOrThrow(
        Child2 value
    );

    @JsonIgnore
    public Child2 takeChildFieldOrThrow();

    /**
     * A final modifier on an abstract method's parameter has no effect on implementers, who decide
     * for themselves whether their own parameter is final.
     */
    public Child2 getChildField(
        final Child2 dflt
    );

    @JsonIgnore
    public Child2 takeChildField(
        final Child2 dflt
    );

    public boolean hasChildField();

    public void clearChildField();

    /**
     * Child2 arrays add lend counterparts for the bulk iterator set, the single-element add and
     * the whole-array set, plus take for the whole array.
     */
    public void setChild2ArrayField(
        Child2 [] value
    );

    @JsonIgnore
    public void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);

    @JsonIgnore
    public void lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
    
    @JsonIgnore
    public void addChild2ArrayField(Child2 value);

    @JsonIgnore
    public void lendChild2ArrayField(Child2 value);

    @JsonIgnore
    public com.prilavia.lang.XIterator<Child2> getChild2ArrayFieldIterator();

    /**
     * Overloads lendChild2ArrayField(Child2); a bare null argument matches both and fails to
     * compile as ambiguous unless cast to Child2 or Child2[].
     */
    public void lendChild2ArrayField(Child2 [] value);

    public Child2 [] getChild2ArrayField();

    public Child2 [] getChild2ArrayFieldEmptyIfNull();

    public Child2 [] takeChild2ArrayField();

    public void clearChild2ArrayField();
    
    /**
     * The map field has only this getter: no setter, clear or has is declared for it, although
     * every other field here has at least a clear method.
     */
    public ChildLongMap getLongMapField();

}
