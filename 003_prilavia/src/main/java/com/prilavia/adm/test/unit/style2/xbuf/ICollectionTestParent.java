package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

/**
 * Root container node. It gathers one map field for each key type and a single Child1 entity
 * field. The map fields have getters only, so callers change their contents rather than replacing
 * the maps. The entity field has the full set, clear and presence accessors. getEntityField()
 * returns null when the field is unset, getEntityFieldOrThrow() throws IllegalStateException, and
 * getEntityField(defaultValue) returns the default. Use hasEntityField() to tell an unset field
 * apart from a value that merely looks empty.
 */
@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
public interface ICollectionTestParent extends IRogContainerNode, IRogRootNode {

    /**
     * Gets the value of the stringMapField field.
     *
     * @return the value of the stringMapField field
     */
    public ChildStringMap getStringMapField();

    /**
     * Gets the value of the longMapField field.
     *
     * @return the value of the longMapField field
     */
    public ChildLongMap getLongMapField();

    /**
     * Gets the value of the byteXMapField field.
     *
     * @return the value of the byteXMapField field
     */
    public Child1XByteMap getByteXMapField();

    /**
     * Gets the value of the charXMapField field.
     *
     * @return the value of the charXMapField field
     */
    public Child1XCharMap getCharXMapField();

    /**
     * Gets the value of the shortXMapField field.
     *
     * @return the value of the shortXMapField field
     */
    public Child1XShortMap getShortXMapField();

    /**
     * Gets the value of the intXMapField field.
     *
     * @return the value of the intXMapField field
     */
    public Child1XIntMap getIntXMapField();

    /**
     * Gets the value of the longXMapField field.
     *
     * @return the value of the longXMapField field
     */
    public Child1XLongMap getLongXMapField();

    /**
     * Gets the value of the floatXMapField field.
     *
     * @return the value of the floatXMapField field
     */
    public Child1XFloatMap getFloatXMapField();

    /**
     * Gets the value of the doubleXMapField field.
     *
     * @return the value of the doubleXMapField field
     */
    public Child1XDoubleMap getDoubleXMapField();

    /**
     * Gets the value of the stringXMapField field.
     *
     * @return the value of the stringXMapField field
     */
    public Child1XStringMap getStringXMapField();

    /**
     * Sets the value of the entity field.
     *
     * @param value the value to set the field to
     *
     */
    public void setEntityField(Child1 value);

    /**
     * Gets the value of the entity field.
     *
     * @return the value of the field or null.
     */
    public Child1 getEntityField();

    /**
     * Gets the value of the entity field.
     *
     * @return the value of the field
     * @throws java.lang.IllegalStateException if the field has no value
     */
    public Child1 getEntityFieldOrThrow();

    /**
     * Gets the value of the entity field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    public Child1 getEntityField(Child1 defaultValue);

    /**
     * Determines if this instance has a value for the entity field.
     *
     * @return true if this fields has a value, false otherwise.
     */
    public boolean hasEntityField();

    /**
     * Clears the entity field.
     */
    public void clearEntityField();

}
