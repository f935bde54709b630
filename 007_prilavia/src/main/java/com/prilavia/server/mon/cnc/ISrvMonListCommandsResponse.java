package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Response to a list of service monitor commands.
 *
 */
@SuppressWarnings("unused")
@AdmGenerated(buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)",
    date = "12/30/16 1:56 PM", compatLevel = "3.4.0")
public interface ISrvMonListCommandsResponse extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<com.prilavia.server.mon.cnc.ISrvMonListCommandsResponse> {

    /***************************************************************************
    * commands
    ***************************************************************************/

    /**
     * Sets the field as commands.
     * @param commands the commands.
     */
    void setCommands(com.prilavia.server.mon.cnc.SrvMonCommandDescription[] commands);

    /**
     * Sets the field as commands.
     * @param commands the commands.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCommandsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.cnc.SrvMonCommandDescription> commands);

    /**
     * Sets the field as commands.
     * @param commands the commands.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendCommandsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.cnc.SrvMonCommandDescription> commands);

    /**
     * Adds the specified value to commands.
     * @param command the value to add.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCommands(com.prilavia.server.mon.cnc.SrvMonCommandDescription command);

    /**
     * Adds the specified value to commands.
     * @param command the value to add.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendCommands(com.prilavia.server.mon.cnc.SrvMonCommandDescription command);

    /**
     * Gets an iterator over the commands.
     * @return the iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.server.mon.cnc.SrvMonCommandDescription> getCommandsIterator();

    /**
     * Sets the field as commands.
     * <p> You can pass uninitialized array elements to this method. In that case,
     * the length of target array is based on the underlying
     * array capacity.
     * <p>
     * This setter uses shallow copies to set the individual elements.
     * @param commands the commands.
     */
    void lendCommands(com.prilavia.server.mon.cnc.SrvMonCommandDescription[] commands);

    /**
     * Gets the field as commands.
     * <p>
     * This getter returns only the set elements. To obtain a iterable sized to the underlying array
     * use {@link #getCommandsEmptyIfNull()}.
     * @return the commands.
     */

    com.prilavia.server.mon.cnc.SrvMonCommandDescription[] getCommands();

    /**
     * Gets the field as commands sized based on array capacity.
     * <p>
     * Note: This getter ensures the returned value is never null. If there are no set elements,
     * an empty value is returned.
     * <p> The length of target array is based on the underlying array capacity.
     * @return the commands.
     */
    com.prilavia.server.mon.cnc.SrvMonCommandDescription[] getCommandsEmptyIfNull();


    /**
     * Returns the field as commands and resets the commands to an empty array.
     * <p>
     * This getter returns only the set elements.
     * @return the commands.
     */

    com.prilavia.server.mon.cnc.SrvMonCommandDescription[] takeCommands();


    /**
     * Clears commands.
     *
     */
    void clearCommands();


    /**
     * Performs a deep copy of this object.
     * @return the copy.
     */
    SrvMonListCommandsResponse copy();

}
