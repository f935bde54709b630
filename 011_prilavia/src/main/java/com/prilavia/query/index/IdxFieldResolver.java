package com.prilavia.query.index;

/**
 * Resolves field names and paths to fields over records of type REC.
 */
public interface IdxFieldResolver<REC> {

    public <T> IdxField<REC, T> getField(String recordTypeName, String fieldPath);

    public <T> IdxField<REC, T> getField(Class<?> objectType, String fieldPath);

    /**
     * This overload states the field's value type (fieldType), which the returned field carries.
     */
    public <T> IdxField<REC, T> getField(Class<?> recordType, String fieldPath, Class<T> fieldType, Class<?>... pathTypes);
}
