/*
 * Rewrites the syntax tree of an annotated class during javac annotation processing. The class
 * gains a lazily created shadow object and methods that copy state between its own fields and that
 * shadow. doStart builds a private shadow field and five methods (initShadow, getShadow,
 * initialize, commit, rollback) as javac trees and keeps them in an InjectionContext, which it
 * returns as an opaque object. The caller then invokes one do...Field method per field; each
 * appends generated statements to the bodies of initialize and commit, and for simple fields also
 * rollback, in the order of those calls. doEnd finally appends the six trees to the class
 * declaration.
 */
package com.prilavia.adm.annotations;

import com.sun.source.util.Trees;
import com.sun.tools.javac.code.Flags;
import com.sun.tools.javac.code.Symbol;
import com.sun.tools.javac.code.Type;
import com.sun.tools.javac.code.Type.ClassType;
import com.sun.tools.javac.code.TypeTags;
import com.sun.tools.javac.processing.JavacProcessingEnvironment;
import com.sun.tools.javac.tree.JCTree;
import com.sun.tools.javac.tree.JCTree.JCArrayAccess;
import com.sun.tools.javac.tree.JCTree.JCAssign;
import com.sun.tools.javac.tree.JCTree.JCBlock;
import com.sun.tools.javac.tree.JCTree.JCCase;
import com.sun.tools.javac.tree.JCTree.JCClassDecl;
import com.sun.tools.javac.tree.JCTree.JCExpression;
import com.sun.tools.javac.tree.JCTree.JCForLoop;
import com.sun.tools.javac.tree.JCTree.JCIf;
import com.sun.tools.javac.tree.JCTree.JCMethodDecl;
import com.sun.tools.javac.tree.JCTree.JCMethodInvocation;
import com.sun.tools.javac.tree.JCTree.JCNewArray;
import com.sun.tools.javac.tree.JCTree.JCNewClass;
import com.sun.tools.javac.tree.JCTree.JCReturn;
import com.sun.tools.javac.tree.JCTree.JCStatement;
import com.sun.tools.javac.tree.JCTree.JCSwitch;
import com.sun.tools.javac.tree.JCTree.JCTypeParameter;
import com.sun.tools.javac.tree.JCTree.JCVariableDecl;
import com.sun.tools.javac.tree.JCTree.JCWhileLoop;
import com.sun.tools.javac.tree.TreeMaker;
import com.sun.tools.javac.util.List;
import com.sun.tools.javac.util.Name;

import java.util.StringTokenizer;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;

/**
 * Holds only per-compiler helpers in final fields; all per-class state lives in the
 * InjectionContext that doStart returns, so nothing on the injector itself changes from one class
 * to the next.
 */
@SupportedSourceVersion(SourceVersion.RELEASE_6)
final class JavacInjector implements Injector {

    /**
     * Per-class state carried from doStart through the field handlers to doEnd. The four final
     * elements come from the caller and describe the class being changed and its shadow type. The
     * six tree fields are filled by doStart before the context leaves it; the field handlers then
     * extend the body statement lists of the initializer, committer and rollbacker trees in place.
     */
    private final class InjectionContext {
        /**
         * The annotated class whose declaration tree receives the generated members, and whose
         * type is used for the this argument in initShadow.
         */
        final TypeElement element;
        /**
         * Type of the generated xpPojoShadow field, of the initialize parameter and of getShadow's
         * result.
         */
        final TypeElement shadowElement;
        /**
         * Called with no arguments, selected on the shadow type's name rather than on an instance,
         * to obtain a new shadow inside initShadow.
         */
        final ExecutableElement shadowCreatorElement;
        /**
         * Called on the newly created shadow with this as its single argument, so the shadow is
         * handed the instance that owns it.
         */
        final ExecutableElement shadowSetPojoElement;

        /**
         * Set by doStart right after construction; the handlers read initializer, committer and
         * rollbacker and grow their bodies, while doEnd attaches all six to the class.
         */
        JCVariableDecl shadowVariableDecl;
        JCMethodDecl shadowInitializer;
        JCMethodDecl shadowGetter;
        JCMethodDecl initializer;
        JCMethodDecl committer;
        JCMethodDecl rollbacker;

        InjectionContext(TypeElement element, TypeElement shadowElement, ExecutableElement shadowCreatorElement, ExecutableElement shadowSetPojoElement) {
            this.element = element;
            this.shadowElement = shadowElement;
            this.shadowCreatorElement = shadowCreatorElement;
            this.shadowSetPojoElement = shadowSetPojoElement;
        }
    }

    /**
     * Kept as javac's own environment type; toName relies on its element utilities returning
     * javac's Name, the kind TreeMaker accepts.
     */
    private final JavacProcessingEnvironment processingEnv;
    private final Trees trees;
    private final TreeMaker maker;

    /**
     * Takes the generic environment but needs javac's, so the cast throws ClassCastException under
     * any other implementation.
     */
    JavacInjector(final ProcessingEnvironment processingEnv) {
        this.processingEnv = (JavacProcessingEnvironment) processingEnv;
        // Trees maps elements back to their source trees; doEnd uses it to find the class
        // declaration to extend.
        this.trees = Trees.instance(processingEnv);
        // The TreeMaker comes from the same compiler context as the environment, and every node
        // generated below is built with it.
        this.maker = TreeMaker.instance(this.processingEnv.getContext());
    }
    
    /**
     * Interns a string as a javac Name through the compiler's element utilities, so every
     * identifier in the generated code uses the compiler's own name table.
     */
    private final Name toName(final String s) {
        return processingEnv.getElementUtils().getName(s);
    }
    
    /**
     * Turns a dotted name into an identifier followed by member selects; for "java.util.Date" the
     * result is Ident(java), then Select(util), then Select(Date). StringTokenizer drops the dots
     * and skips empty segments, so "a..b" gives a.b. An empty or all-dot string makes the first
     * nextToken throw NoSuchElementException.
     */
    private final JCExpression toType(final TreeMaker maker, final String name) {
        final StringTokenizer tokenizer = new StringTokenizer(name, ".", false);
        JCExpression e = maker.Ident(toName(tokenizer.nextToken()));
        while (tokenizer.hasMoreTokens()) {
            e = maker.Select(e, toName(tokenizer.nextToken()));
        }
        return e;
    }
    
    private final JCExpression toType(final TreeMaker maker, final javax.lang.model.element.Name name) {
        // The cast to javac's Name holds when running under javac; the name is then split on dots
        // like any other string. Callers pass qualified names, so the generated references need no
        // imports.
        return toType(maker, ((Name)name).toString());
    }
    
    /**
     * Same result shape as the dotted form, but each segment arrives separately and nothing is
     * split. A call with a single string after maker picks the dotted overload instead, since Java
     * prefers the non-varargs method; both give one identifier for a name without dots. The
     * asserts only run with assertions enabled; otherwise an empty array fails at elems[0] with
     * ArrayIndexOutOfBoundsException.
     */
    private final JCExpression toType(final TreeMaker maker, final String... elems) {
        assert (elems != null);
        assert (elems.length > 0);
        JCExpression e = maker.Ident(toName(elems[0]));
        for (int i=1; i<elems.length; i++) {
            e = maker.Select(e, toName(elems[i]));
        }
        return e;
    }

    /**
     * Maps a type word to a type tree, ignoring case. Primitive words give a primitive type
     * identifier, "string" and "date" give java.lang.String and java.util.Date, and any other word
     * returns null. The map code passes "Long" or "String". Because the match ignores case, "Long"
     * matches "long", so a Long map's key local is declared as primitive long, while a String key
     * stays a java.lang.String reference.
     */
    private final JCExpression toTypeIdent(final TreeMaker maker, final String type) {
        if (type.compareToIgnoreCase("boolean") == 0) return maker.TypeIdent(TypeTags.BOOLEAN);
        if (type.compareToIgnoreCase("byte") == 0)    return maker.TypeIdent(TypeTags.BYTE);
        if (type.compareToIgnoreCase("short") == 0)   return maker.TypeIdent(TypeTags.SHORT);
        if (type.compareToIgnoreCase("int") == 0)     return maker.TypeIdent(TypeTags.INT);
        if (type.compareToIgnoreCase("long") == 0)    return maker.TypeIdent(TypeTags.LONG);
        if (type.compareToIgnoreCase("float") == 0)   return maker.TypeIdent(TypeTags.FLOAT);
        if (type.compareToIgnoreCase("double") == 0)  return maker.TypeIdent(TypeTags.DOUBLE);
        if (type.compareToIgnoreCase("string") == 0)  return toType(maker, "java", "lang", "String");
        if (type.compareToIgnoreCase("date") == 0)    return toType(maker, "java", "util", "Date");
        return null;
    }

    /**
     * Builds private ShadowType xpPojoShadow; with no initializer, so the field starts as null,
     * the state initShadow tests before creating a shadow.
     */
    private final JCVariableDecl createShadowClassVariableDecl(final InjectionContext injectionContext) {
        return maker.VarDef(
            maker.Modifiers(Flags.PRIVATE),
            toName("xpPojoShadow"),
            maker.Type((ClassType)injectionContext.shadowElement.asType()),
            null
        );
    }

    /**
     * Builds private final void initShadow() { if (xpPojoShadow == null) { xpPojoShadow = creator
     * call; xpPojoShadow.set-pojo call(this); } }, where the creator and set-pojo methods are the
     * two held in the context. Because of the null test, the creator runs only while the field is
     * null, and later calls do nothing. getShadow, commit and rollback all call it by its bare
     * name.
     */
    private final JCMethodDecl createShadowInitializer(final InjectionContext injectionContext) {
        final JCExpression shadowVariable = maker.Ident(toName("xpPojoShadow"));

        // Create shadow variable assignment
        final JCExpression shadowCreator = maker.Select(maker.Ident((Symbol.TypeSymbol)injectionContext.shadowElement), (com.sun.tools.javac.code.Symbol.MethodSymbol)injectionContext.shadowCreatorElement);
        // No type arguments and no arguments are given; the creator is selected on the shadow
        // type's identifier, so the generated call reads as a call on the type itself.
        final JCMethodInvocation shadowCreatorInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowCreator, List.<JCTree.JCExpression>nil());
        final JCExpression shadowVariableAssign = maker.Assign(shadowVariable, shadowCreatorInvocation);
        final JCStatement shadowVariableAssignStatement = maker.Exec(shadowVariableAssign);

        // Create shadow setPojo invocation
        final JCExpression shadowSetPojo = maker.Select(shadowVariable, (com.sun.tools.javac.code.Symbol.MethodSymbol)injectionContext.shadowSetPojoElement);
        // this is built from the annotated class's type and passed as the only argument, so the
        // shadow is linked to its owner before initShadow returns.
        final JCMethodInvocation shadowSetPojoInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowSetPojo, List.<JCTree.JCExpression>of(maker.This((ClassType)injectionContext.element.asType())));
        final JCStatement shadowSetPojoInvocationStatement = maker.Exec(shadowSetPojoInvocation);

        // Create if condition
        final JCExpression ifCondExpr = maker.Binary(JCTree.EQ, shadowVariable, maker.Literal(TypeTags.BOT, null));
        // No else branch: when a shadow already exists, initShadow leaves it untouched, including
        // its link to this instance.
        final JCIf ifStatement = maker.If(ifCondExpr, maker.Block(0, List.of(shadowVariableAssignStatement, shadowSetPojoInvocationStatement)), null);

        final JCBlock body = maker.Block(0, List.of(ifStatement));
        return maker.MethodDef(
            maker.Modifiers(Flags.PRIVATE | Flags.FINAL),
            toName("initShadow"),
            maker.Type(new Type(TypeTags.VOID, null)),
            List.<JCTypeParameter>nil(),
            List.<JCVariableDecl>nil(),
            List.<JCExpression>nil(),
            body,
            null
        );
    }

    /**
     * Builds public final ShadowType getShadow() { initShadow(); return xpPojoShadow; }. Calling
     * initShadow first means the getter creates and links a shadow on first use instead of
     * returning the field's initial null. The commit code generated for entity, entity array and
     * map fields calls getShadow on child objects to link their shadows into this one.
     */
    private final JCMethodDecl createShadowGetter(final InjectionContext injectionContext) {
        final JCExpression shadowVariable = maker.Ident(toName("xpPojoShadow"));
        final JCExpression shadowInitializer = maker.Ident(toName("initShadow"));
        final JCMethodInvocation shadowInitializerInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowInitializer, List.<JCTree.JCExpression>nil());
        final JCStatement shadowInitializerStatement = maker.Exec(shadowInitializerInvocation);
        final JCReturn returnStatement = maker.Return(shadowVariable);
        // initShadow must come before the return, since the return reads the field that initShadow
        // may have just assigned.
        final JCBlock body = maker.Block(0, List.of(shadowInitializerStatement, returnStatement));
        return maker.MethodDef(
            maker.Modifiers(Flags.FINAL | Flags.PUBLIC),
            toName("getShadow"),
            maker.Type((ClassType)injectionContext.shadowElement.asType()),
            List.<JCTypeParameter>nil(),
            List.<JCVariableDecl>nil(),
            List.<JCExpression>nil(),
            body,
            null
        );
    }

    /**
     * Builds public final void initialize(final ShadowType shadow) { xpPojoShadow = shadow; }.
     * Handlers append their statements after this assignment, so every read through xpPojoShadow
     * in initialize sees the passed shadow. This path calls neither initShadow nor the set-pojo
     * method. The entity, entity array and map handlers generate initialize calls on freshly
     * created child objects, passing the child's shadow.
     */
    private final JCMethodDecl createInitializer(final InjectionContext injectionContext) {
        final JCExpression shadowMemberVariable = maker.Ident(toName("xpPojoShadow"));
        final JCExpression shadowVariable = maker.Ident(toName("shadow"));
        // The parameter name shadow differs from the member name xpPojoShadow, so the bare
        // identifiers on each side of the assignment refer to different variables.
        final JCAssign assignment = maker.Assign(shadowMemberVariable, shadowVariable);
        final JCBlock body = maker.Block(0, List.of(maker.Exec(assignment)));
        return maker.MethodDef(
            maker.Modifiers(Flags.FINAL | Flags.PUBLIC),
            toName("initialize"),
            maker.Type(new Type(TypeTags.VOID, null)),
            List.<JCTypeParameter>nil(),
            List.<JCVariableDecl>of(
                maker.VarDef(
                    maker.Modifiers(Flags.FINAL),
                    toName("shadow"),
                    maker.Type((ClassType)injectionContext.shadowElement.asType()),
                    null
                )
            ),
            List.<JCExpression>nil(),
            body,
            null
        );
    }

    /**
     * Builds public final void commit() { initShadow(); }. Field handlers append after the
     * initShadow call, so the shadow exists before any generated statement writes a field value
     * into it.
     */
    private final JCMethodDecl createCommitter(final InjectionContext injectionContext) {
        final JCExpression initializer = maker.Ident(toName("initShadow"));
        final JCMethodInvocation initializerInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), initializer, List.<JCTree.JCExpression>nil());
        final JCBlock body = maker.Block(0, List.of(maker.Exec(initializerInvocation)));
        return maker.MethodDef(
            maker.Modifiers(Flags.FINAL | Flags.PUBLIC),
            toName("commit"),
            maker.Type(new Type(TypeTags.VOID, null)),
            List.<JCTypeParameter>nil(),
            List.<JCVariableDecl>nil(),
            List.<JCExpression>nil(),
            body,
            null
        );
    }

    /**
     * Builds public final void rollback() { initShadow(); } in the same shape as commit. Only
     * instrumentForPrimitiveAndPrimitiveArray appends to it, so rollback restores primitive,
     * primitive array, String, String array and Date fields and leaves entity, entity array, map
     * and enum fields as they are.
     */
    private final JCMethodDecl createRollbacker(final InjectionContext injectionContext) {
        final JCExpression initializer = maker.Ident(toName("initShadow"));
        final JCMethodInvocation initializerInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), initializer, List.<JCTree.JCExpression>nil());
        final JCBlock body = maker.Block(0, List.of(maker.Exec(initializerInvocation)));
        return maker.MethodDef(
            maker.Modifiers(Flags.FINAL | Flags.PUBLIC),
            toName("rollback"),
            maker.Type(new Type(TypeTags.VOID, null)),
            List.<JCTypeParameter>nil(),
            List.<JCVariableDecl>nil(),
            List.<JCExpression>nil(),
            body,
            null
        );
    }

    /**
     * Handles each field whose value is copied as is. It appends xpPojoShadow.setter(field); to
     * commit and field = xpPojoShadow.getter(); to rollback and to initialize. The value crosses
     * directly, array references included; no element-by-element copy is generated.
     */
    private final void instrumentForPrimitiveAndPrimitiveArray(
        final InjectionContext injectionContext,
        final VariableElement fieldElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        final JCExpression shadowVariable = maker.Ident(toName("xpPojoShadow"));
        final JCExpression fieldVariable = maker.Ident((Name)fieldElement.getSimpleName());

        // Create shadow field setter invocation with field
        final JCExpression setter = maker.Select(shadowVariable, (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowSetterElement);
        final JCMethodInvocation setterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), setter, List.<JCTree.JCExpression>of(fieldVariable));
        final JCStatement setterStatement = maker.Exec(setterInvocation);
        // javac's List is immutable and append returns a new list, so the result must be stored
        // back into body.stats or the statement is lost; every handler below follows this pattern.
        injectionContext.committer.body.stats = injectionContext.committer.body.stats.append(setterStatement);

        // Create field assignment from shadow field getter
        final JCExpression getter = maker.Select(maker.Ident(toName("xpPojoShadow")), (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowGetterElement);
        final JCMethodInvocation getterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), getter, List.<JCTree.JCExpression>nil());
        // maker.Assignment builds the write from the field's symbol, whereas the setter call above
        // names the field by identifier; both refer to the same field.
        final JCStatement assignmentStatement = maker.Assignment((com.sun.tools.javac.code.Symbol.VarSymbol)fieldElement, getterInvocation);
        // The same statement object goes into both rollback and initialize, so both restore the
        // field from the shadow getter in the same way.
        injectionContext.rollbacker.body.stats = injectionContext.rollbacker.body.stats.append(assignmentStatement);
        injectionContext.initializer.body.stats = injectionContext.initializer.body.stats.append(assignmentStatement);
    }

    /**
     * Appends to initialize: { if (xpPojoShadow.getter() != null) { field = new FieldType();
     * field.initialize(xpPojoShadow.getter()); } }. The getter call node serves as both condition
     * and argument, so the generated code calls the shadow getter twice. When the shadow holds
     * null, the field keeps whatever value it had. For the code to compile, FieldType needs an
     * accessible no-argument constructor and an initialize method that accepts the getter's
     * result.
     */
    private final void instrumentInitializeForEntity(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        final JCExpression shadowVariable = maker.Ident(toName("xpPojoShadow"));
        final JCExpression fieldVariable = maker.Ident((Name)fieldElement.getSimpleName());
        
        // Create shadow getter invocation
        final JCExpression getter = maker.Select(shadowVariable, (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowGetterElement);
        final JCMethodInvocation getterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), getter, List.<JCTree.JCExpression>nil());

        // Create field assignment statement
        final JCNewClass creation = maker.NewClass(null, List.<JCTree.JCExpression>nil(), toType(maker, fieldTypeElement.getQualifiedName()), List.<JCTree.JCExpression>nil(), null);
        final JCStatement assignmentStatement = maker.Exec(maker.Assign(fieldVariable, creation));

        // Create element initializer invocation
        final JCExpression initializer = maker.Select(fieldVariable, toName("initialize"));
        final JCMethodInvocation initializerInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), initializer, List.<JCTree.JCExpression>of(getterInvocation));
        final JCStatement initializerStatement = maker.Exec(initializerInvocation);

        // Create if condition
        final JCExpression ifCondExpr = maker.Binary(JCTree.NE, getterInvocation, maker.Literal(TypeTags.BOT, null));
        final JCIf ifStatement = maker.If(ifCondExpr, maker.Block(0, List.of(assignmentStatement, initializerStatement)), null);
        // The wrapping block only groups this field's statements; unlike the array, map and enum
        // blocks it declares no locals.
        final JCBlock block = maker.Block(0, List.<JCTree.JCStatement>of(ifStatement));
        injectionContext.initializer.body.stats = injectionContext.initializer.body.stats.append(block);
    }

    /**
     * Appends to commit: { if (field != null) { field.commit();
     * xpPojoShadow.setter(field.getShadow()); } else { xpPojoShadow.setter(null); } }. The child
     * commits first, so by the time the parent's shadow takes the child's shadow, that shadow
     * carries the child's current state. A null field sets the shadow's reference to null.
     */
    private final void instrumentCommitForEntity(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        final JCExpression shadowVariable = maker.Ident(toName("xpPojoShadow"));
        final JCExpression fieldVariable = maker.Ident((Name)fieldElement.getSimpleName());

        // Create committer invocation on field
        final JCExpression committer = maker.Select(fieldVariable, toName("commit"));
        final JCMethodInvocation committerInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), committer, List.<JCTree.JCExpression>nil());
        final JCStatement committerStatement = maker.Exec(committerInvocation);

        // Create field shadow getter
        final JCExpression shadowGetter = maker.Select(fieldVariable, toName("getShadow"));
        final JCMethodInvocation shadowGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowGetter, List.<JCTree.JCExpression>nil());

        // Create shadow field setter invocation
        final JCExpression setter = maker.Select(shadowVariable, (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowSetterElement);
        final JCMethodInvocation setterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), setter, List.<JCTree.JCExpression>of(shadowGetterInvocation));
        final JCStatement setterStatement = maker.Exec(setterInvocation);

        // Create shadow field setter invocation with null
        final JCExpression nullSetter = maker.Select(shadowVariable, (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowSetterElement);
        final JCMethodInvocation nullSetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), nullSetter, List.<JCTree.JCExpression>of(maker.Literal(TypeTags.BOT, null)));
        final JCStatement nullSetterStatement = maker.Exec(nullSetterInvocation);

        // Create if condition
        final JCExpression ifCondExpr = maker.Binary(JCTree.NE, fieldVariable, maker.Literal(TypeTags.BOT, null));
        // The else branch writes null through the setter, so clearing the field is carried into
        // the shadow on commit, while initialize leaves a field untouched when the shadow value is
        // null.
        final JCIf ifStatement = maker.If(ifCondExpr, maker.Block(0, List.<JCTree.JCStatement>of(committerStatement, setterStatement)), maker.Block(0, List.<JCTree.JCStatement>of(nullSetterStatement)));
        final JCBlock block = maker.Block(0, List.<JCTree.JCStatement>of(ifStatement));
        injectionContext.committer.body.stats = injectionContext.committer.body.stats.append(block);
    }

    private final void instrumentRollbackForEntity(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        // No rollback instrumentation for entity fields.
    }

    /**
     * Runs the three steps for one entity field. Each step appends to a different method body, so
     * their order among themselves does not change the result; only the order across fields
     * decides statement order within each body.
     */
    private final void instrumentForEntity(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        instrumentInitializeForEntity(injectionContext, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
        instrumentCommitForEntity(injectionContext, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
        instrumentRollbackForEntity(injectionContext, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
    }

    /**
     * Appends to initialize: { final ShadowType[] shadowArray = xpPojoShadow.getter(); if
     * (shadowArray != null) { field = new FieldType[shadowArray.length]; for (int i = 0; i <
     * shadowArray.length; i++) { ... } } }. The enclosing block scopes shadowArray and i, so
     * several array fields in one class can each declare them in the same initialize body without
     * a duplicate-variable error.
     */
    private final void instrumentInitializeForEntityArray(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        final JCExpression fieldVariable = maker.Ident((Name)fieldElement.getSimpleName());
        final Name shadowArrayVariableName = toName("shadowArray");
        final Name forCounterVariableName = toName("i");

        // Create shadow array variable declaration expression
        final JCExpression shadowGetter = maker.Select(maker.Ident(toName("xpPojoShadow")), (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowGetterElement);
        final JCMethodInvocation shadowGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowGetter, List.<JCTree.JCExpression>nil());
        // The shadow getter is called once and its result kept in a final local, so the null test,
        // the length and every slot read use the same array.
        final JCVariableDecl shadowArrayDecl = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            shadowArrayVariableName, 
            maker.TypeArray(toType(maker, fieldTypeShadowElement.getQualifiedName())),
            shadowGetterInvocation
        );

        // Create array length expression
        final JCExpression fieldLengthExpr = maker.Select(maker.Ident(shadowArrayVariableName), toName("length"));

        // Then section
        // ============

        // Create field assignment statement
        final JCNewArray fieldCreation = maker.NewArray(toType(maker, fieldTypeElement.getQualifiedName()), List.<JCExpression>of(fieldLengthExpr), null);
        // The field type is used as the element type of new, so the field is assigned a FieldType
        // array whose length equals the shadow array's.
        final JCStatement fieldCreationStatement = maker.Exec(maker.Assign(fieldVariable, fieldCreation));

        // Create element assignment
        final JCArrayAccess fieldVariableArrayAccess = maker.Indexed(maker.Ident((Name)fieldElement.getSimpleName()), maker.Ident(forCounterVariableName));
        final JCNewClass fieldElementCreation = maker.NewClass(null, List.<JCTree.JCExpression>nil(), toType(maker, fieldTypeElement.getQualifiedName()), List.<JCTree.JCExpression>nil(), null);
        final JCStatement fieldElementAssignmentStatement = maker.Exec(maker.Assign(fieldVariableArrayAccess, fieldElementCreation));

        // Create element initializer invocation
        final JCExpression initializer = maker.Select(fieldVariableArrayAccess, toName("initialize"));
        // Slot i of the shadow array is passed to the new element's initialize; it is read again
        // instead of reusing the null-test expression, which is a separate node.
        final JCMethodInvocation initializerInvocation = maker.Apply(
            List.<JCTree.JCExpression>nil(),
            initializer,
            List.<JCTree.JCExpression>of(
                maker.Indexed(maker.Ident(shadowArrayVariableName), maker.Ident(forCounterVariableName))
            )
        );
        final JCStatement fieldElementInitializerStatement = maker.Exec(initializerInvocation);

        // Create for loop expressions
        final JCVariableDecl forCounterVariableDecl = maker.VarDef(maker.Modifiers(0), forCounterVariableName, maker.TypeIdent(TypeTags.INT), maker.Literal(TypeTags.INT, 0));
        // For a shadow array [s0, null, s2], the loop runs for i = 0, 1 and 2. It leaves the field
        // as [e0, null, e2], where e0 and e2 are new FieldType objects initialized from s0 and s2.
        final JCForLoop forLoop = maker.ForLoop(
            List.<JCTree.JCStatement>of(forCounterVariableDecl), 
            maker.Binary(JCTree.LT, maker.Ident(forCounterVariableName), fieldLengthExpr), 
            List.<JCTree.JCExpressionStatement>of(maker.Exec(maker.Unary(JCTree.POSTINC, maker.Ident(forCounterVariableName)))), 
            maker.Block(0, List.<JCTree.JCStatement>of(maker.If(
                maker.Binary(JCTree.NE, maker.Indexed(maker.Ident(shadowArrayVariableName), maker.Ident(forCounterVariableName)), maker.Literal(TypeTags.BOT, null)),
                maker.Block(0, List.<JCTree.JCStatement>of(fieldElementAssignmentStatement, fieldElementInitializerStatement)),
                null
            )))
        );

        // Create if condition
        final JCExpression ifCondExpr = maker.Binary(JCTree.NE, maker.Ident(shadowArrayVariableName), maker.Literal(TypeTags.BOT, null));
        // The field array is reallocated only when the shadow array is non-null. Each slot whose
        // matching shadow slot is non-null is then filled with a new initialized element. A null
        // shadow slot leaves the field slot null.
        final JCIf ifStatement = maker.If(ifCondExpr, maker.Block(0, List.<JCTree.JCStatement>of(fieldCreationStatement, forLoop)), null);
        // shadowArray is declared before the if so the test can read it; when it is null, neither
        // the allocation nor the loop runs and the field keeps its previous array.
        final JCBlock block = maker.Block(0, List.<JCTree.JCStatement>of(shadowArrayDecl, ifStatement));
        injectionContext.initializer.body.stats = injectionContext.initializer.body.stats.append(block);
    }

    /**
     * Appends to commit: { if (field != null) { final ShadowType[] shadowArray = new
     * ShadowType[field.length]; for (...) { if (field[i] != null) { field[i].commit();
     * shadowArray[i] = field[i].getShadow(); } } xpPojoShadow.setter(shadowArray); } else {
     * xpPojoShadow.setter(null); } }. A new shadow array is built on every commit and replaces the
     * old one through the setter. For a field [a, null], the result is [shadow of a after
     * a.commit(), null].
     */
    private final void instrumentCommitForEntityArray(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        final JCExpression shadowVariable = maker.Ident(toName("xpPojoShadow"));
        final JCExpression fieldVariable = maker.Ident((Name)fieldElement.getSimpleName());
        final Name shadowArrayVariableName = toName("shadowArray");
        final Name forCounterVariableName = toName("i");

        // Create shadow array creation
        final JCExpression fieldLengthExpr = maker.Select(fieldVariable, toName("length"));
        // Here the local array is sized from the field and declared inside the then branch, the
        // reverse of initialize, where it comes from the shadow and sits before the if.
        final JCNewArray arrayCreation = maker.NewArray(toType(maker, fieldTypeShadowElement.getQualifiedName()), List.<JCExpression>of(fieldLengthExpr), null);
        final JCVariableDecl shadowArrayDecl = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            shadowArrayVariableName, 
            maker.TypeArray(toType(maker, fieldTypeShadowElement.getQualifiedName())),
            arrayCreation
        );

        // Create element committer invocation
        final JCArrayAccess fieldVariableArrayAccess = maker.Indexed(maker.Ident((Name)fieldElement.getSimpleName()), maker.Ident(forCounterVariableName));
        final JCExpression committer = maker.Select(fieldVariableArrayAccess, toName("commit"));
        final JCMethodInvocation committerInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), committer, List.<JCTree.JCExpression>nil());
        final JCStatement committerStatement = maker.Exec(committerInvocation);

        // Create shadow element getter invocation
        final JCExpression shadowGetter = maker.Select(fieldVariableArrayAccess, toName("getShadow"));
        final JCMethodInvocation shadowGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowGetter, List.<JCTree.JCExpression>nil());

        // Create shadow array element assignment
        final JCStatement assignmentStatement = maker.Exec(maker.Assign(maker.Indexed(maker.Ident(shadowArrayVariableName), maker.Ident(forCounterVariableName)), shadowGetterInvocation));

        // Create if condition
        final JCExpression forIfCondExpr = maker.Binary(JCTree.NE, fieldVariableArrayAccess, maker.Literal(TypeTags.BOT, null));
        final JCIf forIfStatement = maker.If(forIfCondExpr, maker.Block(0, List.<JCTree.JCStatement>of(committerStatement, assignmentStatement)), null);

        final JCVariableDecl forCounterVariableDecl = maker.VarDef(maker.Modifiers(0), forCounterVariableName, maker.TypeIdent(TypeTags.INT), maker.Literal(TypeTags.INT, 0));
        final JCForLoop forLoop = maker.ForLoop(
            List.<JCTree.JCStatement>of(forCounterVariableDecl), 
            maker.Binary(JCTree.LT, maker.Ident(forCounterVariableName), fieldLengthExpr), 
            List.<JCTree.JCExpressionStatement>of(maker.Exec(maker.Unary(JCTree.POSTINC, maker.Ident(forCounterVariableName)))), 
            maker.Block(0, List.<JCTree.JCStatement>of(forIfStatement))
        );

        // Create shadow field setter invocation
        final JCExpression setter = maker.Select(shadowVariable, (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowSetterElement);
        final JCMethodInvocation setterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), setter, List.<JCTree.JCExpression>of(maker.Ident(shadowArrayVariableName)));
        final JCStatement setterStatement = maker.Exec(setterInvocation);

        // Create shadow field setter invocation with null
        final JCExpression nullSetter = maker.Select(shadowVariable, (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowSetterElement);
        final JCMethodInvocation nullSetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), nullSetter, List.<JCTree.JCExpression>of(maker.Literal(TypeTags.BOT, null)));
        final JCStatement nullSetterStatement = maker.Exec(nullSetterInvocation);

        // Create if condition
        final JCExpression ifCondExpr = maker.Binary(JCTree.NE, fieldVariable, maker.Literal(TypeTags.BOT, null));
        // The setter call comes after the loop, so the shadow receives the array only once every
        // non-null slot has been committed and filled.
        final JCIf ifStatement = maker.If(ifCondExpr, maker.Block(0, List.<JCTree.JCStatement>of(shadowArrayDecl, forLoop, setterStatement)), maker.Block(0, List.<JCTree.JCStatement>of(nullSetterStatement)));
        final JCBlock block = maker.Block(0, List.<JCTree.JCStatement>of(ifStatement));
        injectionContext.committer.body.stats = injectionContext.committer.body.stats.append(block);
    }

    private final void instrumentRollbackForEntityArray(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        // No rollback instrumentation for entity array fields.
    }

    /**
     * As with instrumentForEntity, the three steps touch different method bodies, and the rollback
     * step adds nothing.
     */
    private final void instrumentForEntityArray(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        instrumentInitializeForEntityArray(injectionContext, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
        instrumentCommitForEntityArray(injectionContext, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
        instrumentRollbackForEntityArray(injectionContext, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
    }

    /**
     * Appends to initialize a block that reads the shadow map once and, when it is not null,
     * replaces the field with a new java.util.HashMap. For each key of the shadow map's keySet,
     * the block creates a new map value object, initializes it from shadowMap.get(key) and puts it
     * under that key. keyType is the java.lang simple name of the key, Long or String. For a
     * shadow map {a: sA, b: sB}, the field becomes a new HashMap {a: eA, b: eB}, with eA and eB
     * initialized from sA and sB.
     */
    private final void instrumentInitializeForPrimitiveMap(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement mapTypeElement,
        final TypeElement mapTypeShadowElement,
        final TypeElement mapTypeShadowInterfaceElement,
        final ExecutableElement shadowGetterElement,
        final String keyType 
    ) {
        final JCExpression fieldVariable = maker.Ident((Name)fieldElement.getSimpleName());
        final Name shadowMapVariableName = toName("shadowMap");
        final Name iteratorVariableName = toName("iterator");
        final Name keyVariableName = toName("key");
        final Name elementVariableName = toName("element");

        // Create shadow map variable declaration/creation expression
        final JCExpression shadowGetter = maker.Select(maker.Ident(toName("xpPojoShadow")), (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowGetterElement);

        final JCMethodInvocation shadowGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowGetter, List.<JCTree.JCExpression>nil());
        // The shadow map's declared value type is the shadow element type, while the new HashMap
        // below uses the field's map value type; both key types are java.lang.keyType.
        final JCExpression mapType = maker.TypeApply(toType(maker, "java", "util", "Map"), List.of(
            toType(maker, "java", "lang", keyType),
            toType(maker, mapTypeShadowElement.getQualifiedName())
        ));
        final JCVariableDecl shadowMapDecl = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            shadowMapVariableName, 
            mapType,
            shadowGetterInvocation
        );

        // Then section
        // ============

        // Create map field creation
        final JCExpression hashMapType = maker.TypeApply(toType(maker, "java", "util", "HashMap"), List.of(
            toType(maker, "java", "lang", keyType),
            toType(maker, mapTypeElement.getQualifiedName())
        ));
        final JCNewClass fieldCreation = maker.NewClass(null, List.<JCTree.JCExpression>nil(), hashMapType, List.<JCTree.JCExpression>nil(), null);
        // When the shadow map is present, the field is always replaced with a new HashMap, so
        // entries in the old field map that are absent from the shadow do not survive.
        final JCStatement fieldCreationStatement = maker.Exec(maker.Assign(fieldVariable, fieldCreation));

        // Create iterator initializers
        final JCExpression keySetGetter = maker.Select(maker.Ident(shadowMapVariableName), toName("keySet"));
        final JCMethodInvocation keySetGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), keySetGetter, List.<JCTree.JCExpression>nil());
        final JCExpression iteratorGetter = maker.Select(keySetGetterInvocation, toName("iterator"));
        final JCMethodInvocation iteratorGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), iteratorGetter, List.<JCTree.JCExpression>nil());
        final JCExpression iteratorType = maker.TypeApply(toType(maker, "java", "util", "Iterator"), List.<JCTree.JCExpression>of(toType(maker, "java", "lang", keyType)));
        final JCVariableDecl iteratorDecl = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            iteratorVariableName,
            iteratorType,
            iteratorGetterInvocation
        );

        // While loop element, key and value assignment
        final JCNewClass elementCreation = maker.NewClass(null, List.<JCTree.JCExpression>nil(), toType(maker, mapTypeElement.getQualifiedName()), List.<JCTree.JCExpression>nil(), null);
        // Element and key are final locals declared afresh in each pass of the loop body block,
        // which Java allows because each pass enters the block anew.
        final JCVariableDecl elementCreationStatement = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            elementVariableName,
            toType(maker, mapTypeElement.getQualifiedName()),
            elementCreation
        );

        final JCExpression iteratorNexter = maker.Select(maker.Ident(iteratorVariableName), toName("next"));
        final JCMethodInvocation iteratorNexterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), iteratorNexter, List.<JCTree.JCExpression>nil());
        // With keyType Long, toTypeIdent gives primitive long, so iterator.next() is unboxed into
        // key and boxed again when key goes to get and put; with String, key stays a reference.
        final JCVariableDecl keyGetterStatement = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            keyVariableName,
            toTypeIdent(maker, keyType),
            iteratorNexterInvocation
        );

        final JCExpression keyGetter = maker.Select(maker.Ident(shadowMapVariableName), toName("get"));
        final JCMethodInvocation keyGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), keyGetter, List.<JCTree.JCExpression>of(maker.Ident(keyVariableName)));

        // Create element initializer invocation
        final JCExpression initializer = maker.Select(maker.Ident(elementVariableName), toName("initialize"));
        // Every shadow value is passed to initialize as it is, with no null test, unlike the
        // per-slot test in the array code; each key gets a new element.
        final JCMethodInvocation initializerInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), initializer, List.<JCTree.JCExpression>of(keyGetterInvocation));
        final JCStatement initializerStatement = maker.Exec(initializerInvocation);

        // Create field put invocation
        final JCExpression putter = maker.Select(fieldVariable, toName("put"));
        final JCMethodInvocation putterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), putter, List.<JCTree.JCExpression>of(maker.Ident(keyVariableName), maker.Ident(elementVariableName)));
        final JCStatement putterStatement = maker.Exec(putterInvocation);

        // While loop
        final JCExpression iteratorHasNext = maker.Select(maker.Ident(iteratorVariableName), toName("hasNext"));
        final JCMethodInvocation iteratorHasNextInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), iteratorHasNext, List.<JCTree.JCExpression>nil());
        final JCWhileLoop whileLoop = maker.WhileLoop(
            iteratorHasNextInvocation,
            maker.Block(0, List.<JCTree.JCStatement>of(elementCreationStatement, keyGetterStatement, initializerStatement, putterStatement))
        );
        // End of then section
        // ============

        // Create if condition
        final JCExpression ifCondExpr = maker.Binary(JCTree.NE, maker.Ident(shadowMapVariableName), maker.Literal(TypeTags.BOT, null));
        // When shadowMap is null, nothing in the then block runs and the field keeps its previous
        // map.
        final JCIf ifStatement = maker.If(ifCondExpr, maker.Block(0, List.<JCTree.JCStatement>of(fieldCreationStatement, iteratorDecl, whileLoop)), null);
        final JCBlock block = maker.Block(0, List.<JCTree.JCStatement>of(shadowMapDecl, ifStatement));
        injectionContext.initializer.body.stats = injectionContext.initializer.body.stats.append(block);
    }

    /**
     * Appends to commit a block that reads the shadow map and, when the field is not null, commits
     * every value of the field map. It then asks InjectorUtils.sync for a set of keys and, for
     * each of those keys, puts field.get(key).getShadow() into the shadow map. A null field clears
     * the shadow map. Map fields get no shadow setter: commit only changes, in place, the map
     * object that the shadow getter returns.
     */
    private final void instrumentCommitForPrimitiveMap(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement mapTypeElement,
        final TypeElement mapTypeShadowElement,
        final TypeElement mapTypeShadowInterfaceElement,
        final ExecutableElement shadowGetterElement,
        final String keyType 
    ) {
        final JCExpression fieldVariable = maker.Ident((Name)fieldElement.getSimpleName());
        final Name shadowMapVariableName = toName("shadowMap");
        final Name commitIteratorVariableName = toName("commitIterator");
        final Name toAddVariableName = toName("toAdd");
        final Name toAddIteratorVariableName = toName("addIterator");
        final Name keyVariableName = toName("key");

        // Create shadow map variable declaration/creation expression
        final JCExpression shadowGetter = maker.Select(maker.Ident(toName("xpPojoShadow")), (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowGetterElement);

        final JCMethodInvocation shadowGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowGetter, List.<JCTree.JCExpression>nil());

        final JCExpression mapType = maker.TypeApply(toType(maker, "java", "util", "Map"), List.of(
            toType(maker, "java", "lang", keyType),
            toType(maker, mapTypeShadowElement.getQualifiedName())
        ));

        final JCVariableDecl shadowMapDecl = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            shadowMapVariableName, 
            mapType,
            shadowGetterInvocation
        );

        // Create commit iterator variable declaration/creation expression
        final JCExpression valuesGetter = maker.Select(fieldVariable, toName("values"));
        final JCMethodInvocation valuesGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), valuesGetter, List.<JCTree.JCExpression>nil());
        final JCExpression commitIteratorGetter = maker.Select(valuesGetterInvocation, toName("iterator"));
        final JCMethodInvocation commitIteratorGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), commitIteratorGetter, List.<JCTree.JCExpression>nil());
        final JCExpression commitIteratorType = maker.TypeApply(toType(maker, "java", "util", "Iterator"), List.<JCTree.JCExpression>of(toType(maker, mapTypeElement.getQualifiedName())));
        final JCVariableDecl commitIteratorDecl = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            commitIteratorVariableName,
            commitIteratorType,
            commitIteratorGetterInvocation
        );

        // Create commit while loop
        final JCExpression nexter = maker.Select(maker.Ident(commitIteratorVariableName), toName("next"));
        final JCMethodInvocation nexterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), nexter, List.<JCTree.JCExpression>nil());
        final JCExpression committer = maker.Select(nexterInvocation, toName("commit"));
        final JCMethodInvocation committerInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), committer, List.<JCTree.JCExpression>nil());
        final JCStatement committerStatement = maker.Exec(committerInvocation);
        final JCExpression commitIteratorHasNext = maker.Select(maker.Ident(commitIteratorVariableName), toName("hasNext"));
        final JCMethodInvocation commitIteratorHasNextInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), commitIteratorHasNext, List.<JCTree.JCExpression>nil());
        final JCWhileLoop committerWhileLoop = maker.WhileLoop(
            commitIteratorHasNextInvocation,
            maker.Block(0, List.<JCTree.JCStatement>of(committerStatement))
        );

        // Create set of keys to add using sync utility
        final JCExpression syncer = maker.Select(toType(maker, "com.prilavia.adm.annotations.InjectorUtils"), toName("sync"));
        // The explicit type arguments are the key type, the field's map value type and the shadow
        // value type, in that order; the arguments are the field map and the shadow map.
        final JCMethodInvocation syncerInvocation = maker.Apply(
            List.of(
                toType(maker, "java", "lang", keyType),
                toType(maker, mapTypeElement.getQualifiedName()),
                toType(maker, mapTypeShadowElement.getQualifiedName())
            ),
            syncer,
            List.<JCTree.JCExpression>of(fieldVariable, maker.Ident(shadowMapVariableName))
        );

        final JCExpression keySetType = maker.TypeApply(toType(maker, "java", "util", "Set"), List.<JCTree.JCExpression>of(toType(maker, "java", "lang", keyType)));
        // Only the key set that sync returns is used here, and it alone decides which keys the put
        // loop writes into the shadow map.
        final JCVariableDecl toAddDecl = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            toAddVariableName, 
            keySetType,
            syncerInvocation
        );

        // Create to add iterator variable declaration/creation expression
        final JCExpression toAddIteratorGetter = maker.Select(maker.Ident(toAddVariableName), toName("iterator"));
        final JCMethodInvocation toAddIteratorGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), toAddIteratorGetter, List.<JCTree.JCExpression>nil());
        final JCExpression toAddIteratorType = maker.TypeApply(toType(maker, "java", "util", "Iterator"), List.<JCTree.JCExpression>of(toType(maker, "java", "lang", keyType)));
        final JCVariableDecl toAddIteratorDecl = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            toAddIteratorVariableName,
            toAddIteratorType,
            toAddIteratorGetterInvocation
        );

        // Create to add while loop
        final JCExpression toAddIteratorNexter = maker.Select(maker.Ident(toAddIteratorVariableName), toName("next"));
        final JCMethodInvocation toAddIteratorNexterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), toAddIteratorNexter, List.<JCTree.JCExpression>nil());
        final JCVariableDecl keyGetterStatement = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            keyVariableName,
            toTypeIdent(maker, keyType),
            toAddIteratorNexterInvocation
        );

        // field.get(key) is dereferenced for getShadow directly, so the put loop relies on every
        // key from toAdd mapping to a non-null element in the field map.
        final JCExpression getter = maker.Select(fieldVariable, toName("get"));
        final JCMethodInvocation getterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), getter, List.<JCTree.JCExpression>of(maker.Ident(keyVariableName)));
        final JCExpression shadowElementGetter = maker.Select(getterInvocation, toName("getShadow"));
        final JCMethodInvocation shadowElementGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowElementGetter, List.<JCTree.JCExpression>nil());

        final JCExpression putter = maker.Select(maker.Ident(shadowMapVariableName), toName("put"));
        final JCMethodInvocation putterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), putter, List.<JCTree.JCExpression>of(maker.Ident(keyVariableName), shadowElementGetterInvocation));
        final JCStatement putterStatement = maker.Exec(putterInvocation);
        final JCExpression toAddIteratorHasNext = maker.Select(maker.Ident(toAddIteratorVariableName), toName("hasNext"));
        final JCMethodInvocation toAddIteratorHasNextInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), toAddIteratorHasNext, List.<JCTree.JCExpression>nil());
        final JCWhileLoop toAddWhileLoop = maker.WhileLoop(
            toAddIteratorHasNextInvocation,
            maker.Block(0, List.<JCTree.JCStatement>of(keyGetterStatement, putterStatement))
        );

        // Create shadow map clearer for a null map field
        final JCExpression clearer = maker.Select(maker.Ident(shadowMapVariableName), toName("clear"));
        final JCMethodInvocation clearerInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), clearer, List.<JCTree.JCExpression>nil());
        // A null field map empties the shadow map instead of replacing it, in keeping with the
        // in-place updates of the then branch.
        final JCStatement clearerStatement = maker.Exec(clearerInvocation);

        // Create if condition
        final JCExpression ifCondExpr = maker.Binary(JCTree.NE, fieldVariable, maker.Literal(TypeTags.BOT, null));
        final JCIf ifStatement = maker.If(ifCondExpr, maker.Block(0, List.<JCTree.JCStatement>of(commitIteratorDecl, committerWhileLoop, toAddDecl, toAddIteratorDecl, toAddWhileLoop)), maker.Block(0, List.<JCTree.JCStatement>of(clearerStatement)));

        final JCBlock block = maker.Block(0, List.<JCTree.JCStatement>of(shadowMapDecl, ifStatement));
        injectionContext.committer.body.stats = injectionContext.committer.body.stats.append(block);
    }

    private final void instrumentRollbackForPrimitiveMap(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement mapTypeElement,
        final TypeElement mapTypeShadowElement,
        final TypeElement mapTypeShadowInterfaceElement,
        final ExecutableElement shadowGetterElement,
        final String keyType 
    ) {
        // No rollback instrumentation for map fields.
    }

    /**
     * Fixes the key type to Long: map, set and iterator types use java.lang.Long, while the key
     * locals inside the loops are primitive long.
     */
    private final void instrumentForLongMap(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement mapTypeElement,
        final TypeElement mapTypeShadowElement,
        final TypeElement mapTypeShadowInterfaceElement,
        final ExecutableElement shadowGetterElement
    ) {
        instrumentInitializeForPrimitiveMap(injectionContext, fieldElement, mapTypeElement, mapTypeShadowElement, mapTypeShadowInterfaceElement, shadowGetterElement, "Long");
        instrumentCommitForPrimitiveMap(injectionContext, fieldElement, mapTypeElement, mapTypeShadowElement, mapTypeShadowInterfaceElement, shadowGetterElement, "Long");
        instrumentRollbackForPrimitiveMap(injectionContext, fieldElement, mapTypeElement, mapTypeShadowElement, mapTypeShadowInterfaceElement, shadowGetterElement, "Long");
    }

    /**
     * Same as instrumentForLongMap with String keys; toTypeIdent turns "String" into
     * java.lang.String for the key locals.
     */
    private final void instrumentForStringMap(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement mapTypeElement,
        final TypeElement mapTypeShadowElement,
        final TypeElement mapTypeShadowInterfaceElement,
        final ExecutableElement shadowGetterElement
    ) {
        instrumentInitializeForPrimitiveMap(injectionContext, fieldElement, mapTypeElement, mapTypeShadowElement, mapTypeShadowInterfaceElement, shadowGetterElement, "String");
        instrumentCommitForPrimitiveMap(injectionContext, fieldElement, mapTypeElement, mapTypeShadowElement, mapTypeShadowInterfaceElement, shadowGetterElement, "String");
        instrumentRollbackForPrimitiveMap(injectionContext, fieldElement, mapTypeElement, mapTypeShadowElement, mapTypeShadowInterfaceElement, shadowGetterElement, "String");
    }

    /**
     * Appends to initialize: { final ShadowEnum shadowEnum = xpPojoShadow.getter(); if (shadowEnum
     * != null) { switch (shadowEnum) { case X: field = FieldEnum.X; break; ... } } }, with one
     * case per constant of the shadow enum. Constants are matched by name, so shadow constant RED
     * sets the field to FieldEnum.RED. Every shadow constant name must therefore also exist in the
     * field's enum for the generated code to compile. A null shadow value leaves the field
     * unchanged.
     */
    private final void instrumentInitializeForEnumeration(
        final InjectionContext injectionContext,
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        final JCExpression fieldVariable = maker.Ident((Name)fieldElement.getSimpleName());
        final Name shadowEnumVariableName = toName("shadowEnum");

        // Create shadow enum variable declaration/creation expression
        final JCExpression shadowGetter = maker.Select(maker.Ident(toName("xpPojoShadow")), (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowGetterElement);
        final JCMethodInvocation shadowGetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowGetter, List.<JCTree.JCExpression>nil());
        final JCVariableDecl shadowEnumDecl = maker.VarDef(
            maker.Modifiers(Flags.FINAL),
            shadowEnumVariableName,
            toType(maker, fieldTypeShadowElement.getQualifiedName()), 
            shadowGetterInvocation
        );

        // Then section
        // ============

        // Create field assignment statement
        List<JCCase> cases = List.nil();
        // getEnclosedElements also returns the enum's methods and fields, so only elements of kind
        // ENUM_CONSTANT become cases.
        for (final Element enclosedElement : fieldTypeShadowElement.getEnclosedElements()) {
            if (enclosedElement.getKind() == ElementKind.ENUM_CONSTANT) {
                // Case labels are bare constant names, as Java requires in a switch on an enum,
                // while the assigned value is qualified with the field enum's full name.
                JCAssign fieldAssignment = maker.Assign(fieldVariable, maker.Select(toType(maker, fieldTypeElement.getQualifiedName()), (Name)enclosedElement.getSimpleName()));
                cases = cases.append(maker.Case(
                    maker.Ident((Name)enclosedElement.getSimpleName()), 
                    List.<JCStatement>of(maker.Exec(fieldAssignment), maker.Break(null))
                ));
            }
        }

        // The switch sits inside the null test because switching on a null enum value throws
        // NullPointerException.
        final JCSwitch switchStatement = maker.Switch(maker.Ident(shadowEnumVariableName), cases);
        final JCExpression ifCondExpr = maker.Binary(JCTree.NE, maker.Ident(shadowEnumVariableName), maker.Literal(TypeTags.BOT, null));
        final JCIf ifStatement = maker.If(ifCondExpr, maker.Block(0, List.<JCTree.JCStatement>of(switchStatement)), null);
        final JCBlock block = maker.Block(0, List.<JCTree.JCStatement>of(shadowEnumDecl, ifStatement));
        injectionContext.initializer.body.stats = injectionContext.initializer.body.stats.append(block);
    }

    /**
     * Appends to commit: { if (field != null) { switch (field) { case X:
     * xpPojoShadow.setter(ShadowEnum.X); break; ... } } else { xpPojoShadow.setter(null); } }.
     * This mirrors the initialize step: the cases come from the field enum's constants, and each
     * sets the same-named shadow constant, so every field constant name must exist in the shadow
     * enum.
     */
    private final void instrumentCommitForEnumeration(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        final JCExpression fieldVariable = maker.Ident((Name)fieldElement.getSimpleName());
        // One select node for the shadow setter is shared by every case and by the null call in
        // the else branch.
        final JCExpression shadowSetter = maker.Select(maker.Ident(toName("xpPojoShadow")), (com.sun.tools.javac.code.Symbol.MethodSymbol)shadowSetterElement);

        // Create shadow field setter invocation with field

        List<JCCase> cases = List.nil();
        for (final Element enclosedElement : fieldTypeElement.getEnclosedElements()) {
            if (enclosedElement.getKind() == ElementKind.ENUM_CONSTANT) {
                JCMethodInvocation shadowSetterInvocation = maker.Apply(
                    List.<JCTree.JCExpression>nil(), shadowSetter, 
                    List.<JCTree.JCExpression>of(
                        maker.Select(toType(maker, fieldTypeShadowElement.getQualifiedName()), (Name)enclosedElement.getSimpleName())
                    )
                );
                cases = cases.append(maker.Case(
                    maker.Ident((Name)enclosedElement.getSimpleName()), 
                    List.<JCStatement>of(maker.Exec(shadowSetterInvocation), maker.Break(null))
                ));
            }
        }

        final JCSwitch switchStatement = maker.Switch(fieldVariable, cases);
        final JCMethodInvocation shadowNullSetterInvocation = maker.Apply(List.<JCTree.JCExpression>nil(), shadowSetter, List.<JCTree.JCExpression>of(maker.Literal(TypeTags.BOT, null)));
        final JCExpression ifCondExpr = maker.Binary(JCTree.NE, fieldVariable, maker.Literal(TypeTags.BOT, null));
        // The else branch writes null to the shadow, whereas the initialize step leaves the field
        // alone for a null shadow value.
        final JCIf ifStatement = maker.If(ifCondExpr, maker.Block(0, List.<JCTree.JCStatement>of(switchStatement)), maker.Block(0, List.<JCTree.JCStatement>of(maker.Exec(shadowNullSetterInvocation))));
        final JCBlock block = maker.Block(0, List.<JCTree.JCStatement>of(ifStatement));
        injectionContext.committer.body.stats = injectionContext.committer.body.stats.append(block);
    }

    private final void instrumentRollbackForEnumeration(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        // No rollback instrumentation for enumeration fields.
    }

    /**
     * Three steps on different method bodies, as for entities; only initialize and commit receive
     * statements.
     */
    private final void instrumentForEnumeration(
        final InjectionContext injectionContext, 
        final VariableElement fieldElement,
        final TypeElement fieldTypeElement,
        final TypeElement fieldTypeShadowElement,
        final ExecutableElement shadowGetterElement,
        final ExecutableElement shadowSetterElement
    ) {
        instrumentInitializeForEnumeration(injectionContext, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
        instrumentCommitForEnumeration(injectionContext, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
        instrumentRollbackForEnumeration(injectionContext, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
    }

    /**
     * Creates the context and builds all six trees at once, before any field handler runs, so the
     * handlers find initializer, committer and rollbacker ready to extend. Nothing is attached to
     * the class yet; that happens in doEnd. The context is returned as Object and must be passed
     * back unchanged to the field methods and doEnd, which cast it to the private type.
     */
    @Override
    public final Object doStart(final TypeElement element, final TypeElement shadowElement, final ExecutableElement shadowCreatorElement, final ExecutableElement shadowSetPojoElement) {
        final InjectionContext injectionContext = new InjectionContext(element, shadowElement, shadowCreatorElement, shadowSetPojoElement);
        injectionContext.shadowVariableDecl = createShadowClassVariableDecl(injectionContext);
        injectionContext.shadowInitializer = createShadowInitializer(injectionContext);
        injectionContext.shadowGetter = createShadowGetter(injectionContext);
        injectionContext.initializer = createInitializer(injectionContext);
        injectionContext.committer = createCommitter(injectionContext);
        injectionContext.rollbacker = createRollbacker(injectionContext);
        return injectionContext;
    }

    @Override
    public final void doBooleanField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        // The context is cast back to InjectionContext; any object not returned by doStart fails
        // here with ClassCastException.
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doBooleanArrayField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        // Primitive arrays share the scalar path, so the shadow setter receives the field's array
        // reference itself.
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doByteField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doByteArrayField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doShortField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doShortArrayField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doIntField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doIntArrayField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doLongField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doLongArrayField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doFloatField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doFloatArrayField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doDoubleField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doDoubleArrayField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doStringField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        // String values go through the same direct copy as primitives, including into rollback.
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doStringArrayField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        // String arrays, like primitive arrays, are handed over as one reference.
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doDateField(final Object context, final VariableElement fieldElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        // Date values are copied by reference through the same path, so rollback restores the
        // reference held by the shadow.
        instrumentForPrimitiveAndPrimitiveArray((InjectionContext)context, fieldElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doEntityField(final Object context, final VariableElement fieldElement, final TypeElement fieldTypeElement, final TypeElement fieldTypeShadowElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        // Entity handling also needs the field's declared type and its shadow type, used for the
        // new objects and the typed locals in the generated code.
        instrumentForEntity((InjectionContext)context, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doEntityArrayField(final Object context, final VariableElement fieldElement, final TypeElement fieldTypeElement, final TypeElement fieldTypeShadowElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        // The element type and its shadow type here are the array component types; the generated
        // code builds arrays of both.
        instrumentForEntityArray((InjectionContext)context, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
    }

    @Override
    public final void doListField(final Object context, final VariableElement fieldElement, final TypeElement listTypeElement, final TypeElement listTypeShadowElement, final TypeElement listTypeShadowInterfaceElement, final ExecutableElement shadowGetterElement) {
    }

    @Override
    public final void doLongMapField(final Object context, final VariableElement fieldElement, final TypeElement mapTypeElement, final TypeElement mapTypeShadowElement, final TypeElement mapTypeShadowInterfaceElement, final ExecutableElement shadowGetterElement) {
        // Only a shadow getter is passed for maps, because the generated commit edits the map the
        // getter returns instead of setting a new one.
        instrumentForLongMap((InjectionContext)context, fieldElement, mapTypeElement, mapTypeShadowElement, mapTypeShadowInterfaceElement, shadowGetterElement);
    }

    @Override
    public final void doStringMapField(final Object context, final VariableElement fieldElement, final TypeElement mapTypeElement, final TypeElement mapTypeShadowElement, final TypeElement mapTypeShadowInterfaceElement, final ExecutableElement shadowGetterElement) {
        // Routes String-keyed maps through the same map code as Long keys, differing only in the
        // key type word.
        instrumentForStringMap((InjectionContext)context, fieldElement, mapTypeElement, mapTypeShadowElement, mapTypeShadowInterfaceElement, shadowGetterElement);
    }

    @Override
    public final void doEnumerationField(final Object context, final VariableElement fieldElement, final TypeElement fieldTypeElement, final TypeElement fieldTypeShadowElement, final ExecutableElement shadowGetterElement, final ExecutableElement shadowSetterElement) {
        // The field's enum type and the shadow's enum type supply the constants on each side of
        // the two generated switches.
        instrumentForEnumeration((InjectionContext)context, fieldElement, fieldTypeElement, fieldTypeShadowElement, shadowGetterElement, shadowSetterElement);
    }

    /**
     * Looks up the annotated class's declaration tree and appends the shadow field and the five
     * methods to its members, making them part of the class javac compiles.
     */
    @Override
    public final void doEnd(final Object context) {
        final InjectionContext injectionContext = (InjectionContext)context;
        // getTree yields the source tree for the element, so the class must come from source in
        // this compilation; the cast fits the tree of a class declaration.
        final JCClassDecl type = (JCClassDecl)trees.getTree(injectionContext.element);
        // Each append returns a new immutable list, so defs is reassigned every time; the
        // resulting member order is the field, then initShadow, getShadow, initialize, commit and
        // rollback.
        type.defs = type.defs.append(injectionContext.shadowVariableDecl);
        type.defs = type.defs.append(injectionContext.shadowInitializer);
        type.defs = type.defs.append(injectionContext.shadowGetter);
        type.defs = type.defs.append(injectionContext.initializer);
        type.defs = type.defs.append(injectionContext.committer);
        type.defs = type.defs.append(injectionContext.rollbacker);
    }
}
