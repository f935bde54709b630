package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

/**
 * Message type with one string field, val, which can be read as a String, copied into a
 * caller-supplied or factory-made XString, or borrowed as an XString. The caller must release a
 * value lent by lendVal. The XString from getValUnsafe is not a copy, so it must not be kept past
 * the current callback. copy and copyInto work with the concrete InMessage class, and copy returns
 * a separate, unpooled instance.
 */
@AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 10:40 PM", compatLevel = "4.1.0", buildInfo = "${build.version.string}")
public interface IInMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<com.prilavia.rog.log.test.unit.messages.json.IInMessage>
{
    /**
     * Sets the val field.
     */
    public void setVal(String value);

    /**
     * Returns the value of the val field.
     */
    public String getVal();

    /**
     * Loan XString object to "value" where "value" must subsequently be released using {@link com.prilavia.lang.XString#release()}
     *
     * @param value
     */
    @JsonIgnore
    public void lendVal(XString value);

    /**
     * Sets val field from "value".
     *
     * @param value
     */
    @JsonIgnore
    public void setValFrom(long value);

    /**
     * Gets val field into an instance created by the given factory.
     *
     * @param factory
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getValTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets val field from "value"
     *
     * @param value
     */
    @JsonIgnore
    public void setValFrom(XString value);

    /**
     * Gets val field to "value".
     *
     * @param value
     */
    @JsonIgnore
    public void getValTo(XString value);

    /**
     * This retrieves the underlying XString without making a copy. The retrieved object must not be used outside of any callback. It should be immediately used, or a copy should be made of it.
     */
    @JsonIgnore
    public XString getValUnsafe();

    /**
     * Clears the value of the val field.
     */
    public void clearVal();

    /**
     * Returns true if the val field is present, false otherwise.
     */
    public boolean hasVal();



    /**
     * Performs a deep copy of the of fields of this instance into another newly created instance.
     *
     * @return A new, unpooled instance with the same field values.
     */
    public com.prilavia.rog.log.test.unit.messages.json.InMessage copy();

    /**
     * Performs a deep copy of the of fields of this instance into another into the given instance.
     *
     * @param other
     *            The other instance to copy fields into.
     */
    public void copyInto(com.prilavia.rog.log.test.unit.messages.json.InMessage other);
}
