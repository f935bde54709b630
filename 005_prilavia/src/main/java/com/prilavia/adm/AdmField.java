package com.prilavia.adm;

import java.util.LinkedList;

/** 
 * Defines an X Platform Adm Entity Field
 *
 */
public final class AdmField extends AdmModelElement implements Comparable<AdmField> {

    private final String name;
    private final AdmType type;
    private final AdmModel model;
    private AdmModel originModel;
    private LinkedList<AdmModelImport> importPath;
    private short id;
    private String jsonName;
    private int length;
    private boolean isKey;
    private boolean isUsedAsKey;
    private boolean isPinned;
    private boolean required;
    private int index;
    private AdmDocumentation documentation;
    private AdmDeprecation deprecation;
    private AdmSemanticType semanticType;

    /**
     * Constructs an AdmField with the specified parameters.
     * 
     * @param model The AdmModel within which this field is defined.
     * @param name The field name
     * @param id The field id
     * @param type The field type
     */
    public AdmField(AdmModel model, String name, short id, AdmType type) {
        if(model == null)
            throw new IllegalArgumentException("model cannot be null");

        if(name == null)
            throw new IllegalArgumentException("field name cannot be null");

        if(id <= 0)
            throw new IllegalArgumentException("field id must be > 0");

        if(type == null)
            throw new IllegalArgumentException("field type cannot be null");

        this.model = model;
        this.originModel = model;
        this.name = name;
        this.type = type;
        // Ids are validated as strictly positive here, but setId can later assign any short,
        // including zero or a negative value.
        this.id = id;

        // The JSON name defaults to the field name until setJsonName supplies a different one.
        this.jsonName = name;
    }
    
    /**
     * Marks an imported field: originModel is the model the field came from and importPath lists
     * the imports it was reached through. A null importPath is accepted and stored as given.
     */
    public AdmField(AdmModel model, AdmModel originModel, LinkedList<AdmModelImport> importPath, String name, short id, AdmType type) {
        this(model, name, id, type);
        // This check runs after the delegated constructor, which has already set originModel to
        // model, so a null origin still fails here.
        if(originModel == null)
            throw new IllegalArgumentException("'originModel' cannot be null");
        this.originModel = originModel;
        this.importPath = importPath;
    }

    /**
     * Sets the field index within the specification.
     * 
     * @param val The field index.
     */
    final void setIndex(int val) {
        index = val;
    }

    /**
     * Obtains the field index within the specification.
     * @return The field index.
     */
    final int getIndex() {
        return index;
    }
    
    /**
     * @return The name specified in the xsp.
     */
    public final String getName() {
        return name;
    }

    /**
     * Sets the field Id.
     * 
     * @param val The field Id.
     */
    final void setId(short val) {
        id = val;
    }

    /**
     * @return The field Id.
     */
    public final short getId() {
        return id;
    }

    /**
     * @return The field type
     */
    public final AdmType getType() {
        return type;
    }
    
    public String getQualifiedSemanticTypeName(AdmModel model) {
        if(semanticType != null)
            return semanticType.getQualifiedName(model);
        return type.getQualifiedName(model);
    }

    /**
     * Sets the JSON name for the field.
     * 
     * @param val The JSON name.
     * @return This field (allows chained calls)
     */
    public final AdmField setJsonName(String val) {
        // Passing null resets the JSON name back to the field name, so getJsonName never returns
        // null.
        jsonName = (val != null ? val : name);
        return this;
    }

    /**
     * Obtains the JSON name for the field
     * @return The JSON name
     */
    public final String getJsonName() {
        return jsonName;
    }

    /**
     * Sets the length for this field (supported only on String fields).
     * 
     * @param length The length.
     * @return This field (allows chained calls)
     */
    public final AdmField setLength(int length) {
        if(length <= 0)
            throw new IllegalArgumentException("field length must be > 0");
        // Both plain and pooled strings accept a length, but isFixedLength only treats AdmString
        // with a length as fixed, so a pooled string with a length is not pinnable.
        if(!(type instanceof AdmString) && !(type instanceof AdmPooledString))
            throw new IllegalStateException("length can only be set on string fields");
        this.length = length;
        return this;
    }

    /**
     * Obtains the field length.
     * 
     * @return The field length
     */
    public final int getLength() {
        // An explicit field length wins over the semantic type's length; 0 means unset. For
        // example, a field length of 0 with a semantic type length of 32 returns 32.
        if (length > 0)
            return length;
        if (semanticType != null)
            return semanticType.getLength();
        return length;
    }

    /**
     * Marks the field as a key.
     */
    public final void setAsKey() {
        // An embedded entity is rejected as a key, while any other type is accepted.
        if(type instanceof AdmEntity && ((AdmEntity)type).isEmbedded()) {
            throw new IllegalStateException("an embedded entity type cannot serve as a collection key");
        }
        this.isKey = true;
    }

    public final boolean isKey() {
        return isKey;
    }
    
    public void setUsedAsKey() {
        isUsedAsKey = true;
    }

    public final boolean isUsedAsKey() {
        // A declared key also counts as used as a key, even if setUsedAsKey was never called.
        return isUsedAsKey || isKey;
    }

    /**
     * Marks the field to be pinned
     */
    public final void setAsPinned() {
        // Only fixed length fields can be pinned, so any string length must be set before calling
        // this.
        if(!isFixedLength()) {
            throw new IllegalStateException("cannot pin variable length field '" + getName() + "'");
        }
        this.isPinned = true;
    }

    /**
     * Obtains whether or not the field is pinned.
     */
    public final boolean isPinned() {
        return isPinned;
    }

    /**
     * Obtains whether or not the field has a fixed length.
     */
    public final boolean isFixedLength() {
        return (type instanceof AdmFixedLengthPrimitive)
            || (type instanceof AdmEnumeration)
            || ((type instanceof AdmString) && length > 0);
    }

    /**
     * Obtains the serialized length. Returns 0 if the field is not of fixed length.
     */
    public final int getSerializedLength() {
        if(isFixedLength()) {
            if(type instanceof AdmFixedLengthPrimitive) {
                // The cast to AdmPrimitive assumes every fixed length primitive is also an
                // AdmPrimitive.
                return ((AdmPrimitive)type).getType().getSerializedLength();
            } else if(type instanceof AdmEnumeration) {
                // Enumerations serialize with the width of an Integer.
                return AdmPrimitive.Type.Integer.getSerializedLength();
            } else if(type instanceof AdmString) {
                // A fixed length string serializes to its declared length.
                return length;
            } else {
                throw new IllegalStateException("unknown fixed length type '" + type.getClass().getName() + "'");
            }
        } else {
            return 0;
        }
    }

    /**
     * Obtains whether or not the field is reflectable.
     * 
     * @return True if the field type is an enumeration or primitive, false otherwise.
     */
    public boolean isReflectable() {
        if(type instanceof AdmEnumeration) {
            return true;
        } else if(type instanceof AdmPrimitive) {
            return true;
        } else if(isEmbeddedEntity()) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * Obtains wether or not this field can be indexed.
     * <p>
     * Only embedded fields can be indexed. Furthermore, arrays of boolean, byte, char, short, integer, long, float and
     * double; arrayed enumerations fixed length strings are not indexable.
     * 
     * @return Whether or not this field can be indexed.
     */
    public boolean isIndexable() {
        // Arrays are excluded even though they count as embedded, so indexable means primitive,
        // enumeration or embedded entity.
        return isEmbedded() && !(type instanceof AdmArray<?>);
    }

    /**
     * Obtains whether or not this field represents an embedded entity type.
     * 
     * @return True if the field defines an embedded entity type, false otherwise.
     */
    public boolean isEmbeddedEntity() {
        return type instanceof AdmEntity && ((AdmEntity)type).isEmbedded();
    }

    /**
     * Obtains wether or not this field is embedded
     * 
     * @return True if the field is embedded, false otherwise.
     */
    public boolean isEmbedded() {
        return (type instanceof AdmPrimitive)
            || (type instanceof AdmEnumeration)
            || (type instanceof AdmArray<?>)
            || (isEmbeddedEntity());
    }

    /**
     * Obtains whether or not this field is required.
     * 
     * @return True if the field is required, otherwise false
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Marks the field as being required.
     * 
     * @param required The required flag to set.
     */
    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Sets the documentation associated with this this type. 
     * @param doc The documentation string.
     */
    public void setDocumentation(AdmDocumentation doc) {
        documentation = doc;
    }

    /**
     * Obtains the documentation associated with this this type.
     * @return The documentation string.
     */
    public AdmDocumentation getDocumentation() {
        return documentation;
    }

    public AdmDeprecation getDeprecation() {
        // An explicit deprecation on the field overrides any deprecation inherited from its type.
        return deprecation == null ? type.getDeprecation() : deprecation;
    }

    public void setDeprecation(AdmDeprecation deprecation) {
        this.deprecation = deprecation;
    }

    public AdmSemanticType getSemanticType() {
        return semanticType;
    }

    public void setSemanticType(AdmSemanticType semanticType) {
        this.semanticType = semanticType;
    }

    /**
     * Obtains whether or not a field is deprecated or of a deprecated type.
     * 
     * @return true if the field is deprecated, false otherwise
     */
    public boolean isDeprecated() {
        return deprecation != null || type.isDeprecated();
    }

    /**
     * @return the AdmModel within which the field is defined.
     */
    public AdmModel getModel() {
        return model;
    }

    /**
     * Creates and returns a copy of this field.
     */
    public AdmField copy() {
        // The id placeholder 1 only gets past the constructor's positive id check; the real id is
        // copied on the next line, and it can be any short.
        AdmField fieldCopy = new AdmField(getModel(), getOriginModel(), getImportPath(), getName(), (short)1, getType());
        // The index and key flags are not copied.
        fieldCopy.setId(getId());
        fieldCopy.setDocumentation(getDocumentation());
        fieldCopy.setSemanticType(getSemanticType());
        // This copies the effective deprecation, so a deprecation inherited from the type becomes
        // explicit on the copy.
        fieldCopy.setDeprecation(getDeprecation());
        // Only an explicit length is copied; a length coming from the semantic type reaches the
        // copy through its copied semantic type.
        if(length > 0)
            fieldCopy.setLength(length);
        fieldCopy.setJsonName(getJsonName());
        fieldCopy.setRequired(isRequired());
        // Pinning is copied after the length so that isFixedLength already holds for pinned
        // strings.
        if(isPinned())
            fieldCopy.setAsPinned();
        return fieldCopy;
    }

    public String getNamespace() {
        return model == null ? null : model.getNamespace();
    }

    public String getQualifiedName() {
        return getNamespace() == null ? getName() : getNamespace() + "." + getName();
    }
    
    public AdmModel getOriginModel() {
        return originModel;
    }
    
    public boolean isImported() {
        // This is reference equality, so a field is imported only when it was built with a
        // different origin model object.
        return model != originModel;
    }
    
    public LinkedList<AdmModelImport> getImportPath() {
        return importPath;
    }

    @Override
    public String toString() {
        return "AdmField [" + getNamespace() + "." + getName() + ", id: " + getId() +
               ", type: " + type.getFullName() +
               (semanticType != null ? "(Semantic Type: " + semanticType.getQualifiedName(model) +")" : "") +
               ", embedded: " + isEmbedded() +
               ", length: " + getLength() +
               ", pinned=" + isPinned() +
               ", key=" + isKey() +
               "]";
    }

    @Override
    public int hashCode() {
        // Hash and equality both use only the qualified name and the type, so they stay consistent
        // with each other. Two fields with different ids or models in the same namespace compare
        // equal.
        int hash = type.hashCode();
        hash = hash * 17 + getQualifiedName().hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof AdmField))
            return false;
        return equals((AdmField)other);
    }

    public boolean equals(AdmField other) {
        // A null argument throws NullPointerException rather than returning false.
        if(!getQualifiedName().equals(other.getQualifiedName())) {
            return false;
        }
        if(!type.getFullName().equals(other.type.getFullName())) {
            return false;
        }
        return true;
    }
    
    @Override
    public int compareTo(AdmField o) {
        if(o == this)
            return 0;
        // The ordering is by qualified name, then by type full name, which matches equals.
        int c = this.getQualifiedName().compareTo(o.getQualifiedName());
        if(c == 0) {
            c = type.getFullName().compareTo(o.type.getFullName());
        }
        return c;
    }
}
