package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * Declares only the enumArrayField accessors that IMessage also carries, with the same signatures,
 * so each accessor behaves the same on both types. The list setter copies the supplied List, while
 * the list getter returns a view over the field. getEnumArrayFieldEmptyIfNull returns a new empty
 * array instead of null when the field is unset. copy and copyInto are typed to
 * MessageWithEnumArrayField, so a copy stays within this message type.
 */
@AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", compatLevel = "4.1.0")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayField> {

    /** Sets the value of the <code>enumArrayField</code> field. */
    void setEnumArrayField(Enumeration[] enumArrayField);
    /** Gets the value of the <code>enumArrayField</code> field. */
    Enumeration[] getEnumArrayField();
    /** Gets the value of the <code>enumArrayField</code> field. If not set, a new Enumeration[] is created and returned. */
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    /** Appends values and sets the enumArrayField field from the supplied XIterator. */
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> enumArrayField);
    /** Adds the supplied value to the <code>enumArrayField</code> field. */
    @JsonIgnore
    void addEnumArrayField(Enumeration enumArrayField);
    /** Creates and returns a new XIterator over the <code>enumArrayField</code> field. */
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
    /** Copies the values List and sets the <code>enumArrayField</code> field. */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> enumArrayField);
    /** Returns a List view for the <code>enumArrayField</code> field. */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    /** Clears the <code>enumArrayField</code> field. */
    void clearEnumArrayField();
    

    /**
     * Creates a deep copy of this object.
     */
    MessageWithEnumArrayField copy();

    /**
     * Copies the state of this instance into target.  The state of target argument is overwritten.
     */
    void copyInto(MessageWithEnumArrayField target);
}
