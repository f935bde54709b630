package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity;
import com.prilavia.adm.test.unit.name_resolution.level_1.proto.IInlineEntity;
import com.prilavia.adm.test.unit.name_resolution.level_2.proto.EmbeddedEntityL2;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
        admVersion = "Unknown Version",
        compatLevel = "4.1.0",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")
public interface IImportingMessage extends IRogNode, IRogMessage, IRogCopyableNode<IImportingMessage>, IInlineEntity
{
    /**
     * Sets field value of inlineEntityField
     *
     * @param inlineEntityField value of inlineEntityField
     */
    @Override
    void setInlineEntityField(java.lang.String inlineEntityField);

    /**
     * Gets field value of inlineEntityField
     * 
     * @return value of inlineEntityField
     */
    @Override
    java.lang.String getInlineEntityField();

    /**
     * Lends the provided XString as the value of inlineEntityField, storing only
     * a reference to that XString. The provided XString MUST be immutable or
     * result in undefined behavior. The XString is available on the node after
     * being lent.
     *
     * @param inlineEntityField lend value of inlineEntityField
     */
    @Override
    @JsonIgnore
    void lendInlineEntityField(XString inlineEntityField);

    /**
     * Sets field value of the field named inlineEntityField. The entry's value
     * will be populated from a String built from the passed in utf8BytesRef.
     * Passing back this fieldRef on a subsequent setter call will reuse the
     * existing value instance rather than allocating a new one.
     *
     * @param inlineEntityField
     */
    @Override
    @JsonIgnore
    void setInlineEntityFieldFrom(long inlineEntityField);

    /**
     * Gets field value of the field named inlineEntityField into the provided
     * XString.
     *
     * @param target the instance to receive the value into
     * @return the provided target instance populated with the value of the
     *         field. If no value is set, the target is returned unmodified.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getInlineEntityFieldTo(XString.Factory<T> factory);

    /**
     * Sets the value of the String field inlineEntityField from the passed in
     * source XString. The entry's value will be populated from a String built
     * from the passed in source. Passing back this field on a subsequent setter
     * call will reuse the existing value instance rather than allocating a new
     * one.
     *
     * @param source the source from which to populate entry's value
     */
    @Override
    @JsonIgnore
    void setInlineEntityFieldFrom(XString source);

    /**
     * Set the field value of inlineEntityField into the passed in target
     * XString.
     *
     * @param target the XString instance to update with the field value
     */
    @Override
    @JsonIgnore
    void getInlineEntityFieldTo(XString target);

    /**
     * Returns field value of inlineEntityField. 
     *
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified.
     * </b> 
     *
     * @return field value of inlineEntityField
     */
    @Override
    @JsonIgnore
    XString getInlineEntityFieldUnsafe();

    /**
     * Gets field value of inlineEntityField, throws an IllegalStateException if
     * the value is null
     * 
     * @return value of inlineEntityField
     */
    @Override
    java.lang.String getInlineEntityFieldOrThrow();

    /**
     * Gets field value of inlineEntityField into the provided XString,
     * throws an IllegalStateException if
     * the value is null
     *
     * @param target the instance to receive the value into
     * @return the provided target instance populated with the value of the
     *         field. If no value is set, the target is returned unmodified.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getInlineEntityFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Set the field value of inlineEntityField into the passed in target
     * XString, throws an IllegalStateException if the value is null
     *
     * @param target the XString instance to update with the field value
     */
    @Override
    @JsonIgnore
    void getInlineEntityFieldToOrThrow(XString target);

    /**
     * Returns field value of inlineEntityField, throws IllegalStateException if
     * field is null 
     *
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified.
     * </b> 
     *
     * @return field value of inlineEntityField
     */
    @Override
    @JsonIgnore
    XString getInlineEntityFieldUnsafeOrThrow();

    /**
     * Gets field value of inlineEntityField, returning the provided default
     * value of the field is null
     * 
     * @param defaultValue The value to return of field is null
     * 
     * @return value of inlineEntityField, returning defaultValue of the field is null
     */
    @Override
    java.lang.String getInlineEntityField(java.lang.String defaultValue);

    /**
     * Gets field value of inlineEntityField into the provided XString,
     * returning the provided default
     * value of the field is null
     *
     * @param target the instance to receive the value into
     * @return the provided target instance populated with the value of the
     *         field. If no value is set, the target is returned unmodified.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getInlineEntityFieldTo(XString.Factory<T> factory, T target);

    /**
     * Set the field value of inlineEntityField into the passed in target
     * XString, returning the provided default
     * value of the field is null
     *
     * @param target the XString instance to update with the field value
     * @param defaultValue The value to return of field is null
     */
    @Override
    @JsonIgnore
    void getInlineEntityFieldTo(XString target, XString defaultValue);

    /**
     * Returns field value of inlineEntityField, returning the provided default
     * value of the field is null
     *
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified.
     * </b> 
     *
     * @param defaultValue The value to return of field is null
     *
     * @return field value of inlineEntityField
     */
    @Override
    @JsonIgnore
    XString getInlineEntityFieldUnsafe(XString defaultValue);

    /**
     * Clears any value set on inlineEntityField
     */
    @Override
    void clearInlineEntityField();

    /**
     * Tests if any value has been set on inlineEntityField
     * 
     * @return <code>true</code> if a value has been set on inlineEntityField; <code>false</code> otherwise.
     */
    @Override
    boolean hasInlineEntityField();

    /**
     * Sets field value of L2Field
     *
     * @param l2Field value of L2Field
     */
    void setL2Field(EmbeddedEntityL2 l2Field);

    /**
     * Lends the provided EmbeddedEntityL2 readonly instance to l2Field. The l2Field only stores a reference to
     * the instance. The EmbeddedEntityL2 lent MUST
     * be immutable, otherwise this will result in undefined behavior.
     *
     * @param l2Field
     */
    void lendL2Field(EmbeddedEntityL2 l2Field);

    /**
     * Gets field value of L2Field
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntityL2
     * to the getL2FieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     *
     * @return value of L2Field
     */
    EmbeddedEntityL2 getL2Field();

    /**
     * Sets the provided target EmbeddedEntityL2 to the value of L2Field
     *
     * @param target instance into which to populate the value of L2Field
     */
    void getL2FieldTo(EmbeddedEntityL2 target);

    /**
     * Returns the value of the field L2Field and clears
     * the field @return the field value of L2Field, or null if no value is set
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntityL2
     * to the getL2FieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     *
     * @return value of L2Field, or null if no value is set
     */
    EmbeddedEntityL2 takeL2Field();

    /**
     * Gets field value of L2Field, throws an IllegalStateException if
     * the value is null
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntityL2
     * to the getL2FieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     *
     * @return value of L2Field
     */
    EmbeddedEntityL2 getL2FieldOrThrow();

    /**
     * Sets the provided target EmbeddedEntityL2 to the value of L2Field,
     * throwing an IllegalStateExcception if the value is null
     *
     * @param target instance into which to populate the value of L2Field
     */
    @JsonIgnore
    void getL2FieldToOrThrow(EmbeddedEntityL2 target);

    /**
     * Returns the value of the field L2Field and clears
     * the field
     * @return the field value of L2Field
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntityL2
     * to the getL2FieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     * 
     * @throws IllegalStateException if the value is null
     *
     * @return value of L2Field
     */
    @JsonIgnore
    EmbeddedEntityL2 takeL2FieldOrThrow();

    /**
     * Gets field value of L2Field, returning the provided default
     * value of the field is null
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntityL2
     * to the getL2FieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     *
     * @param defaultValue the value to return if the field is currently null
     *
     * @return value of L2Field, or the provided default value if the field is currently null.
     */
    EmbeddedEntityL2 getL2Field(EmbeddedEntityL2 defaultValue);

    /**
     * Returns the value of the field L2Field and clears
     * the field. If the field was unset, returns the provided defaultValue
     * value of the field is null
     * 
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified. If you wish to hold
     * onto a stable copy of the value, you should pass it an empty EmbeddedEntityL2
     * to the getL2FieldTo method to populate an alternative
     * instance that is not managed by the parent message.
     * </b> 
     *
     * @param defaultValue the value to return if the field is currently null
     * 
     * @return the field value of L2Field, or the provided default value if the field is currently null.
     */
    @JsonIgnore
    EmbeddedEntityL2 takeL2Field(EmbeddedEntityL2 defaultValue);

    /**
     * Tests if any value has been set on L2Field
     * 
     * @return <code>true</code> if a value has been set on L2Field; <code>false</code> otherwise.
     */
    boolean hasL2Field();

    /**
     * Clears any value set on L2Field
     */
    void clearL2Field();

    /**
     * Sets field value of semanticTypedField
     *
     * @param semanticTypedField value of semanticTypedField
     */
    void setSemanticTypedField(java.lang.String semanticTypedField);

    /**
     * Gets field value of semanticTypedField
     * 
     * @return value of semanticTypedField
     */
    java.lang.String getSemanticTypedField();

    /**
     * Lends the provided XString as the value of semanticTypedField, storing only
     * a reference to that XString. The provided XString MUST be immutable or
     * result in undefined behavior. The XString is available on the node after
     * being lent.
     *
     * @param semanticTypedField lend value of semanticTypedField
     */
    @JsonIgnore
    void lendSemanticTypedField(XString semanticTypedField);

    /**
     * Sets field value of the field named semanticTypedField. The entry's value
     * will be populated from a String built from the passed in utf8BytesRef.
     * Passing back this fieldRef on a subsequent setter call will reuse the
     * existing value instance rather than allocating a new one.
     *
     * @param semanticTypedField
     */
    @JsonIgnore
    void setSemanticTypedFieldFrom(long semanticTypedField);

    /**
     * Gets field value of the field named semanticTypedField into the provided
     * XString.
     *
     * @param target the instance to receive the value into
     * @return the provided target instance populated with the value of the
     *         field. If no value is set, the target is returned unmodified.
     */
    @JsonIgnore
    <T extends XString> T getSemanticTypedFieldTo(XString.Factory<T> factory);

    /**
     * Sets the value of the String field semanticTypedField from the passed in
     * source XString. The entry's value will be populated from a String built
     * from the passed in source. Passing back this field on a subsequent setter
     * call will reuse the existing value instance rather than allocating a new
     * one.
     *
     * @param source the source from which to populate entry's value
     */
    @JsonIgnore
    void setSemanticTypedFieldFrom(XString source);

    /**
     * Set the field value of semanticTypedField into the passed in target
     * XString.
     *
     * @param target the XString instance to update with the field value
     */
    @JsonIgnore
    void getSemanticTypedFieldTo(XString target);

    /**
     * Returns field value of semanticTypedField. 
     *
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified.
     * </b> 
     *
     * @return field value of semanticTypedField
     */
    @JsonIgnore
    XString getSemanticTypedFieldUnsafe();

    /**
     * Gets field value of semanticTypedField, throws an IllegalStateException if
     * the value is null
     * 
     * @return value of semanticTypedField
     */
    java.lang.String getSemanticTypedFieldOrThrow();

    /**
     * Gets field value of semanticTypedField into the provided XString,
     * throws an IllegalStateException if
     * the value is null
     *
     * @param target the instance to receive the value into
     * @return the provided target instance populated with the value of the
     *         field. If no value is set, the target is returned unmodified.
     */
    @JsonIgnore
    <T extends XString> T getSemanticTypedFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Set the field value of semanticTypedField into the passed in target
     * XString, throws an IllegalStateException if the value is null
     *
     * @param target the XString instance to update with the field value
     */
    @JsonIgnore
    void getSemanticTypedFieldToOrThrow(XString target);

    /**
     * Returns field value of semanticTypedField, throws IllegalStateException if
     * field is null 
     *
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified.
     * </b> 
     *
     * @return field value of semanticTypedField
     */
    @JsonIgnore
    XString getSemanticTypedFieldUnsafeOrThrow();

    /**
     * Gets field value of semanticTypedField, returning the provided default
     * value of the field is null
     * 
     * @param defaultValue The value to return of field is null
     * 
     * @return value of semanticTypedField, returning defaultValue of the field is null
     */
    java.lang.String getSemanticTypedField(java.lang.String defaultValue);

    /**
     * Gets field value of semanticTypedField into the provided XString,
     * returning the provided default
     * value of the field is null
     *
     * @param target the instance to receive the value into
     * @return the provided target instance populated with the value of the
     *         field. If no value is set, the target is returned unmodified.
     */
    @JsonIgnore
    <T extends XString> T getSemanticTypedFieldTo(XString.Factory<T> factory, T target);

    /**
     * Set the field value of semanticTypedField into the passed in target
     * XString, returning the provided default
     * value of the field is null
     *
     * @param target the XString instance to update with the field value
     * @param defaultValue The value to return of field is null
     */
    @JsonIgnore
    void getSemanticTypedFieldTo(XString target, XString defaultValue);

    /**
     * Returns field value of semanticTypedField, returning the provided default
     * value of the field is null
     *
     * <p><b>
     * WARNING! The value returned is likely a mutable flyweight and may change
     * if any field on the message node is modified.
     * </b> 
     *
     * @param defaultValue The value to return of field is null
     *
     * @return field value of semanticTypedField
     */
    @JsonIgnore
    XString getSemanticTypedFieldUnsafe(XString defaultValue);

    /**
     * Clears any value set on semanticTypedField
     */
    void clearSemanticTypedField();

    /**
     * Tests if any value has been set on semanticTypedField
     * 
     * @return <code>true</code> if a value has been set on semanticTypedField; <code>false</code> otherwise.
     */
    boolean hasSemanticTypedField();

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
    ImportingMessage copy();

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
    void copyInto(ImportingMessage target);
}
