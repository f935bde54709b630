package com.prilavia.adm;

import com.prilavia.build.codegen.CgSourceCodeErrorAggregator;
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
 * An entity type is a complex type formed from fields of primitive and complex types and can be either: used as an in-memory data structure; embedded in other entities as nested fields; used in messaging as the
 * content of messages; or stored in a data grid.
 */
public class AdmEntity extends AdmTransactionalType {

    public static enum FieldOrderingPolicy {
        FixedLengthFirst, AsBuilt, ByFieldId, OptimizeForSpeed
    }

    public static enum NullArrayElementPolicy {
        Throw
        ,Ignore
        ,IgnoreUnlessSupported
    }

    private final LinkedHashMap<String, AdmEntity> inlines = new LinkedHashMap<String, AdmEntity>();
    private final LinkedHashMap<String, AdmField> fields = new LinkedHashMap<String, AdmField>();
    private final AdmType parent;
    private final HashSet<AdmCollection.Type> containedInSet = new HashSet<AdmCollection.Type>();

    private boolean containsChildren;
    private boolean isRoot;
    private boolean isEmbedded;
    private boolean isPojoShadow;
    private String pojoClassname;
    private FieldOrderingPolicy fieldOrderingPolicy;

    /**
     * Creates a new instance of the entity type.
     *
     * @param model
     *            The model under which the type exists.
     * @param namespace
     *            The namespace for the type.
     * @param name
     *            The name of the type.
     * @param parent
     *            The parent that this type derives from.
     * @param factory
     *            The associated factory to use to create instances of this type.
     * @param id
     *            The id of the type.
     * @param transactional
     *            Whether or not the entity instances of this type will track mutations made to them in an internal log.
     * @param fieldOrderingPolicy
     *            The field ordering policy to use
     * @throws EAdmException
     *             Thrown if there is an error loading the type definition.
     */
    @SuppressWarnings("unchecked")
    public AdmEntity(
            AdmModel model
            ,String namespace
            ,String name
            ,AdmType parent
            ,AdmFactory factory
            ,int id
            ,boolean transactional
            ,FieldOrderingPolicy fieldOrderingPolicy)
                    throws EAdmException {
        // The superclass is constructed before the parent check because Java requires super to
        // come first. A non-null parent is therefore rejected only after the base state has been
        // initialised.
        super(model, namespace, name, factory, id, transactional);
        this.parent = parent;
        // Entity inheritance is rejected, so parent is always null in any successfully constructed
        // instance.
        if (this.parent != null) {
            throw new IllegalArgumentException("entity inheritence is currently not supported");
        }
        // A null policy falls back to FixedLengthFirst, so fieldOrderingPolicy() never returns
        // null.
        this.fieldOrderingPolicy = fieldOrderingPolicy == null ? FieldOrderingPolicy.FixedLengthFirst: fieldOrderingPolicy;
    }

    /**
     * Creates a new instance of the entity type with {@link FieldOrderingPolicy#FixedLengthFirst} field ordering policy.
     *
     * @param model
     *            The model under which the type exists.
     * @param namespace
     *            The namespace for the type.
     * @param name
     *            The name of the type.
     * @param parent
     *            The parent that this type derives from.
     * @param factory
     *            The associated factory to use to create instances of this type.
     * @param id
     *            The id of the type.
     * @param transactional
     *            Whether or not the entity instances of this type will track mutations made to them in an internal log.
     * @throws EAdmException
     */
    public AdmEntity(
            AdmModel model
            ,String namespace
            ,String name
            ,AdmType parent
            ,AdmFactory factory
            ,int id
            ,boolean transactional)
                    throws EAdmException {
        // This passes a null policy, which the main constructor replaces with FixedLengthFirst.
        this(
            model
            ,namespace
            ,name
            ,parent
            ,factory
            ,id
            ,transactional
            ,null
        );
    }

    /**
     * Generates protobuf IDL for this entity
     *
     * @param writer
     *            The writer to write the containing document to
     * @param encodingType
     *            The encoding type to generate for
     * @param protoXbufGenCompatibility
     *            Adjust the generated code to be compatible with the given protobuf generation type.
     * @throws EAdmException
     *             On IDL generation error
     */
    final void generateProtobufIDL(
            PrintWriter writer
            ,AdmEncodingType encodingType
            ,AdmEncodingType protoXbufGenCompatibility)
                    throws EAdmException {
        try {
            // Protobuf, Xbuf and Xbuf2 all share the one protobuf IDL generator. Json and any
            // other encoding are rejected.
            switch (encodingType) {
                case Protobuf:
                case Xbuf:
                case Xbuf2:
                    new AdmProtobufGenerator().generateProtobufIDL(
                        this, protoXbufGenCompatibility, writer
                    );
                    break;
                default:
                    throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
            }
        } catch (RuntimeException re) {
            throw new EAdmException("Error generating protobuf IDL for '" + getFullName() + "': ", re);
        }
    }

    /**
     * @return How to handle null array elements for this entity
     */
    public NullArrayElementPolicy getNullEntityArrayElementPolicy() {
        return getModel().getNullEntityArrayFieldHandlingPolicy();
    }

    /**
     * @return How to handle null array elements for this entity
     */
    public NullArrayElementPolicy getNullPrimitiveArrayElementPolicy() {
        return getModel().getNullPrimitiveArrayFieldHandlingPolicy();
    }

    /**
     * Generates an interface for this entity into the given code builder.
     *
     * @param generateArrayGetterEmptyIfNull
     *            Whether or not to make array getters return empty arrays if the field value is null
     * @param codeBuilder
     *            The code builder that the interface is generated into
     * @throws Exception
     *             On generation error
     */
    final void generateInterface(boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) throws Exception {
        try {
            codeBuilder.header().appendln("/**");
            codeBuilder.header().appendln(" * ******************************************************************");
            codeBuilder.header().appendln(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
            codeBuilder.header().appendln(" * ******************************************************************");
            codeBuilder.header().append(" */");
            codeBuilder.packageName(this.getNamespace());
            new AdmGenerator().generateInterface(this, generateArrayGetterEmptyIfNull, codeBuilder);
        } catch (Exception e) {
            throw new EAdmException("Error generating interface for '" + this.getFullName() + "': ", e);
        }
    }

    /**
     * Generates an interface for this entity to the given output directory.
     *
     * @param baseOutDir
     *            The directory to place the generated interface in.
     * @param generateArrayGetterEmptyIfNull
     *            Whether or not to make array getters return empty arrays if the field value is null
     * @param absolute
     *            True if the given directory is the absolute output directory for the generation process (or false if its a base behind which a set of sub-directories will be created to cater for the
     *            namespace hierarchy
     * @throws EAdmException
     *             On generation error
     */
    final void generateInterface(File baseOutDir, boolean generateArrayGetterEmptyIfNull, boolean absolute) throws Exception {
        // Embedded entities get no standalone interface file unless the model asks for embedded
        // entity interfaces.
        if (!getGenerateEmbeddedEntityInterfaces() && this.isEmbedded()) {
            throw new IllegalStateException("interfaces are not generated for embedded entities");
        }
        File file = AdmModel.resolveAbsoluteClassFile(
            baseOutDir
            ,absolute ? null : getNamespace(), this.interfaceName(this)
        );
        File dir = file.getParentFile();
        // Missing parent directories are created before the builder writes the file. The result of
        // mkdirs is not checked.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try {
            AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            this.generateInterface(generateArrayGetterEmptyIfNull, codeBuilder);
            codeBuilder.write(file);
        } catch (IOException e) {
            throw new EAdmException( "Failed to create entity interface file '" + file.getPath() + "' [" + e.toString() + "]");
        }
    }

    /**
     * Generates the entity interface using an {@link Annotation} processing filer
     *
     * @param filer
     *            The filer to use to generating the code (must not be null)
     * @param elements
     *            The elements that originating this element
     * @throws Exception
     *             On generation error
     */
    final void generateInterface(Filer filer, Element... elements) throws Exception {
        // The interface source is named by interfaceName rather than the entity's own name, so
        // that it does not collide with the class file.
        JavaFileObject jfo = filer.createSourceFile(constructFullName(getNamespace(), interfaceName(this)), elements);
        try {
            Writer writer = jfo.openWriter();
            AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            try {
                // Array getters in the filer path never return empty arrays for null values.
                this.generateInterface(false, codeBuilder);
                codeBuilder.write(writer);
            } finally {
                // The writer is closed even when generation fails. Only an IOException is
                // converted into an EAdmException here; any other exception propagates as it is.
                writer.close();
            }
        } catch (IOException e) {
            throw new EAdmException(
                "Failed to create entity interface file '" + jfo.toUri() + "' [" + e.toString() + "]",
                getCodeSource()
            );
        }
    }

    /**
     * Generates code for this entity into the given code builder.
     *
     * @param codeBuilder
     *            The code builder that the class is generated into
     * @param encodingType
     *            The encoding type to generate for
     * @param protoXbufGenCompatibility
     *            Adjust the generated code to be compatible with the given protobuf generation type.
     * @param generateArrayGetterEmptyIfNull
     *            Whether or not to make array getters return empty arrays if the field value is null
     * @throws Exception
     *             On generation error
     */
    final void generateClass(
        AdmSourceCodeBuilder codeBuilder
        ,AdmEncodingType encodingType
        ,AdmEncodingType protoXbufGenCompatibility
        ,boolean generateArrayGetterEmptyIfNull)
            throws Exception {

        codeBuilder.header().appendln("/**");
        codeBuilder.header().appendln(" * ******************************************************************");
        codeBuilder.header().appendln(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
        codeBuilder.header().appendln(" * ******************************************************************");
        codeBuilder.header().append(" */");
        codeBuilder.packageName(this.getNamespace());

        // Json has its own class generator but is not accepted by generateProtobufIDL, so not
        // every encoding supports both class and IDL generation.
        switch (encodingType) {
            case Protobuf:
                new AdmProtobufGenerator().generateClass(
                    this, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder
                );
                break;
            case Xbuf:
                new AdmXbufGenerator().generateClass(
                    this, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder
                );
                break;
            case Xbuf2:
                new AdmXbuf2Generator().generateClass(
                    this, generateArrayGetterEmptyIfNull, codeBuilder
                );
                break;
            case Json:
                new AdmJsonGenerator().generateClass(
                    this, generateArrayGetterEmptyIfNull, codeBuilder
                );
                break;
            default:
                throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
        }
    }

    /**
     * Generates code for this entity to the given output directory.
     *
     * @param baseOutDir
     *            The directory to place the generated interface in.
     * @param encodingType
     *            The encoding type to generate for
     * @param absolute
     *            True if the given directory is the absolute output directory for the generation process (or false if its a base behind which a set of sub-directories will be created to cater for the
     *            namespace hierarchy
     * @param protoXbufGenCompatibility
     *            The encoding type to make the format of protobuf headers compatible with.
     * @param generateArrayGetterEmptyIfNull
     *            Whether or not to make array getters return empty arrays if the field value is null
     * @throws Exception
     *             On generation error
     */
    final void generateClass(
        File baseOutDir
        ,AdmEncodingType encodingType
        ,boolean absolute
        ,AdmEncodingType protoXbufGenCompatibility
        ,boolean generateArrayGetterEmptyIfNull)
            throws Exception {
        File file = AdmModel.resolveAbsoluteClassFile(
            baseOutDir
            ,absolute ? null : getNamespace(), this.getName()
        );
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try {
            AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            this.generateClass(
                codeBuilder
                ,encodingType
                ,protoXbufGenCompatibility
                ,generateArrayGetterEmptyIfNull
            );
            codeBuilder.write(file);
        } catch (IOException e) {
            throw new EAdmException( "Failed to create entity class file '" + file.getPath() + "' [" + e.toString() + "]", e, getCodeSource());
        }
    }

    /**
     * Generates class for this message to the given output directory using an {@link Annotation} processing filer
     *
     * @param filer
     *            The filer to use to generating the code (must not be null)
     * @param elements
     *            The elements that originating this element
     * @throws Exception
     *             On generation error
     */
    final void generateClass(Filer filer, Element... elements) throws Exception {
        // The class file is named after the entity's full name, so it sits in the package written
        // into the header.
        JavaFileObject jfo = filer.createSourceFile(getFullName(), elements);
        try {
            Writer writer = jfo.openWriter();
            AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            try {
                // The filer path always generates Xbuf with no compatibility adjustment, and array
                // getters are not made empty for null.
                this.generateClass(
                    codeBuilder
                    ,AdmEncodingType.Xbuf
                    ,null
                    ,false
                );
                codeBuilder.write(writer);
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            throw new EAdmException(
                "Failed to create entity class file '" + jfo.toUri() + "' [" + e.toString() + "]",
                e,
                getCodeSource()
            );
        }
    }

    /**
     * Designates this entity as being a root entity type.
     *
     * @throws EAdmException
     *             Thrown if the entity is embedded.
     */
    public void setAsRoot() throws EAdmException {
        // Root and embedded are mutually exclusive. Whichever flag is set first blocks the other
        // one, as setAsEmbedded enforces in the other direction.
        if (isEmbedded()) {
            throw new EAdmException("embedded entities cannot be designated as root", getCodeSource());
        }
        isRoot = true;
    }

    /**
     * A root entity type sits at the tip of the type hierarchy in a model and can contain other types but is not in itself contained inside other entities of the model.
     *
     * @return True if this entity is a root entity of the model
     */
    public final boolean isRoot() {
        return isRoot;
    }

    /**
     * A flag set when a field added to this entity is a collection or a non-embedded entity.
     *
     * @return True if this entity is parent.
     */
    public final boolean containsChildren() {
        return containsChildren;
    }

    /**
     * Designates this entity type as being an embedded entity.
     */
    @Deprecated public void setAsField() {
        setAsEmbedded();
    }

    /**
     * Check whether or not this entity type is an embedded entity.
     *
     * @return True if it is embedded.
     */
    @Deprecated public final boolean isField() {
        return isEmbedded();
    }

    /**
     * Designates this entity type as being an embedded entity.
     */
    public void setAsEmbedded() {
        if (isRoot()) {
            throw new IllegalStateException("root entities cannot be embedded");
        }
        isEmbedded = true;
    }

    /**
     * Check whether or not this entity type is an embedded entity.
     *
     * @return True if it is embedded.
     */
    public final boolean isEmbedded() {
        return isEmbedded;
    }

    /**
     * Designates this entity type as being a POJO shadow.
     */
    public void setAsPojoShadow(String classname) {
        // Null is rejected, so when isPojoShadow is true, pojoClassname is non-null.
        if(classname == null) {
            throw new IllegalArgumentException("POJO class name cannot be null");
        }
        isPojoShadow = true;
        pojoClassname = classname;
    }

    /**
     * Check whether or not this entity type is a POJO shadow.
     *
     * @return True if it is a POJO shadow
     */
    public final boolean isPojoShadow() {
        return isPojoShadow;
    }

    /**
     * Check whether if a POJO shadow, the POJO class name of the shadowed type
     *
     * @return The POJO class name
     */
    public final String pojoClassname() {
        return pojoClassname;
    }

    /**
     * Entity types are by default not message types. This method should be overridden in sub classes that deal with messages.
     *
     * @see AdmTransactionalType#isMessage()
     */
    @Override
    public boolean isMessage() {
        return false;
    }

    /**
     * Unless {@link AdmTransactionalType#getGenerateEmbeddedEntitiesNonFinal()} is true and this entity type is {@link #isEmbedded()} then the default policy is that all entity types be final.
     *
     * @see com.prilavia.adm.AdmType#isFinal()
     */
    @Override
    public boolean isFinal() {
        // The entity is non-final only when it is embedded and the model option for non-final
        // embedded entities is on; every other entity is final.
        return !isEmbedded || !getGenerateEmbeddedEntitiesNonFinal();
    }

    /**
     * Returns the entity type from which this entity type derives.
     *
     * @return The type this type derives from.
     */
    public final AdmType getParent() {
        return parent;
    }

    /**
     * Adds a field to this type. Note that a field can only be added to a model type once and doing otherwise would cause an error.
     *
     * @param field
     *            The field to add to the type.
     * @return This type to allow for chaining of operations.
     * @throws EAdmException
     *             Thrown if there is an IDL error declaring the model, or if the given field already exists in this type.
     */
    public final AdmEntity addField(AdmField field) throws EAdmException {
        // Validation happens before the put so that a rejected field leaves both the field map and
        // the containsChildren flag unchanged.
        validateFieldCanBeAdded(field, true);
        // The flag is sticky. Once any collection field or non-embedded entity field has been
        // added it stays true, because nothing in this class ever clears it. The check runs after
        // validation, so a field that is rejected never sets the flag.
        this.containsChildren |= field.getType() instanceof AdmCollection || (field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded());
        fields.put(field.getName(), field);
        return this;
    }

    /**
     * The fromInline argument is not read by the checks below. The rules these checks enforce are:
     * no null field, no unnamed field, and no duplicate name. An embedded entity may not hold
     * non-embedded entities or collections. A message may not hold non-embedded entities.
     */
    final void validateFieldCanBeAdded(AdmField field, boolean fromInline) throws EAdmException {
        if (field == null) {
            throw new IllegalArgumentException("field cannot be null");
        }
        if (field.getName() == null) {
            throw new IllegalArgumentException("field must have a name before being added to a message type");
        }
        // Duplicate detection is by field name only. A second field with a different name but the
        // same id is caught later, in validate.
        if (getField(field.getName()) != null) {
            throw new EAdmException("duplicate field '" + field.getName() + "' in '" + getName() + "'", getCodeSource());
        }
        // The embedded check uses the current state of both this entity and the field's type. If
        // either one is marked embedded after the field is added, that later change is not
        // re-checked here.
        if (isEmbedded()) {
            if (field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded()) {
                throw new EAdmException(
                    "an entity designated as a field ('" +
                    getName() +
                    "') cannot contain other entities that are not " + "declared as embedded, but field '" +
                    field.getName() +
                    "' is a non embedded entity ('" +
                    field.getType().getName() +
                    "')",
                    getCodeSource()
                );
            }
            if (field.getType() instanceof AdmCollection) {
                throw new EAdmException(
                    "an entity designated as a field ('" + getName() + "') cannot contain collections, but field '" + field.getName() + "' is a collection type ('" +
                    field.getType().getName() + "')",
                    getCodeSource()
                );
            }
        }
        // isMessage is overridable and is false for plain entities, so this rule applies only in
        // subclasses that return true.
        if (this.isMessage()) {
            if (field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded()) {
                throw new EAdmException(
                    "Message '" + getName() + "' cannot declare a non embedded nested field, but field '" +
                    field.getName() + "' is a non embedded entity '(" + field.getType().getName() + "')", getCodeSource()
                );
            }
        }
    }

    /**
     * Gets a field from this entity type given its name.
     *
     * @param name
     *            The name of the field to find.
     * @return The field if found else null.
     */
    public final AdmField getField( String name) {
        if(name == null) {
            throw new IllegalArgumentException("field name cannot be null");
        }
        return fields.get(name);
    }
    /**
     * Get a collection of fields declared in this instance.
     *
     * @return The declared fields.
     */
    public final Collection<AdmField> getFields() {
        return this.fields.values();
    }

    /**
     * Inline a given embedded entity type into this entity type.
     *
     * @param inline
     *            The field to add to the type.
     * @return This type to allow for chaining of operations.
     * @throws EAdmException
     *             Thrown if the given entity is not embedded.
     */
    public final AdmEntity inline(AdmEntity inline) throws EAdmException {
        if (inline == null) {
            throw new IllegalArgumentException("inlined entity cannot be null");
        }
        if (inline.getFullName() == null) {
            throw new IllegalArgumentException("inline entity must have a name before being added to a entity type");
        }
        // Inlining the same full name again is a no-op that returns early. Because of this, a
        // repeated inline skips the embedded check below, which only runs the first time.
        if (inlines.get(inline.getFullName()) != null) {
            return this;
        }
        // Only embedded entities may be inlined. The entity must already be marked embedded at the
        // point it is inlined.
        if(!inline.isEmbedded()) {
            throw new EAdmException(
                "'" + getName() + "' can't inline type '" + inline.getName() + "', only embedded entities can be inlined.",
                getCodeSource()
            );
        }
        inlines.put(inline.getFullName(), inline);
        return this;
    }

    /**
     * Gets a copy of the collection of entities inlined into this entity. Non-embedded entities will not be contain returned in this collection.
     *
     * @return A copy of the collection of inlined entity types.
     */
    public final Collection<AdmEntity> getInlined() {
        // A new HashSet is returned, so callers can modify it without touching this entity's
        // inlines. It does not preserve the insertion order of the underlying linked map.
        return new HashSet<AdmEntity>(this.inlines.values());
    }

    /**
     * Finds a field marked as a key field in this entity type.
     *
     * @param type
     *            The type that the found field must be.
     * @return The found field if any match is found else null
     */
    public final AdmField findKey( Class<?> type) {
        // Fields are scanned in declaration order, and the first key field that matches wins. If
        // several key fields match, only the earliest declared one is returned.
        for (Iterator<AdmField> iterator = this.fields.values().iterator(); iterator.hasNext();) {
            AdmField field = iterator.next();
            if (field.isKey()) {
                // type must not be null; a null type would throw here once a key field is reached.
                if (type.isInstance(field.getType())) {
                    return field;
                }
                // A pooled string key also satisfies a search for AdmString.class, even when it is
                // not an instance of AdmString.
                if (type == AdmString.class &&
                    (field.getType() instanceof AdmPooledString)) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * Returns the fields declared in this entity type
     *
     * @return The fields
     */
    public final Map<String, AdmField> fields() {
        // This returns the live map, not a copy. Writes made through it bypass the duplicate
        // checks and the containsChildren update in addField.
        return this.fields;
    }

    /**
     * Indicates that this embedded entity is contained in the given collection type within its parent entity.
     *
     * @param collectionType The collection type this entity is contained in (must not be null).
     * @return This entity
     */
    public final AdmEntity setContainedIn(AdmCollection.Type collectionType) {
        // A set is used so that recording the same collection type twice has no effect.
        this.containedInSet.add(collectionType);
        return this;
    }

    /**
     * @return A modifiable set of collection types that an embedded element is contained within this entity type.
     */
    public final Set<AdmCollection.Type> containedInSet() {
        // The live set is returned, so changes made by callers are visible to this entity.
        return this.containedInSet;
    }

    /**
     * Returns the field ordering policy to use when laying out fields for this type
     *
     * @return The field ordering policy
     */
    public final FieldOrderingPolicy fieldOrderingPolicy() {
        return fieldOrderingPolicy;
    }

    /**
     * Validation collects every problem rather than stopping at the first one. Each problem is
     * appended to the summary and, when an aggregator is given, also reported to it as an ERROR.
     * The result is false if any problem was found.
     */
    public boolean validate(StringBuilder summary, CgSourceCodeErrorAggregator aggregator) {
        boolean valid = true;
        // These maps exist only for the duration of this call, and each remembers the first field
        // seen per id or per type name. Their linked ordering follows the declaration order of the
        // fields.
        XIntLinkedHashMap<AdmField> fieldsById = new XIntLinkedHashMap<AdmField>();
        UtlLinkedHashMap<String, AdmField> entityFieldsByType = new UtlLinkedHashMap<String, AdmField>();
        for (AdmField field : fields().values()) {
            // Field ids must be unique within the entity unless both colliding fields are pinned.
            // A pair of pinned fields sharing an id is accepted silently, but if either one is
            // unpinned the pair is reported. For example, field 'a' (id 3, pinned) followed by
            // field 'b' (id 3, not pinned) is an error. The first field seen with an id stays in
            // the map, so every later clash is reported against that first field.
            if(fieldsById.containsKey(field.getId())) {
                AdmField existing = fieldsById.get(field.getId());
                if(!existing.isPinned() || !field.isPinned()) {
                    summary.append("-Conflicting field ids in '").append(this.getFullName()).append("': fields '");
                    summary.append(field.getName()).append("' and field '").append(fieldsById.get(field.getId()).getName()).append("' ");
                    summary.append("both have a field id of '").append(field.getId()).append("'").append("\n");
                    summary.append(field.getCodeSource());
                    if(aggregator != null) {
                        aggregator.add(
                            "Conflicting field ids in " + this.getFullName() + ": fields '" + field.getName() + "' and '" + fieldsById.get(field.getId()).getName() +
                            "' both have a field id of '" + field.getId() + "'",
                            CgSourceCodeErrorAggregator.Severity.ERROR,
                            field.getCodeSource(),
                            null
                        );
                    }
                    valid =false;
                }
            } else {
                fieldsById.put(field.getId(), field);
            }
            // Only fields that are not embedded go through the duplicate-type check. Two such
            // fields whose types share a full name are an error. The key is the type's full name,
            // not the field name, so two differently named fields of the same type still clash.
            if(!field.isEmbedded()) {
                if(entityFieldsByType.containsKey(field.getType().getFullName())) {
                    summary.append("-Duplicate entity fields of the same type '").append(this.getFullName()).append("': fields '");
                    summary.append(field.getName()).append("' and field '").append(entityFieldsByType.get(field.getType().getFullName()).getName()).append("' ");
                    summary.append("are both of type '").append(field.getType().getFullName()).append("'. An entity cannot have two non embedded entity fields of the same type.").append("\n");
                    summary.append(field.getCodeSource());
                    if(aggregator != null) {
                        aggregator.add(
                            "Duplicate entity fields of the same type in " + this.getFullName() + ": fields '" + field.getName() + "' and '" + entityFieldsByType.get(field.getType().getFullName()).getName() +
                            "' are both of type '" + field.getType().getFullName() + "'. An entity cannot have two non embedded entity fields of the same type.",
                            CgSourceCodeErrorAggregator.Severity.ERROR,
                            field.getCodeSource(),
                            null
                        );
                    }
                    valid =false;
                } else {
                    entityFieldsByType.put(field.getType().getFullName(), field);
                }
            }
        }
        return valid;
    }

    @Override
    public String toString() {
        // The name shown is formed from the namespace and the simple name rather than from
        // getFullName.
        return this.getClass().getSimpleName() + "[" + getNamespace() + "." + getName() + ", id: " + getId() + ", embedded: " + isEmbedded() + ", numFields=" + fields.size() + ", fieldOrder=" + fieldOrderingPolicy + "]";
    }
}
