package com.prilavia.server.mon.common;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * Contract for objects that hold an xvmHeader composite. set, lend and take differ in who ends up
 * owning the header object, so callers must pick the one matching how they hold the reference.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface IHasSrvMonXvmHeader extends IRogValidatable
{
    /**
    * Set the backing field for the composite field "xvmHeader".
    *
    * @param value The new value being assigned to the xvmHeader field.
    */
    void setXvmHeader(SrvMonXvmHeader value);

    /**
    * <p><b>Ownership</b>
    * Lends the xvmHeader composite by reference.
    */
    void lendXvmHeader(SrvMonXvmHeader value);

    /**
    * Returns the backing field for the composite field "xvmHeader".
    *
    * @return The currently assigned value of the xvmHeader field.
    */
    SrvMonXvmHeader getXvmHeader();

    /**
    * Copies the xvmHeader object into the provided target.
    */
    void getXvmHeaderTo(SrvMonXvmHeader target);

    /**
    * Takes the xvmHeader composite.
    */
    SrvMonXvmHeader takeXvmHeader();

    /**
    * @return true if the field has been set; else false.
    */
    boolean hasXvmHeader();

    /**
    * Clears the xvmHeader field.
    */
    void clearXvmHeader();
}
