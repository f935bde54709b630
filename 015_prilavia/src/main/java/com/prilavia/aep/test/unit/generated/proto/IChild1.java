/*
 * Declares accessors for a record that holds, besides the shared embedded field set, one single
 * and one repeated member each of Child2 and Child3, and a key. Single members get set, lend, get,
 * get-into, take, clear and has methods. Repeated members get array, iterator, add and lend forms
 * and an empty-if-null getter. The record is also declared a queue element and a string-map
 * element.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

/**
 * Child1 record interface: the embedded field set plus its Child2 and Child3 fields and its string map key.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IChild1 extends IRogNode, IAllEmbeddedAdmFieldTypes, IRogQueueElement, IRogStringMapElement {
    void setChild2Field(Child2 val);
    void lendChild2Field(Child2 val);
    Child2 getChild2Field();
    void getChild2FieldTo(Child2 to);
    Child2 takeChild2Field();
    void clearChild2Field();
    boolean hasChild2Field();
    /**
     * Whole-array writes take either an array or an XIterator, while add and the single-argument
     * lend overload take one element.
     */
    void setChild2ArrayField(Child2[] val);
    void setChild2ArrayFieldFrom(XIterator<Child2> val);
    void addChild2ArrayField(Child2 val);
    void lendChild2ArrayFieldFrom(XIterator<Child2> val);
    void lendChild2ArrayField(Child2 val);
    void lendChild2ArrayField(Child2[] val);
    Child2[] getChild2ArrayField();
    Child2[] getChild2ArrayFieldEmptyIfNull();
    XIterator<Child2> getChild2ArrayFieldIterator();
    Child2[] takeChild2ArrayField();
    void clearChild2ArrayField();
    void setChild3Field(Child3 val);
    void lendChild3Field(Child3 val);
    Child3 getChild3Field();
    void getChild3FieldTo(Child3 to);
    Child3 takeChild3Field();
    void clearChild3Field();
    boolean hasChild3Field();
    void setChild3ArrayField(Child3[] val);
    void setChild3ArrayFieldFrom(XIterator<Child3> val);
    void addChild3ArrayField(Child3 val);
    void lendChild3ArrayFieldFrom(XIterator<Child3> val);
    void lendChild3ArrayField(Child3 val);
    void lendChild3ArrayField(Child3[] val);
    Child3[] getChild3ArrayField();
    Child3[] getChild3ArrayFieldEmptyIfNull();
    XIterator<Child3> getChild3ArrayFieldIterator();
    Child3[] takeChild3ArrayField();
    void clearChild3ArrayField();
    /**
     * The key is exposed both as a java.lang.String and as an XString, with a long overload for
     * setting it.
     */
    void setXRogStrKeyField(String val);
    String getXRogStrKeyField();
    void lendXRogStrKeyField(XString val);
    void setXRogStrKeyFieldFrom(long val);
    <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory);
    void setXRogStrKeyFieldFrom(XString val);
    void getXRogStrKeyFieldTo(XString val);
    /**
     * Returns the XString form rather than a String, unlike getXRogStrKeyField.
     */
    XString getXRogStrKeyFieldUnsafe();
    void clearXRogStrKeyField();
    boolean hasXRogStrKeyField();
}
