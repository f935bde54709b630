/*
 * Adds to the shared embedded field set the same accessor shapes for Child3 that IChild1 declares.
 * It has no Child2 members, no key, and no queue or map element roles.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;

/**
 * Child2 embedded entity interface: the embedded field set plus its Child3 fields.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IChild2 extends IAllEmbeddedAdmFieldTypes {
    void setChild3Field(Child3 val);
    void lendChild3Field(Child3 val);
    Child3 getChild3Field();
    void getChild3FieldTo(Child3 to);
    Child3 takeChild3Field();
    void clearChild3Field();
    boolean hasChild3Field();
    /**
     * Array-level writes accept an array or an XIterator; addChild3ArrayField takes one element.
     */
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
}
