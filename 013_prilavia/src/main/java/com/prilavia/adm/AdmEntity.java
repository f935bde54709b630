package com.prilavia.adm;

import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.util.UtlLinkedHashMap;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.tools.JavaFileObject;

/**
 * An entity, potentially contains fields
 *
 */
public class AdmEntity extends AdmTransactionalType {

    /**
     * The field ordering policy of the entity
     */
    @SuppressWarnings("javadoc")
    public static enum FieldOrderingPolicy {
        FixedLengthFirst, AsBuilt, ByFieldId, OptimizeForSpeed
    }

    /**
     * Pojo null array element policies that can be configured
     */
    @SuppressWarnings("javadoc")
    public static enum NullArrayElementPolicy {
        Throw, Ignore, IgnoreUnlessSupported
    }

    private final HashSet<AdmCollection.Type> containedInSet = new HashSet<AdmCollection.Type>();
    private final AdmType parent;
    private boolean containsChildren;
    private boolean isRoot;
    private boolean isEmbedded;
    private boolean isPojoShadow;
    private String pojoClassname;
    private FieldOrderingPolicy fieldOrderingPolicy;
    final private LinkedHashMap<String, AdmEntity> inlines = new LinkedHashMap<String, AdmEntity>();
    final private LinkedHashMap<String, AdmField> fields = new LinkedHashMap<String, AdmField>();


    /**
     * Creates a new instance
     * 
     * @param model
     * @param namespace
     * @param name
     * @param parent
     * @param factory
     * @param id
     * @param transactional
     * @param fieldOrderingPolicy
     * @throws EAdmException
     */
    public AdmEntity(
        AdmModel model,
        String namespace,
        String name,
        AdmType parent,
        AdmFactory factory,
        int id,
        boolean transactional,
        FieldOrderingPolicy fieldOrderingPolicy
        ) throws EAdmException {
        super(model, namespace, name, factory, id, transactional);
        this.parent = parent;

        // entity inheritance is not supported for now
        if (parent != null) {
            // The superclass constructor has already run, so the check happens after registration
            // work done there; any non-null parent is rejected.
            throw new IllegalArgumentException("entity inheritence is currently not supported");
        }

        // set defaults
        this.fieldOrderingPolicy = fieldOrderingPolicy == null ? FieldOrderingPolicy.FixedLengthFirst : fieldOrderingPolicy;
    }

    /**
     * Creates a new instance
     * 
     * @param model
     * @param namespace
     * @param name
     * @param parent
     * @param factory
     * @param id
     * @param transactional
     * @throws EAdmException
     */
    public AdmEntity(AdmModel model, String namespace, String name, AdmType parent, AdmFactory factory, int id, boolean transactional) throws EAdmException {
        // Passing null selects the default FixedLengthFirst ordering policy.
        this(model, namespace, name, parent, factory, id, transactional, null);
    }

    /**
     * Generate protobuf IDL
     * 
     * @param writer
     * @param encodingType
     * @param protoXbufGenCompatibility
     * @throws EAdmException
     */
    final void generateProtobufIDL(PrintWriter writer, AdmEncodingType encodingType, AdmEncodingType protoXbufGenCompatibility) throws EAdmException {
        try {
            // Both Protobuf and Xbuf share the protobuf IDL generator; Json and any other encoding
            // type are rejected here.
            switch(encodingType) {
                case Protobuf:
                case Xbuf:
                    new AdmProtobufGenerator().generateProtobufIDL(this, protoXbufGenCompatibility, writer);
                    break;
                default:
                    throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
            }
        }
        catch(RuntimeException re) {
            // Runtime failures, including the unknown encoding rejection above, are wrapped so the
            // message names the entity being generated.
            throw new EAdmException("Error generating protobuf IDL for '" + getFullName() + "': ", re);
        }
    }

    /**
     * @return The null entity array field element policy
     */
    public NullArrayElementPolicy getNullEntityArrayElementPolicy() {
        return getModel().getNullEntityArrayFieldHandlingPolicy();
    }

    /**
     * @return The null primitive array field element policy
     */
    public NullArrayElementPolicy getNullPrimitiveArrayElementPolicy() {
        return getModel().getNullPrimitiveArrayFieldHandlingPolicy();
    }

    /**
     * Generates the entity interface in {@link AdmSourceCodeBuilder}.
     *
     * @param generateArrayGetterEmptyIfNull if true, the generated array getter must make its best effort to return an empty array instead of null to avoid NPEs
     * @param codeBuilder
     * @throws Exception
     */
    final void generateInterface(boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) throws Exception {
        try {
            // The header banner and package name must be set before the generator runs, since the
            // generator appends to the same builder.
            codeBuilder.header().appendln("/**");
            codeBuilder.header().appendln(" * ******************************************************************");
            codeBuilder.header().appendln(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
            codeBuilder.header().appendln(" * ******************************************************************");
            codeBuilder.header().append(" */");
            codeBuilder.packageName(getNamespace());
            new AdmGenerator().generateInterface(this, generateArrayGetterEmptyIfNull, codeBuilder);
        }
        catch(Exception e) {
            throw new EAdmException("Error generating interface for '" + getFullName() + "': ", e);
        }
    }

    /**
     * Generates the entity interface.
     *
     * @param baseOutDir the base output directory
     * @param generateArrayGetterEmptyIfNull if true, the generated array getter must make its best effort to return an empty array instead of null to avoid NPEs
     * @param absolute if true, the file path is not prefixed with namespace package
     */
    final void generateInterface(File baseOutDir, boolean generateArrayGetterEmptyIfNull, boolean absolute) throws Exception {
        // Embedded entities get an interface only when the model asks for embedded entity
        // interfaces; otherwise calling this is a state error.
        if (getGenerateEmbeddedEntityInterfaces() || !isEmbedded()) {
            File file = AdmModel.resolveAbsoluteClassFile(baseOutDir, absolute ? null : getNamespace(), interfaceName(this));
            File dir = file.getParentFile();

            // The return value of mkdirs is not checked; a failure to create the directory
            // surfaces as an IOException on write.
            if (dir != null && !dir.exists()) dir.mkdirs();

            try {
                AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
                generateInterface(generateArrayGetterEmptyIfNull, codeBuilder);
                codeBuilder.write(file);
            }
            catch(IOException e) {
                // Only IOException is wrapped here; generation errors already arrive wrapped as
                // EAdmException from the builder overload.
                throw new EAdmException("Failed to create entity interface file '" + file.getPath() + "' [" + e.toString() + "]");
            }
        }
        else {
            throw new IllegalStateException("interfaces are not generated for embedded entities");
        }
    }

    /**
     * Generates the entity interface as a source file.
     *
     * @param filer the annotation processor filer
     * @param elements the associated elements
     */
    final void generateInterface(Filer filer, Element... elements) throws Exception {
        // The annotation processing path always generates with empty-if-null array getters turned
        // off.
        JavaFileObject jfo = filer.createSourceFile((getNamespace() == null || getNamespace().isEmpty()) ? interfaceName(this) : getNamespace() + "." + interfaceName(this), elements);
        try {
            Writer writer = jfo.openWriter();
            AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            try {
                generateInterface(false, codeBuilder);
                codeBuilder.write(writer);
            }
            finally {
                // The writer is closed even when generation fails, so the filer does not keep an
                // open source file.
                writer.close();
            }
        }
        catch(IOException e) {
            throw new EAdmException("Failed to create entity interface file '" + jfo.toUri() + "' [" + e.toString() + "]", getCodeSource());
        }
    }

    /**
     * Generates the entity concrete class.
     *
     * @param codeBuilder the code builder
     * @param encodingType the model encoding type
     * @param protoXbufGenCompatibility if not null, the compatibility to use for protobuf or xbuf generation
     */
    final void generateClass(
        AdmSourceCodeBuilder codeBuilder,
        AdmEncodingType encodingType,
        AdmEncodingType protoXbufGenCompatibility,
        boolean generateArrayGetterEmptyIfNull
        ) throws Exception {
        // Unlike the interface builder overload, failures here are not wrapped, so callers see the
        // generator's exception directly.
        codeBuilder.header().appendln("/**");
        codeBuilder.header().appendln(" * ******************************************************************");
        codeBuilder.header().appendln(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
        codeBuilder.header().appendln(" * ******************************************************************");
        codeBuilder.header().append(" */");
        codeBuilder.packageName(getNamespace());

        // Each encoding uses its own class generator; only Protobuf and Xbuf take the
        // compatibility setting.
        switch(encodingType) {
            case Protobuf:
                new AdmProtobufGenerator().generateClass(this, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);
                break;
            case Xbuf:
                new AdmXbufGenerator().generateClass(this, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);
                break;
            case Json:
                new AdmJsonGenerator().generateClass(this, generateArrayGetterEmptyIfNull, codeBuilder);
                break;
            default:
                throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
        }
    }

    /**
     * Generates the entity concrete class.
     *
     * @param baseOutDir the base output directory
     * @param encodingType the model encoding type
     * @param absolute if true, the file path is not prefixed with namespace package
     * @param protoXbufGenCompatibility if not null, the compatibility to use for protobuf or xbuf generation
     * @param generateArrayGetterEmptyIfNull if true, the generated array getter must make its best effort to return an empty array instead of null to avoid NPEs
     */
    final void generateClass(
        File baseOutDir,
        AdmEncodingType encodingType,
        boolean absolute,
        AdmEncodingType protoXbufGenCompatibility,
        boolean generateArrayGetterEmptyIfNull
        ) throws Exception {
        // The class file is named after the entity itself, whereas the interface file uses
        // interfaceName.
        File file = AdmModel.resolveAbsoluteClassFile(baseOutDir, absolute ? null : getNamespace(), getName());
        File dir = file.getParentFile();

        if (dir != null && !dir.exists()) dir.mkdirs();

        try {
            AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            generateClass(codeBuilder, encodingType, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
            codeBuilder.write(file);
        }
        catch(IOException e) {
            throw new EAdmException("Failed to create entity class file '" + file.getPath() + "' [" + e.toString() + "]", e, getCodeSource());
        }
    }

    /**
     * Generates the entity concrete class.
     *
     * @param filer the annotation processor filer
     * @param elements the associated elements
     */
    final void generateClass(Filer filer, Element... elements) throws Exception {
        JavaFileObject jfo = filer.createSourceFile((getNamespace() == null || getNamespace().isEmpty()) ? getName() : getNamespace() + "." + getName(), elements);
        try {
            Writer writer = jfo.openWriter();
            AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            try {
                // The annotation processing path always generates Xbuf classes with no
                // compatibility override and array getters that may return null.
                generateClass(codeBuilder, AdmEncodingType.Xbuf, null, false);
                codeBuilder.write(writer);
            }
            finally {
                writer.close();
            }
        }
        catch(Exception e) {
            // Every exception is wrapped here, not only IOException, so generator failures also
            // carry the file URI and code source.
            throw new EAdmException("Failed to create entity class file '" + jfo.toUri() + "' [" + e.toString() + "]", e, getCodeSource());
        }
    }

    /**
     * Marks the entity as a root entity
     *
     * @throws EAdmException
     */
    public void setAsRoot() throws EAdmException {
        // Root and embedded are mutually exclusive; this check and the one in setAsEmbedded keep
        // that rule in either call order.
        if (isEmbedded()) {
            throw new EAdmException("embedded entities cannot be designated as root", getCodeSource());
        }
        isRoot = true;
    }

    /**
     * @return whether this entity has been designated as root
     */
    final public boolean isRoot() {
        return isRoot;
    }

    /**
     * @return True if entity references children, else false
     */
    final public boolean containsChildren() {
        return containsChildren;
    }

    /**
     * @deprecated
     */
    @Deprecated
    public void setAsField() {
        setAsEmbedded();
    }

    /**
     * @deprecated
     */
    @Deprecated
    final public boolean isField() {
        return isEmbedded();
    }

    /**
     * Marks the entity as embedded entity
     */
    public void setAsEmbedded() {
        // Once an entity is root it can no longer be embedded.
        if (isRoot()) {
            throw new IllegalStateException("root entities cannot be embedded");
        }
        this.isEmbedded = true;
    }

    /**
     * @return whether this entity is marked as embedded entity
     */
    final public boolean isEmbedded() {
        return this.isEmbedded;
    }

    /**
     * Marks the entity as a pojo shadow
     */
    public void setAsPojoShadow(String classname) {
        if (classname == null) {
            throw new IllegalArgumentException("POJO class name cannot be null");
        }
        // The flag and the class name are set together, so pojoClassname() is non-null whenever
        // isPojoShadow() is true.
        this.isPojoShadow = true;
        this.pojoClassname = classname;
    }

    /**
     * @return whether this entity is marked as a pojo shadow
     */
    final public boolean isPojoShadow() {
        return this.isPojoShadow;
    }

    /**
     * @return the pojo class name when shadowing pojo
     */
    final public String pojoClassname() {
        return this.pojoClassname;
    }

    /**
     * @return the message flag
     */
    public boolean isMessage() {
        // Subclasses that return true here get the extra nested field check in
        // validateFieldCanBeAdded.
        return false;
    }

    /**
     * @return The parent entity or null if this has no parent.
     */
    public final AdmType getParent() {
        return parent;
    }

    /**
     * Adds a field to the entity.
     *
     * @param field
     * @throws EAdmException
     */
    public final AdmEntity addField(AdmField field) throws EAdmException {
        // Validation runs before any state changes, so a rejected field leaves both
        // containsChildren and the field map untouched.
        validateFieldCanBeAdded(field, true);
        // The flag is sticky: collections and non-embedded entity fields set it, and nothing
        // clears it.
        this.containsChildren |= field.getType() instanceof AdmCollection || field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded();
        // Insertion order is preserved by the LinkedHashMap, which fixes the field order seen by
        // findKey and validate.
        fields.put(field.getName(), field);
        return this;
    }

    /**
     * Validates whether a field can be added.
     *
     * @param field
     * @param fromInline whether this is invoked from an inline.
     * @throws EAdmException
     */
    final void validateFieldCanBeAdded(AdmField field, boolean fromInline) throws EAdmException {
        if (field == null) {
            throw new IllegalArgumentException("field cannot be null");
        }
        if (field.getName() == null) {
            throw new IllegalArgumentException("field must have a name before being added to a message type");
        }
        // Field names must be unique within the entity; getField also rejects a null name, but
        // that case was already caught above.
        if (getField(field.getName()) != null) {
            throw new EAdmException("duplicate field '" + field.getName() + "' in '" + getName() + "'", getCodeSource());
        }
        // Embedded entities may only hold other embedded entities and no collections.
        if (isEmbedded()) {
            if (field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded()) {
                throw new EAdmException(
                    "an entity designated as a field ('" + getName() +
                    "') cannot contain other entities that are not declared as embedded, but field '" + field.getName() + "' is a non embedded entity ('" + field.getType().getName() + "')",
                    getCodeSource()
                    );
            }
            else if (field.getType() instanceof AdmCollection) {
                throw new EAdmException(
                    "an entity designated as a field ('" + getName() +
                    "') cannot contain collections, but field '" + field.getName() + "' is a collection type ('" + field.getType().getName() + "')",
                    getCodeSource()
                    );
            }
        }
        if (isMessage()) {
            if (field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded()) {
                throw new EAdmException(
                    "Message '" + getName() +
                    "' cannot declare a non embedded nested field, but field '" + field.getName() + "' is a non embedded entity '(" + field.getType().getName() + "')",
                    getCodeSource()
                    );
            }
        }
    }

    /**
     * Gets a field.
     *
     * @param name
     * @return the field with the given name or null if no such field exists
     */
    public final AdmField getField(String name) {
        if (name == null) {
            throw new IllegalArgumentException("field name cannot be null");
        }
        return fields.get(name);
    }

    /**
     * Marks the entity to be inlined into this entity.
     *
     * @param inline
     * @throws EAdmException
     */
    public final AdmEntity inline(AdmEntity inline) throws EAdmException {
        if (inline == null) {
            throw new IllegalArgumentException("inlined entity cannot be null");
        }
        if (inline.getFullName() == null) {
            throw new IllegalArgumentException("inline entity must have a name before being added to a entity type");
        }
        // Inlining the same full name twice is a no-op rather than an error.
        if (inlines.get(inline.getFullName()) != null) {
            return this;
        }
        // Messages may only be inlined into messages; any other inlined entity must be embedded.
        if (inline instanceof AdmMessage) {
            if (!(this instanceof AdmMessage)) {
                throw new EAdmException(
                    "'" + getName() + "' can't inline message '" + inline.getName() + "', only a message can inline another message.",
                    getCodeSource()
                    );
            }
        }
        else if (!inline.isEmbedded()) {
            throw new EAdmException(
                "'" + getName() + "' can't inline type '" + inline.getName() + "', only embedded entities can be inlined.",
                getCodeSource()
                );
        }
        inlines.put(inline.getFullName(), inline);
        return this;
    }

    /**
     * @return the set of inlined entities (This set is a copy, and changes
     * to it will not reflect on the set of inlines)
     */
    public final Collection<AdmEntity> getInlined() {
        // Returns a HashSet copy, so the insertion order of inlines is not kept in the result.
        return new HashSet<AdmEntity>(inlines.values());
    }

    /**
     * Finds a key of a given type on this entity.
     *
     * @param type
     * @return the first key field whose type is an instance of the given
     *         class (null if no such key is found)
     */
    public final AdmField findKey(Class<?> type) {
        Iterator<AdmField> iterator = fields.values().iterator();
        while(iterator.hasNext()) {
            AdmField field = iterator.next();
            // Returns the first match in field insertion order; a null type argument throws
            // NullPointerException.
            if (type.isInstance(field.getType()) && field.isKey()) {
                return field;
            }
        }
        return null;
    }

    /**
     * @return the mutable fields map (changes to it will be reflected on this type)
     */
    public final Map<String, AdmField> fields() {
        // Fields put in directly through this map skip validateFieldCanBeAdded and do not update
        // containsChildren.
        return fields;
    }

    /**
     * Sets the type of collection this entity is to be contained in.
     *
     * @param collectionType
     * @return this
     */
    public final AdmEntity setContainedIn(AdmCollection.Type collectionType) {
        containedInSet.add(collectionType);
        return this;
    }

    /**
     * @return the set of the collection types this entity is contained in
     */
    public final Set<AdmCollection.Type> containedInSet() {
        // The live set is returned, so changes made by callers affect this entity.
        return containedInSet;
    }

    /**
     * @return the field ordering policy
     */
    public final FieldOrderingPolicy fieldOrderingPolicy() {
        return fieldOrderingPolicy;
    }

    /**
     * Validates the entity.
     *
     * @param summary
     * @param aggregator
     * @return True if valid, else false (conflict summary added to the given summary <code>StringBuilder</code>)
     */
    public boolean validate(StringBuilder summary, AdmSourceCodeErrorAggregator aggregator) {
        boolean valid = true;

        /*
         * Ensure all field ids are unique and no two non embedded fields share a type
         */
        XIntLinkedHashMap<AdmField> fieldsById = new XIntLinkedHashMap<AdmField>();
        UtlLinkedHashMap<String, AdmField> entityFieldsByType = new UtlLinkedHashMap<String, AdmField>();
        for(AdmField field : fields().values()) {
            // Only the first field seen with a given id is kept; each later duplicate is reported
            // against that first field.
            if (fieldsById.containsKey(field.getId())) {
                summary.append("-Conflicting field ids in '").append(this.getFullName()).append("': ")
                .append("fields '").append(field.getName()).append("' and ").append("field '").append(fieldsById.get(field.getId()).getName()).append("' ")
                .append("both have a field id of '").append(field.getId()).append("'").append("\n");
                summary.append(field.getCodeSource());
                if (aggregator != null) aggregator.add(
                    "Conflicting field ids in " + getFullName() + ": fields '" + field.getName() + "' and '" +
                    fieldsById.get(field.getId()).getName() + "' both have a field id of '" + field.getId() + "'",
                    AdmSourceCodeErrorAggregator.Severity.ERROR,
                    field.getCodeSource(),
                    null
                    );
                valid = false;
            }
            else {
                fieldsById.put(field.getId(), field);
            }
            
            // The non-embedded check uses the field's embedded flag, not the type's, and is keyed
            // by the type's full name. For example, two non-embedded fields of type a.B are one
            // conflict.
            if (!field.isEmbedded()) {
                if (!entityFieldsByType.containsKey(field.getType().getFullName())) {
                    entityFieldsByType.put(field.getType().getFullName(), field);
                }
                else {
                    summary.append("-Duplicate entity fields of the same type '").append(this.getFullName()).append("': ")
                    .append("fields '").append(field.getName()).append("' and ").append("field '").append(entityFieldsByType.get(field.getType().getFullName()).getName()).append("' ")
                    .append("are both of type '").append(field.getType().getFullName()).append("'. An entity cannot have two non embedded entity fields of the same type.").append("\n");
                    summary.append(field.getCodeSource());
                    if (aggregator != null) aggregator.add(
                        "Duplicate entity fields of the same type in " + getFullName() + ": fields '" + field.getName() + "' and '" +
                        entityFieldsByType.get(field.getType().getFullName()).getName() + "' are both of type '" + field.getType().getFullName() + "'. An entity cannot have two non embedded entity fields of the same type.",
                        AdmSourceCodeErrorAggregator.Severity.ERROR,
                        field.getCodeSource(),
                        null
                        );
                    // Validation keeps going after a conflict so that every problem is added to
                    // the summary in one pass.
                    valid = false;
                }
            }
        }

        return valid;
    }

    @Override
    public String toString() {
        return (getClass().getSimpleName() + "[" + getNamespace() + "." + getName() + ", id: " + getId() + ", embedded: " + isEmbedded() + ", numFields=" + fields.size() + ", fieldOrder=" + fieldOrderingPolicy + "]");
    }

}
