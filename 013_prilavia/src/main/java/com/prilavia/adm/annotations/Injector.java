package com.prilavia.adm.annotations;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;

/**
 * Interface for injecting getter/setter methods for persisted fields.
 *
 */
public interface Injector {

    /**
     * Signals the start of a persisted entity.
     *
     * @param type
     * @param baseType
     * @param getter
     * @param setter
     * @return the context passed to the subsequent field and end callbacks
     */
    public Object doStart(TypeElement type, TypeElement baseType, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a boolean field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doBooleanField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a boolean aray field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doBooleanArrayField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a byte field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doByteField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a byte array field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doByteArrayField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a short field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doShortField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a short array field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doShortArrayField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of an integer field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doIntField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of an integer array field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doIntArrayField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a long field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doLongField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a long array field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doLongArrayField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a float field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doFloatField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a float array field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doFloatArrayField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a double field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doDoubleField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a double array field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doDoubleArrayField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a string field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doStringField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a string array field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doStringArrayField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a date field.
     *
     * @param context
     * @param field
     * @param getter
     * @param setter
     */
    public void doDateField(Object context, VariableElement field, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of an entity field.
     *
     * @param context
     * @param field
     * @param type
     * @param baseType
     * @param getter
     * @param setter
     */
    public void doEntityField(Object context, VariableElement field, TypeElement type, TypeElement baseType, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of an entity array field.
     *
     * @param context
     * @param field
     * @param type
     * @param baseType
     * @param getter
     * @param setter
     */
    public void doEntityArrayField(Object context, VariableElement field, TypeElement type, TypeElement baseType, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the start of a list field.
     *
     * @param context
     * @param field
     * @param type
     * @param elementType
     * @param elementBaseType
     * @param getter
     */
    public void doListField(Object context, VariableElement field, TypeElement type, TypeElement elementType, TypeElement elementBaseType, ExecutableElement getter);

    /**
     * Signals the start of a long map field.
     *
     * @param context
     * @param field
     * @param type
     * @param keyType
     * @param valueType
     * @param getter
     */
    public void doLongMapField(Object context, VariableElement field, TypeElement type, TypeElement keyType, TypeElement valueType, ExecutableElement getter);

    /**
     * Signals the start of a string map field.
     *
     * @param context
     * @param field
     * @param type
     * @param keyType
     * @param valueType
     * @param getter
     */
    public void doStringMapField(Object context, VariableElement field, TypeElement type, TypeElement keyType, TypeElement valueType, ExecutableElement getter);

    /**
     * Signals the start of an enumeration field.
     *
     * @param context
     * @param field
     * @param type
     * @param baseType
     * @param getter
     * @param setter
     */
    public void doEnumerationField(Object context, VariableElement field, TypeElement type, TypeElement baseType, ExecutableElement getter, ExecutableElement setter);

    /**
     * Signals the end of a persisted entity.
     *
     * @param context
     */
    public void doEnd(Object context);
}
