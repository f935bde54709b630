package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
        admVersion = "Unknown Version",
        compatLevel = "4.1.0",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")
public interface IImportingMessage2 extends IRogNode, IRogMessage, IRogCopyableNode<IImportingMessage2>
{
    /**
     * Sets field value of semanticField
     *
     * @param semanticField value of semanticField
     */
    void setSemanticField(java.lang.String semanticField);

    /**
     * Gets field value of semanticField
     * 
     * @return value of semanticField
     */
    java.lang.String getSemanticField();

    /**
     * Lends the provided XString as the value of semanticField, storing only
     * a reference to that XString. The provided XString MUST be immutable or
     * result in undefined behavior. The XString is available on the node after
     * being lent.
     *
     * @param semanticField lend value of semanticField
     */
    @JsonIgnore
    void lendSemanticField(XString semanticField);

    /**
     * Sets field value of the field named semanticField. The entry's value
     * will be populated from a String built from the passed in utf8BytesRef.
     * Passing back this fieldRef on a subsequent setter call will reuse the
     * existing value instance rather than allocating a new one.
     *
     * @param semanticField
     */
    @JsonIgnore
    void setSemanticFieldFrom(long semanticField);

    /**
     * Gets field value of the field named semanticField into the provided
     * XString.
     *
     * @param target the instance to receive the value into
     * @return the provided target instance populated with the value of the
     *         field. If no value is set, the target is returned unmodified.
     */
    @JsonIgnore
    <T extends XString> T getSemanticFieldTo(XString.Factory<T> factory);

    /**
     * Sets the value of the String field semanticField from the passed in
     * source XString. The entry's value will be populated from a String built
     * from the passed in source. Passing back this field on a subsequent setter
     * call will reuse the existing value instance rather than allocating a new
     * one.
     *
     * @param source the source from which to populate entry's value
     */
    @JsonIgnore
    void setSemanticFieldFrom(XString source);

    /**
     * Set the field value of semanticField into the passed in target
     * XString.
     *
     * @param target the XString instance to update with the field value
     */
    @JsonIgnore
    void getSemanticFieldTo(XString target);

    /**
     * Returns field value of semanticField. 
     *
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified.
     * </b> 
     *
     * @return field value of semanticField
     */
    @JsonIgnore
    XString getSemanticFieldUnsafe();

    /**
     * Gets field value of semanticField, throws an IllegalStateException if
     * the value is null
     * 
     * @return value of semanticField
     */
    java.lang.String getSemanticFieldOrThrow();

    /**
     * Gets field value of semanticField into the provided XString,
     * throws an IllegalStateException if
     * the value is null
     *
     * @param target the instance to receive the value into
     * @return the provided target instance populated with the value of the
     *         field. If no value is set, the target is returned unmodified.
     */
    @JsonIgnore
    <T extends XString> T getSemanticFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Set the field value of semanticField into the passed in target
     * XString, throws an IllegalStateException if the value is null
     *
     * @param target the XString instance to update with the field value
     */
    @JsonIgnore
    void getSemanticFieldToOrThrow(XString target);

    /**
     * Returns field value of semanticField, throws IllegalStateException if
     * field is null 
     *
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified.
     * </b> 
     *
     * @return field value of semanticField
     */
    @JsonIgnore
    XString getSemanticFieldUnsafeOrThrow();

    /**
     * Gets field value of semanticField, returning the provided default
     * value of the field is null
     * 
     * @param defaultValue The value to return of field is null
     * 
     * @return value of semanticField, returning defaultValue of the field is null
     */
    java.lang.String getSemanticField(java.lang.String defaultValue);

    /**
     * Gets field value of semanticField into the provided XString,
     * returning the provided default
     * value of the field is null
     *
     * @param target the instance to receive the value into
     * @return the provided target instance populated with the value of the
     *         field. If no value is set, the target is returned unmodified.
     */
    @JsonIgnore
    <T extends XString> T getSemanticFieldTo(XString.Factory<T> factory, T target);

    /**
     * Set the field value of semanticField into the passed in target
     * XString, returning the provided default
     * value of the field is null
     *
     * @param target the XString instance to update with the field value
     * @param defaultValue The value to return of field is null
     */
    @JsonIgnore
    void getSemanticFieldTo(XString target, XString defaultValue);

    /**
     * Returns field value of semanticField, returning the provided default
     * value of the field is null
     *
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified.
     * </b> 
     *
     * @param defaultValue The value to return of field is null
     *
     * @return field value of semanticField
     */
    @JsonIgnore
    XString getSemanticFieldUnsafe(XString defaultValue);

    /**
     * Clears any value set on semanticField
     */
    void clearSemanticField();

    /**
     * Tests if any value has been set on semanticField
     * 
     * @return <code>true</code> if a value has been set on semanticField; <code>false</code> otherwise.
     */
    boolean hasSemanticField();

    /**
     * Sets field value of embeddedEntityField
     *
     * @param embeddedEntityField value of embeddedEntityField
     */
    void setEmbeddedEntityField(EmbeddedEntity embeddedEntityField);

    /**
     * Lends the provided EmbeddedEntity readonly instance to embeddedEntityField. The embeddedEntityField only stores a reference to
     * the instance. The EmbeddedEntity lent MUST
     * be immutable, otherwise this will result in undefined behavior.
     *
     * @param embeddedEntityField
     */
    void lendEmbeddedEntityField(EmbeddedEntity embeddedEntityField);

    /**
     * Gets field value of embeddedEntityField
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntity
     * to the getEmbeddedEntityFieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     *
     * @return value of embeddedEntityField
     */
    EmbeddedEntity getEmbeddedEntityField();

    /**
     * Sets the provided target EmbeddedEntity to the value of embeddedEntityField
     *
     * @param target instance into which to populate the value of embeddedEntityField
     */
    void getEmbeddedEntityFieldTo(EmbeddedEntity target);

    /**
     * Returns the value of the field embeddedEntityField and clears
     * the field @return the field value of embeddedEntityField, or null if no value is set
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntity
     * to the getEmbeddedEntityFieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     *
     * @return value of embeddedEntityField, or null if no value is set
     */
    EmbeddedEntity takeEmbeddedEntityField();

    /**
     * Gets field value of embeddedEntityField, throws an IllegalStateException if
     * the value is null
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntity
     * to the getEmbeddedEntityFieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     *
     * @return value of embeddedEntityField
     */
    EmbeddedEntity getEmbeddedEntityFieldOrThrow();

    /**
     * Sets the provided target EmbeddedEntity to the value of embeddedEntityField,
     * throwing an IllegalStateExcception if the value is null
     *
     * @param target instance into which to populate the value of embeddedEntityField
     */
    @JsonIgnore
    void getEmbeddedEntityFieldToOrThrow(EmbeddedEntity target);

    /**
     * Returns the value of the field embeddedEntityField and clears
     * the field
     * @return the field value of embeddedEntityField
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntity
     * to the getEmbeddedEntityFieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     * 
     * @throws IllegalStateException if the value is null
     *
     * @return value of embeddedEntityField
     */
    @JsonIgnore
    EmbeddedEntity takeEmbeddedEntityFieldOrThrow();

    /**
     * Gets field value of embeddedEntityField, returning the provided default
     * value of the field is null
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntity
     * to the getEmbeddedEntityFieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     *
     * @param defaultValue the value to return if the field is currently null
     *
     * @return value of embeddedEntityField, or the provided default value if the field is currently null.
     */
    EmbeddedEntity getEmbeddedEntityField(EmbeddedEntity defaultValue);

    /**
     * Returns the value of the field embeddedEntityField and clears
     * the field. If the field was unset, returns the provided defaultValue
     * value of the field is null
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntity
     * to the getEmbeddedEntityFieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     *
     * @param defaultValue the value to return if the field is currently null
     * 
     * @return the field value of embeddedEntityField, or the provided default value if the field is currently null.
     */
    @JsonIgnore
    EmbeddedEntity takeEmbeddedEntityField(EmbeddedEntity defaultValue);

    /**
     * Tests if any value has been set on embeddedEntityField
     * 
     * @return <code>true</code> if a value has been set on embeddedEntityField; <code>false</code> otherwise.
     */
    boolean hasEmbeddedEntityField();

    /**
     * Clears any value set on embeddedEntityField
     */
    void clearEmbeddedEntityField();

    /**
     * Gets a shallow copy of the current instance, including all contained
     * fields. All fields are copied by reference with the exception of:
     *
     * <ul> // <li>extension fields (all) are copied using IRogExtension's
     * copy() mechanism.
     * </ul>
     *
     * <p>All extension fields implement IRogExtension.
     * Containers (struct arrays, etc) are *not* copied, references to the
     * source container are copied instead.
     *
     * <p><b>
     * WARNING! This API is not optimal for high performance code that is also
     * interested in avoiding GC overhead where possible. Instead, consider the
     * approach used during normal pool-based message production by using lend
     * methods, or those designed to populate a target instance (e.g.
     * foo.getXTo(fooInstance) or MessageRef incoming copy-out argument), when
     * possible.
     * </b>
     *
     * @return shallow copy of instance, any fields set on the source are also
     * set on the copy.
     */
    ImportingMessage2 copy();

    /**
     * Copies all fields set on the current instance into the passed in target
     * instance. Fields are copied by reference with the exception of:
     *
     * <ul> // <li>extension fields (all) are copied using IRogExtension's
     * copy() mechanism.
     * </ul>
     *
     * <p>All extension fields implement IRogExtension.
     * Containers (struct arrays, etc) are *not* copied, references to the
     * source container are copied instead.
     *
     * @param target message instance to populate with copied fields
     */
    void copyInto(ImportingMessage2 target);
}
