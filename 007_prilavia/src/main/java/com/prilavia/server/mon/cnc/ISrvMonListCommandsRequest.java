package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Request for service monitor commands.
 *
 */
@SuppressWarnings("unused")
@AdmGenerated(buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)",
    date = "12/30/16 1:56 PM", compatLevel = "3.4.0")
public interface ISrvMonListCommandsRequest extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<com.prilavia.server.mon.cnc.ISrvMonListCommandsRequest> {

    /***************************************************************************
    * entity
    ***************************************************************************/

    /**
     * Sets the field as entity.
     * @param entity the entity.
     */
    void setEntity(String entity);

    /**
     * Gets the field as entity.
     * @return the entity.
     */

    String getEntity();

    /**
     * Sets the field as entity.
     * @param entity the entity.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendEntity(com.prilavia.lang.XString entity);

    /**
     * Sets the value of entity using an off-heap input stream.
     * @param handle the off-heap input stream.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEntityFrom(long handle);

    /**
     * Gets the entity into an XString created by the given factory.
     * @param factory the factory creating the target string.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getEntityTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
      * Sets the value of entity using an XString
      * @param value the string to set.
      */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEntityFrom(com.prilavia.lang.XString value);

    /**
      * Gets the value of entity into an XString
      * @param value the string to copy into.
      */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getEntityTo(com.prilavia.lang.XString value);

    /**
     * Gets the field entity raw reference. For advanced use only.
     * <p> This method exposes the internal buffer backing the field.
     * @return the entity.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getEntityUnsafe();
    /**
     * Clears entity
     */
    void clearEntity();

    /**
     * Returns whether or not entity has been set.
     */
    boolean hasEntity();

    /**
     * Performs a deep copy of this object.
     * @return the copy.
     */
    SrvMonListCommandsRequest copy();

}
