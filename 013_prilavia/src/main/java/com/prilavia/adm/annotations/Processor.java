/*
 * Annotation processor that turns classes and collection fields marked @Persist into ADM models,
 * then, in the final compilation round, injects code that links each marked class to its generated
 * shadow class. In each round that carries @Persist, the round handler first checks where the
 * annotation was placed. It then builds one AdmModel per package, with factories, entities,
 * collections and enumerations, by walking each class's fields, and asks every model to write its
 * shadow classes through the Filer. Per-class progress lives in elementWrappers, keyed by
 * qualified name, and persists across rounds together with models, so later rounds and the
 * injection pass reuse the entities built earlier. Any reported error sets aborted, which halts
 * work in later rounds and prevents injection.
 */
package com.prilavia.adm.annotations;

import com.prilavia.adm.AdmBoolean;
import com.prilavia.adm.AdmBooleanArray;
import com.prilavia.adm.AdmByte;
import com.prilavia.adm.AdmByteArray;
import com.prilavia.adm.AdmCollection;
import com.prilavia.adm.AdmDate;
import com.prilavia.adm.AdmDouble;
import com.prilavia.adm.AdmDoubleArray;
import com.prilavia.adm.AdmEntity;
import com.prilavia.adm.AdmEntityArray;
import com.prilavia.adm.AdmEnumeration;
import com.prilavia.adm.AdmFactory;
import com.prilavia.adm.AdmField;
import com.prilavia.adm.AdmFloat;
import com.prilavia.adm.AdmFloatArray;
import com.prilavia.adm.AdmGenerator;
import com.prilavia.adm.AdmInteger;
import com.prilavia.adm.AdmIntegerArray;
import com.prilavia.adm.AdmLong;
import com.prilavia.adm.AdmLongArray;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmShort;
import com.prilavia.adm.AdmShortArray;
import com.prilavia.adm.AdmString;
import com.prilavia.adm.AdmStringArray;
import com.prilavia.adm.EAdmException;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.sun.tools.javac.processing.JavacProcessingEnvironment;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Generated;
import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.NestingKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Elements;
import javax.tools.Diagnostic;

/**
 * An ADM Annotation processor
 */
@SupportedAnnotationTypes({"com.prilavia.adm.annotations.Persist"})
@SupportedSourceVersion(value=SourceVersion.RELEASE_6)
public final class Processor extends AbstractProcessor {

	// Bookkeeping for one @Persist class: its element, how other classes use it, how far it has
	// been handled, and the entity built for it. Instances are stored in elementWrappers under the
	// class's qualified name.
	private static final class AnnotatedElementWrapper {
		/**
		 * How a class is referenced: Field for an embedded value (held in arrays, or in a plain
		 * field when first reached that way), Child for a collection element, or Any while no such
		 * use has been seen yet.
		 */
		static enum EntityType {
			Field, Child, Any
		}

		/**
		 * The normal sequence is NotStarted, then InProgress while process() walks the fields,
		 * then Processed once the entity is registered, then CodeInjected after injection. Meeting
		 * an InProgress wrapper while resolving a reference means the classes refer to each other
		 * in a cycle.
		 */
		static enum ProcessingState {
			NotStarted, InProgress, Processed, CodeInjected
		}

		final TypeElement annotatedElement;
		EntityType entityType;
		ProcessingState processingState;
		/**
		 * Stays null until process() finishes this class, so it is only read after the state
		 * reaches Processed.
		 */
		AdmEntity entity;

		AnnotatedElementWrapper(TypeElement annotatedElement) {
			this.annotatedElement = annotatedElement;
			this.entityType = EntityType.Any;
			this.processingState = ProcessingState.NotStarted;
		}
	}

	// One model per package qualified name, created on demand by getModel and kept across rounds,
	// so every later generation pass sees the entities built earlier.
	private final Map<String, AdmModel> models = new HashMap<String, AdmModel>();
	// Shared by every phase. process() and getReferencedEntity add wrappers and move them forward,
	// and injectCode() walks all of them in the final round.
	private final Map<String, AnnotatedElementWrapper> elementWrappers = new HashMap<String, AnnotatedElementWrapper>();
	// Its debug flag gates every console dump in this class. With tracing off, the StringBuffer
	// logs are built but never printed.
	private final Tracer tracer = RootConfig.ObjectConfig.createTracer(RootConfig.ObjectConfig.get("nv.adm.annotations.processor"));
	// Set only by error(). Once true, later rounds return false without doing any work, and the
	// final-round injection is skipped.
	private boolean aborted;
	// Advanced only inside the debug print in the round handler, so it counts rounds only while
	// tracing is on.
	private int round;

	// Reports a compile error against the element (null reports it without a location) and marks
	// the whole run as aborted.
	private final void error(String message, Element element) {
		processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, message, element);
		aborted = true;
	}

	// Warnings never set aborted, so the skipped field simply gets no persistence and compilation
	// goes on.
	private final void warning(String message, Element element) {
		processingEnv.getMessager().printMessage(Diagnostic.Kind.WARNING, message, element);
	}

	// Shadow entity class names are the simple name plus a fixed suffix, placed in the same
	// package; class Order becomes OrderXPPojoShadow. injectCode rebuilds this name to find the
	// generated class, so both sides must stay in step.
	private final String getShadowEntityClassName(TypeElement element) {
		return element.getSimpleName() + "XPPojoShadow";
	}

	// Same pattern with a leading I; for Order this yields IOrderXPPojoShadow. It is resolved
	// during injection for collection element types.
	private final String getShadowEntityInterfaceName(TypeElement element) {
		return "I" + element.getSimpleName() + "XPPojoShadow";
	}

	// Concatenates the owning class and the field name, so field items of Order gives
	// OrderitemsXPPojoShadow. Two classes can therefore share a field name without their
	// collection classes colliding.
	private final String getShadowCollectionClassName(TypeElement classElement, Element fieldElement) {
		return classElement.getSimpleName().toString() + fieldElement.getSimpleName().toString() + "XPPojoShadow";
	}

	// Uses the same pattern as entity shadows, so enum Color maps to ColorXPPojoShadow.
	private final String getShadowEnumerationClassName(TypeElement element) {
		return element.getSimpleName() + "XPPojoShadow";
	}

	// Compares each annotation type's string form with the fully qualified name of Persist. A
	// round without it needs no model work.
	private final boolean containsPersist(Set<? extends TypeElement> annotations) {
		for (TypeElement typeElement : annotations) {
			if (typeElement.toString().equals(Persist.class.getName())) return true;
		}
		return false;
	}

	// Checks every @Persist target and stops at the first illegal one: classes must be top-level
	// or static members, and fields must have a collection type. Interfaces, enums, methods and
	// other kinds are rejected. The collected listing is printed only when every element passes.
	private final boolean arePersistAnnotationsLegal(Set<? extends Element> persistElements) {
		StringBuffer sb = new StringBuffer("");
		sb.append("Received " + persistElements.size() + " elements annotated with @Persist : {").append("\n");
		for (Element annotatedElement : persistElements) {
			sb.append("   " + annotatedElement).append("\n");
			if (annotatedElement.getKind() == ElementKind.CLASS) {
				NestingKind nestingKind = ((TypeElement) annotatedElement).getNestingKind();
				// Inner (non-static) member classes, local classes and anonymous classes are
				// refused; for TOP_LEVEL, the default branch accepts the class.
				switch (nestingKind) {
				case MEMBER:
					if (!annotatedElement.getModifiers().contains(Modifier.STATIC)) {
						error("only static member classes can be annotated as persistent", annotatedElement);
						return false;
					}
					break;
				case LOCAL:
					error("local classes cannot be annotated as persistent", annotatedElement);
					return false;
				case ANONYMOUS:
					error("anonymous classes cannot be annotated as persistent", annotatedElement);
					return false;
				default:
					// top level classes are allowed
				}
			} else if (annotatedElement.getKind() == ElementKind.FIELD) {
				TypeMirror type = annotatedElement.asType();
				// A field qualifies when its declared type is java.util.Collection or Map, or
				// reaches one of them through its supertypes (see isCollection). Primitives and
				// arrays fail here.
				if (!(type.getKind() == TypeKind.DECLARED && isCollection((DeclaredType) type))) {
					error("only fields that are collections can be annotated as persistent", annotatedElement);
					return false;
				}
			} else {
				error("only classes and collection fields can be annotated as persistent", annotatedElement);
				return false;
			}
		}
		sb.append("}").append("\n");
		if (tracer.debug) System.out.println(sb.toString());
		return true;
	}

	// Reports whether any annotation in the round is javax.annotation.Generated, matched by
	// qualified name.
	private final boolean containsGenerated(Set<? extends TypeElement> annotations) {
		for (TypeElement typeElement : annotations) {
			if (typeElement.toString().equals(Generated.class.getName())) return true;
		}
		return false;
	}

	// Both ids must fit in a positive short, so 1 to 32767 is accepted and 0 or 40000 is rejected.
	// These values are later cast to short, as in getFactory.
	private final boolean validate(Element annotatedElement, Persist annotation, boolean forCollection) {
		int id = annotation.id();
		int factoryId = annotation.factoryId();

		if (id <= 0 || id > Short.MAX_VALUE) {
			error("A persisted type's id must be > 0 and <= " + Short.MAX_VALUE, annotatedElement);
			return false;
		}

		// Collection fields have no factory of their own (they use the owning class's factory), so
		// only class annotations have their factoryId checked.
		if (!forCollection && (factoryId <= 0 || factoryId > Short.MAX_VALUE)) {
			error("A persisted type's factory id must be > 0 and <= " + Short.MAX_VALUE, annotatedElement);
			return false;
		}

		return true;
	}

	// Keys models by package name, so every @Persist class in one package shares one AdmModel,
	// created the first time that package is seen.
	private final AdmModel getModel(Map<String, AdmModel> models, Element element) {
		AdmModel model = null;
		String namespace = processingEnv.getElementUtils().getPackageOf(element).getQualifiedName().toString();
		model = models.get(namespace);
		if (model == null) models.put(namespace, model = new AdmModel(namespace));
		return model;
	}

	// Finds or creates the factory for factoryId within the model, keeping id and name in
	// one-to-one correspondence. Returns null after reporting an error when they conflict.
	private final AdmFactory getFactory(AdmModel model, TypeElement element, int factoryId, String factoryName) {
		AdmFactory factory = model.getFactoryLocalById(factoryId);
		if (factory == null) {
			// A new id may not reuse a name already held by another id; for example, if id 3 is
			// named A, then an unseen id 5 also named A is rejected.
			AdmFactory dupFactory = model.getFactoryLocal(factoryName);
			if (dupFactory != null) {
				error("Two factories (id=" + factoryId + " and id=" + dupFactory.getId() + ") have the same name '" + factoryName + "'.", element);
				return null;
			} else {
				model.addFactory(factoryName, factory = new AdmFactory(model, model.getNamespace(), factoryName, (short) factoryId));
			}
		} else {
			// An existing id must keep its name; id 3 first declared as A and later as B is an
			// error.
			if (!factory.getName().equals(factoryName)) {
				error("The factory name for the same id must always be the same (expected=" + factory.getName() + ", annotation=" + factoryName + ")", element);
				return null;
			}
		}
		return factory;
	}

	// Resolves the entity for a class referenced by a field, processing it first if needed and
	// checking that its use (field or child) stays consistent. Passing models as null turns this
	// into a lookup only, which is how the injection pass calls it: nothing new is processed and
	// unknown classes yield null. Classes without @Persist also yield null, which callers treat as
	// "not persistent".
	private final AdmEntity getReferencedEntity(
		TypeElement element,
		AnnotatedElementWrapper.EntityType expectedEntityType,
		TypeElement referencedElement,
		Map<String, AnnotatedElementWrapper> elementWrappers,
		Map<String, AdmModel> models
	) throws EAdmException {
		AdmEntity entity = null;
		AnnotatedElementWrapper referencedElementWrapper = elementWrappers.get(referencedElement.getQualifiedName().toString());
		if (referencedElementWrapper != null) {
			switch (referencedElementWrapper.processingState) {
			case NotStarted:
				// Runs process() recursively so the referenced entity exists before the current
				// class stores it in a field. Any exception is turned into a compile error and the
				// result stays null.
				if (models != null) {
					try {
						entity = process(referencedElement, expectedEntityType, elementWrappers, models) ? referencedElementWrapper.entity : null;
					} catch (Exception e) {
						e.printStackTrace();
						error("Failure encountered while processing annotated element [" + e.toString() + "]", referencedElement);
					}
				}
				break;
			// Reaching a class whose own processing is still on the call stack means A refers to
			// B, which refers back to A. That is reported as an error, and null is returned.
			case InProgress:
				error("Classes annotated by @Persist contain cyclic references ('" + element.getQualifiedName() + "' and '" + referencedElement.getQualifiedName() + " are in a cyclic reference loop)", element);
				break;
			// A class already processed as Any takes on the first specific use it meets. The first
			// Field use also marks its entity as embedded and adds it to its factory again. A
			// class already fixed as Field and then used as Child, or the reverse, is an error.
			case Processed:
				if (expectedEntityType != AnnotatedElementWrapper.EntityType.Any) {
					if (referencedElementWrapper.entityType == AnnotatedElementWrapper.EntityType.Any) {
						referencedElementWrapper.entityType = expectedEntityType;
						if (expectedEntityType == AnnotatedElementWrapper.EntityType.Field) {
							referencedElementWrapper.entity.setAsEmbedded();
							referencedElementWrapper.entity.getFactory().addType(referencedElementWrapper.entity);
						}
					} else if (referencedElementWrapper.entityType != expectedEntityType) {
						error("contradictory usage of element '" + referencedElement.getQualifiedName() + "' as a field and a child", element);
						break;
					}
				}
				/* fall through */
			case CodeInjected:
				// Both Processed (after the checks above) and CodeInjected simply hand back the
				// built entity.
				entity = referencedElementWrapper.entity;
				break;
			default:
				throw new InternalError("reached an invalid processing state '" + referencedElementWrapper.processingState + "'!");
			}
		} else if (referencedElement.getAnnotation(Persist.class) != null) {
			// A @Persist class that has not been seen yet (for example, one declared in another
			// compilation unit) gets a fresh NotStarted wrapper. The recursive call then takes the
			// NotStarted branch to process it.
			if (models != null) {
				elementWrappers.put(referencedElement.getQualifiedName().toString(), new AnnotatedElementWrapper(referencedElement));
				entity = getReferencedEntity(element, expectedEntityType, referencedElement, elementWrappers, models);
			} else {
				entity = null;
			}
		}
		return entity;
	}

	// A supported collection shape paired with the element type its values hold: the List element,
	// or the Map value type.
	private static final class CollectionElement {
		private static enum Type {
			LongMap, StringMap, List
		}

		final Type type;
		final TypeElement element;

		CollectionElement(Type type, TypeElement element) {
			this.type = type;
			this.element = element;
		}
	}

	// Maps a declared type to a supported collection: List<E> gives List with E; Map<Long,V> gives
	// LongMap with V; Map<String,V> gives StringMap with V. Other Map key types give null. Any
	// other type is searched through its direct supertypes, so ArrayList<Foo> resolves through its
	// List<Foo> supertype to List with Foo.
	private final CollectionElement getSupportedCollection(DeclaredType type) {
		TypeElement typeElement = (TypeElement) type.asElement();
		String name = typeElement.getQualifiedName().toString();
		if (name.equals(List.class.getName())) {
			List<? extends TypeMirror> typeArguments = type.getTypeArguments();
			TypeElement typeArgumentAsElement = (TypeElement) ((DeclaredType) typeArguments.get(0)).asElement();
			return new CollectionElement(CollectionElement.Type.List, typeArgumentAsElement);
		} else if (name.equals(Map.class.getName())) {
			List<? extends TypeMirror> typeArguments = type.getTypeArguments();
			TypeElement firstTypeArgumentAsElement = (TypeElement) ((DeclaredType) typeArguments.get(0)).asElement();
			TypeElement secondTypeArgumentAsElement = (TypeElement) ((DeclaredType) typeArguments.get(1)).asElement();
			String firstTypeArgumentName = firstTypeArgumentAsElement.getQualifiedName().toString();
			// Only the key type decides the map kind. Map<Integer,Foo> falls through to null,
			// which callers report as an unsupported collection.
			if (firstTypeArgumentName.equals(Long.class.getName())) {
				return new CollectionElement(CollectionElement.Type.LongMap, secondTypeArgumentAsElement);
			} else if (firstTypeArgumentName.equals(String.class.getName())) {
				return new CollectionElement(CollectionElement.Type.StringMap, secondTypeArgumentAsElement);
			} else {
				return null;
			}
		} else {
			// The search goes depth-first and returns the first supported match found among the
			// supertypes; null means no ancestor is a supported shape.
			List<? extends TypeMirror> supertypes = processingEnv.getTypeUtils().directSupertypes(type);
			for (TypeMirror supertype : supertypes) {
				if (supertype.getKind() == TypeKind.DECLARED) {
					CollectionElement collectionElement = getSupportedCollection((DeclaredType) supertype);
					if (collectionElement != null) return collectionElement;
				}
			}
		}
		return null;
	}

	// True for java.util.Collection and java.util.Map themselves and for any type whose supertype
	// chain reaches either. For example, List reaches Collection through its direct supertype.
	private final boolean isCollection(DeclaredType type) {
		String name = ((TypeElement) type.asElement()).getQualifiedName().toString();
		if (name.equals(Collection.class.getName()) || name.equals(Map.class.getName())) return true;
		else {
			List<? extends TypeMirror> supertypes = processingEnv.getTypeUtils().directSupertypes(type);
			for (TypeMirror supertype : supertypes) {
				if (supertype.getKind() == TypeKind.DECLARED && isCollection((DeclaredType) supertype)) return true;
			}
		}
		return false;
	}

	// Outcome of classifying a field as a collection. Only Ok carries collectionElement, and
	// collection as well when a model was supplied.
	private static final class GetCollectionResult {
		static enum Status {
			NotCollection, NotAnnotatedCollection, AnnotationValidateFailure, NotSupportedCollection, ReferencedEntityNotPersistent, Ok
		}

		final Status status;
		final AdmCollection collection;
		final CollectionElement collectionElement;

		GetCollectionResult(Status status, AdmCollection collection, CollectionElement collectionElement) {
			this.status = status;
			this.collection = collection;
			this.collectionElement = collectionElement;
		}
	}

	// Classifies a field and, when a model is given, builds and registers an AdmCollection for it
	// in the owning class's factory and model. The checks run in a fixed order (is a collection,
	// carries @Persist, valid id, supported shape, persistent element type) and the first failing
	// check sets the status. Element classes are requested as Child, which can trigger their
	// processing.
	private final GetCollectionResult getReferencedCollection(TypeElement element, AdmModel model, AdmFactory factory, Element fieldElement, DeclaredType fieldElementType, Map<String, AnnotatedElementWrapper> elementWrappers, Map<String, AdmModel> models)
			throws Exception {
		if (isCollection(fieldElementType)) {
			Persist annotation = fieldElement.getAnnotation(Persist.class);
			if (annotation != null) {
				if (validate(fieldElement, annotation, true)) {
					CollectionElement collectionElement = getSupportedCollection(fieldElementType);
					if (collectionElement != null) {
						AdmEntity referencedEntity = getReferencedEntity(element, AnnotatedElementWrapper.EntityType.Child, collectionElement.element, elementWrappers, models);
						if (referencedEntity != null) {
							// The injection pass passes a null model only to learn the collection
							// shape and element type, so nothing is registered twice.
							if (model != null) {
								AdmCollection collection;
								switch (collectionElement.type) {
								case List:
									collection = new AdmCollection(model, model.getNamespace(), getShadowCollectionClassName(element, fieldElement), AdmCollection.Type.List, referencedEntity, factory, annotation.id(), annotation.transactional());
									break;
								case LongMap:
									collection = new AdmCollection(model, model.getNamespace(), getShadowCollectionClassName(element, fieldElement), AdmCollection.Type.LongMap, referencedEntity, factory, annotation.id(), annotation.transactional());
									break;
								case StringMap:
									collection = new AdmCollection(model, model.getNamespace(), getShadowCollectionClassName(element, fieldElement), AdmCollection.Type.StringMap, referencedEntity, factory, annotation.id(), annotation.transactional());
									break;
								default:
									throw new InternalError("code not implemented for the '" + collectionElement.type + "' collection type!");
								}
								factory.addType(collection);
								model.addCollection(collection.getName(), collection);
								return new GetCollectionResult(GetCollectionResult.Status.Ok, collection, collectionElement);
							} else {
								return new GetCollectionResult(GetCollectionResult.Status.Ok, null, collectionElement);
							}
						} else {
							return new GetCollectionResult(GetCollectionResult.Status.ReferencedEntityNotPersistent, null, null);
						}
					} else {
						return new GetCollectionResult(GetCollectionResult.Status.NotSupportedCollection, null, null);
					}
				} else {
					return new GetCollectionResult(GetCollectionResult.Status.AnnotationValidateFailure, null, null);
				}
			} else {
				return new GetCollectionResult(GetCollectionResult.Status.NotAnnotatedCollection, null, null);
			}
		} else {
			return new GetCollectionResult(GetCollectionResult.Status.NotCollection, null, null);
		}
	}

	// Builds the enumeration for an enum type the first time any field uses it, in the enum's own
	// package model, and returns the stored one on later uses.
	private final AdmEnumeration getReferencedEnumeration(TypeElement element, TypeElement referencedElement, Map<String, AnnotatedElementWrapper> elementWrappers, Map<String, AdmModel> models) throws EAdmException {
		AdmModel model = getModel(models, referencedElement);
		String name = getShadowEnumerationClassName(referencedElement);
		AdmEnumeration enumeration = model.getEnumeration(name);
		if (models != null && enumeration == null) {
			enumeration = new AdmEnumeration(model, model.getNamespace(), name);
			// Constants are numbered from 1 in the order getEnclosedElements lists them, so enum
			// {RED, GREEN} maps RED to 1 and GREEN to 2. Reordering or inserting constants changes
			// these numbers.
			int i = 1;
			for (Element enclosedElement : referencedElement.getEnclosedElements()) {
				if (enclosedElement.getKind() == ElementKind.ENUM_CONSTANT) enumeration.addConst(enclosedElement.getSimpleName().toString(), i++);
			}
			model.addEnumeration(enumeration.getName(), enumeration);
		}
		return enumeration;
	}

	// Builds the AdmEntity for one annotated class by mapping each of its instance fields to an
	// ADM type. Referenced persistent classes are resolved, and processed recursively if needed,
	// along the way. The wrapper must already exist in elementWrappers. Returns false when
	// validation or a collection check fails. Fields of unsupported types only produce warnings
	// and are left out of the entity.
	private final boolean process(TypeElement element, AnnotatedElementWrapper.EntityType entityType, Map<String, AnnotatedElementWrapper> elementWrappers, Map<String, AdmModel> models) throws Exception {
		AnnotatedElementWrapper elementWrapper = elementWrappers.get(element.getQualifiedName().toString());
		// Already-processed classes return true at once, so a class reached from several places is
		// built only once.
		if (elementWrapper.processingState != AnnotatedElementWrapper.ProcessingState.Processed) {
			if (elementWrapper.processingState == AnnotatedElementWrapper.ProcessingState.InProgress) {
				new Exception().printStackTrace();
				throw new InternalError("the element processor was invoked on a an element (" + element.getSimpleName() + ") whose processing was still in progress!");
			}
			// Marked before any field is visited so that getReferencedEntity can detect a
			// reference back to this class as a cycle.
			elementWrapper.processingState = AnnotatedElementWrapper.ProcessingState.InProgress;

			StringBuffer sb = new StringBuffer("");
			sb.append("Element=" + element.getQualifiedName().toString() + " {").append("\n");

			Persist annotation = element.getAnnotation(Persist.class);
			if (!validate(element, annotation, false)) return false;

			int id = annotation.id();
			sb.append("   Annotation Params {").append("\n");
			sb.append("      id= " + id).append("\n");
			int factoryId = annotation.factoryId();
			sb.append("      factory id= " + factoryId).append("\n");
			String factoryName = annotation.factoryName();
			sb.append("      factory name= " + factoryName).append("\n");
			boolean transactional = annotation.transactional();
			sb.append("      transactional= " + transactional).append("\n");
			sb.append("   }").append("\n");

			AdmModel model = getModel(models, element);
			AdmFactory factory = getFactory(model, element, factoryId, factoryName);
			// The entity takes its shadow class name and remembers the qualified name of the class
			// it shadows.
			AdmEntity entity = new AdmEntity(model, model.getNamespace(), getShadowEntityClassName(element), null, factory, id, transactional);
			entity.setAsPojoShadow(element.getQualifiedName().toString());
			elementWrapper.entityType = entityType;
			if (entityType == AnnotatedElementWrapper.EntityType.Field) entity.setAsEmbedded();

			// Check fields
			{
				sb.append("\n").append("   Fields {").append("\n");
				// The id is incremented for every enclosed member, not just fields. For members
				// [field a, method m, field b], a gets 1 and b gets 3, so adding or reordering any
				// member changes the ids of later fields.
				short fieldId = 0;
				for (Element enclosedElement : element.getEnclosedElements()) {
					++fieldId;
					if (enclosedElement.getKind() == ElementKind.FIELD) {
						VariableElement fieldElement = (VariableElement) enclosedElement;
						sb.append("      '" + fieldElement.getSimpleName().toString() + "'");
						Set<Modifier> modifiers = fieldElement.getModifiers();
						// Final and static fields are never persisted; they are only noted in the
						// debug listing.
						if (!modifiers.contains(Modifier.FINAL) && !modifiers.contains(Modifier.STATIC)) {
							TypeMirror type = fieldElement.asType();
							TypeKind typeKind = type.getKind();
							if (typeKind.isPrimitive()) {
								sb.append(" (").append(typeKind.toString().toLowerCase()).append(")...");
								switch (typeKind) {
								case BOOLEAN:
									sb.append("OK.").append("\n");
									entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmBoolean()));
									break;
								case BYTE:
									sb.append("OK.").append("\n");
									entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmByte()));
									break;
								case SHORT:
									sb.append("OK.").append("\n");
									entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmShort()));
									break;
								case INT:
									sb.append("OK.").append("\n");
									entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmInteger()));
									break;
								case LONG:
									sb.append("OK.").append("\n");
									entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmLong()));
									break;
								case FLOAT:
									sb.append("OK.").append("\n");
									entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmFloat()));
									break;
								case DOUBLE:
									sb.append("OK.").append("\n");
									entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmDouble()));
									break;
								case CHAR:
									sb.append("X (char field type not supported)").append("\n");
									warning("Char types are currently not supported in persistent objects. The '" + fieldElement.getSimpleName() + "' field will not be persisted", fieldElement);
									break;
								default:
									sb.append("X (unsupported kind of field type for field " + fieldElement.getSimpleName() + ": '" + typeKind + "')").append("\n");
									warning(" Unsupported kind of field type for field " + fieldElement.getSimpleName() + ": '" + typeKind + ", field will not be persisted", fieldElement);
								}
							} else if (typeKind == TypeKind.DECLARED) {
								DeclaredType fieldElementType = (DeclaredType) type;
								Element fieldElementTypeElement = fieldElementType.asElement();
								sb.append(" (").append(fieldElementTypeElement.getSimpleName()).append(")...");
								switch (fieldElementTypeElement.getKind()) {
								case CLASS:
								case INTERFACE:
									// Classes and interfaces are first tested as collections. Only
									// NotCollection goes on to the String, Date and entity checks
									// below.
									GetCollectionResult collectionResult = getReferencedCollection(element, model, factory, fieldElement, fieldElementType, elementWrappers, models);
									switch (collectionResult.status) {
									case NotCollection:
										if (fieldElementTypeElement.getKind() == ElementKind.CLASS) {
											if (((TypeElement) fieldElementTypeElement).getQualifiedName().toString().equals(String.class.getName())) {
												sb.append("OK.").append("\n");
												entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmString()));
											} else if (((TypeElement) fieldElementTypeElement).getQualifiedName().toString().equals(Date.class.getName())) {
												sb.append("OK.").append("\n");
												entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmDate()));
											} else {
												// A plain object field accepts a persistent class in
												// any role (Any). A non-persistent class is skipped
												// without a warning, and appears only in the debug
												// listing.
												AdmEntity referencedEntity = getReferencedEntity(element, AnnotatedElementWrapper.EntityType.Any, (TypeElement) fieldElementTypeElement, elementWrappers, models);
												if (referencedEntity != null) {
													sb.append("OK.").append("\n");
													entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, referencedEntity));
												} else {
													sb.append("X (not a persistent type).").append("\n");
												}
											}
										} else {
											sb.append("X (interface field type not supported)").append("\n");
											warning("Interface types are currently not supported in persistent objects. The '" + fieldElement.getSimpleName() + "' field will not be persisted", fieldElement);
										}
										break;
									case NotAnnotatedCollection:
										sb.append("X (collection not annotated for persistence).").append("\n");
										break;
									// validate has already reported the error, so processing of
									// this class just stops.
									case AnnotationValidateFailure:
										return false;
									case NotSupportedCollection:
										error("Only List<?>, Map<Long, ?> and Map<String, ?> collections are currently supported for persistence.", fieldElement);
										return false;
									case ReferencedEntityNotPersistent:
										error("Entities contained by persistent collections must also be designated as persistent", fieldElement);
										return false;
									case Ok:
										sb.append("OK.").append("\n");
										entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, collectionResult.collection));
										break;
									}
									break;
								case ENUM:
									sb.append("OK.").append("\n");
									// Every enum type is accepted; getReferencedEnumeration
									// creates its enumeration on first use.
									entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, getReferencedEnumeration(element, (TypeElement) fieldElementTypeElement, elementWrappers, models)));
									break;
								default:
									sb.append("X (unsupported kind of field type '" + fieldElementTypeElement.getKind() + "')").append("\n");
									warning("Unsupported field type kind '" + fieldElementTypeElement.getKind() + "'. The '" + fieldElement.getSimpleName() + "' field will not be persisted", fieldElement);
								}
							} else if (typeKind == TypeKind.ARRAY) {
								ArrayType arrayType = (ArrayType) type;
								TypeMirror arrayComponentType = arrayType.getComponentType();
								TypeKind arrayTypeKind = arrayComponentType.getKind();
								if (arrayTypeKind.isPrimitive()) {
									sb.append(" (").append(arrayTypeKind.toString().toLowerCase()).append("[])...");
									switch (arrayTypeKind) {
									case BOOLEAN:
										sb.append("OK.").append("\n");
										entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmBooleanArray()));
										break;
									case BYTE:
										sb.append("OK.").append("\n");
										entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmByteArray()));
										break;
									case SHORT:
										sb.append("OK.").append("\n");
										entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmShortArray()));
										break;
									case INT:
										sb.append("OK.").append("\n");
										entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmIntegerArray()));
										break;
									case LONG:
										sb.append("OK.").append("\n");
										entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmLongArray()));
										break;
									case FLOAT:
										sb.append("OK.").append("\n");
										entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmFloatArray()));
										break;
									case DOUBLE:
										sb.append("OK.").append("\n");
										entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmDoubleArray()));
										break;
									case CHAR:
										sb.append("X (char array field type not supported)").append("\n");
										warning("Char array types are currently not supported in persistent objects. The '" + fieldElement.getSimpleName() + "' field will not be persisted", fieldElement);
										break;
									default:
										sb.append("Unsupported array type: " + arrayTypeKind.toString()).append("\n");
										warning(arrayTypeKind.toString() + " array types are currently not supported in persistent objects. The '" + fieldElement.getSimpleName() + "' field will not be persisted", fieldElement);
									}
								} else if (arrayTypeKind == TypeKind.DECLARED) {
									DeclaredType fieldElementType = (DeclaredType) arrayComponentType;
									Element fieldElementTypeElement = fieldElementType.asElement();
									sb.append(" (").append(fieldElementTypeElement.getSimpleName()).append("[])...");
									switch (fieldElementTypeElement.getKind()) {
									case CLASS:
										if (((TypeElement) fieldElementTypeElement).getQualifiedName().toString().equals(String.class.getName())) {
											sb.append("OK.").append("\n");
											entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmStringArray()));
										} else {
											// Array elements are requested as Field, so the
											// referenced class becomes embedded, and it clashes if
											// it is also used as a collection Child.
											AdmEntity referencedEntity = getReferencedEntity(element, AnnotatedElementWrapper.EntityType.Field, (TypeElement) fieldElementTypeElement, elementWrappers, models);
											if (referencedEntity != null) {
												sb.append("OK.").append("\n");
												entity.addField(new AdmField(model, fieldElement.getSimpleName().toString(), fieldId, new AdmEntityArray(model, referencedEntity)));
											} else {
												sb.append("X (not a persistent type).").append("\n");
											}
										}
										break;
									case INTERFACE:
										sb.append("X (array of interface field type not supported)").append("\n");
										warning("Array of interface types are currently not supported in persistent objects. The '" + fieldElement.getSimpleName() + "' field will not be persisted", fieldElement);
										break;
									case ENUM:
										sb.append("X (array of enumeration field type not supported)").append("\n");
										warning("Array of enumerations are currently not supported in persistent objects. The '" + fieldElement.getSimpleName() + "' field will not be persisted", fieldElement);
										break;
									default:
										sb.append("X (unsupported kind of array field component type '" + fieldElementTypeElement.getKind() + "')").append("\n");
										warning("Unsupported array field component type kind '" + fieldElementTypeElement.getKind() + "'. The '" + fieldElement.getSimpleName() + "' field will not be persisted", fieldElement);
									}
								} else if (arrayTypeKind == TypeKind.ARRAY) {
									sb.append("X (array of array field type not supported)").append("\n");
									warning("Array of arrays are currently not supported in persistent objects. The '" + fieldElement.getSimpleName() + "' field will not be persisted", fieldElement);
								}
							} else {
								sb.append("X (unsupported kind of field type '" + typeKind + "')").append("\n");
								warning("Unsupported field type kind '" + typeKind + "'. The '" + fieldElement.getSimpleName() + "' field will not be persisted", fieldElement);
							}
						} else {
							sb.append("X (static or final)").append("\n");
						}
					}
				}
				sb.append("   }").append("\n");
				sb.append("}").append("\n");
			}

			if (tracer.debug) System.out.println(sb.toString());

			// The entity is registered with its factory and model only after all fields succeed,
			// and a referenced class is registered before the class that refers to it.
			elementWrapper.entity = entity;
			elementWrapper.processingState = AnnotatedElementWrapper.ProcessingState.Processed;
			factory.addType(entity);
			model.addEntity(entity.getName(), entity);
		}
		return true;
	}

	// Processes each @Persist class in the round, with no role constraint; annotated fields are
	// handled through their enclosing class. It stops at the first failure, so generation is
	// skipped for the whole round.
	private final boolean createShadowObjects(Set<? extends Element> persistElements) {
		for (Element element : persistElements) {
			if (element.getKind() == ElementKind.CLASS) {
				TypeElement typeElement = (TypeElement) element;
				if (elementWrappers.get(typeElement.getQualifiedName().toString()) == null) {
					// Classes already wrapped by an earlier reference or round keep their wrapper
					// and state, and process() returns at once for those already Processed.
					elementWrappers.put(typeElement.getQualifiedName().toString(), new AnnotatedElementWrapper(typeElement));
				}
				try {
					if (!process(typeElement, AnnotatedElementWrapper.EntityType.Any, elementWrappers, models)) return false;
				} catch (Exception e) {
					e.printStackTrace();
					error("Failure encountered while processing annotated element [" + e.toString() + "]", element);
					return false;
				}
			}
		}
		return true;
	}

	// Every model, including those from earlier rounds, writes its classes; this round's @Persist
	// elements are passed as the originating elements. A failure in one model is reported without
	// a source location, and the loop goes on to the other models.
	private final void generateShadowClasses(Set<? extends Element> elements) {
		for (AdmModel model : models.values()) {
			try {
				model.generateClasses(processingEnv.getFiler(), elements.toArray(new Element[elements.size()]));
			} catch (Exception e) {
				error("Failed to generate one or more shadow class files [" + e.toString() + "]", null);
			}
		}
	}

	// The setter and getter are found by the names AdmGenerator gives the field; either is null if
	// the shadow class declares no such method.
	private final ExecutableElement shadowSetter(TypeElement shadowElement, AdmField shadowField) {
		return methodElement(shadowElement, AdmGenerator.fieldSetterMethodName(shadowField));
	}

	private final ExecutableElement shadowGetter(TypeElement shadowElement, AdmField shadowField) {
		return methodElement(shadowElement, AdmGenerator.fieldGetterMethodName(shadowField));
	}

	// Injects the links between one class and its shadow, handling every persisted field by kind.
	// Before linking, each referenced entity type is injected first (recursively), and the
	// CodeInjected state keeps each class from being handled twice. doStart must come before the
	// field calls and doEnd after them, with the same context object.
	private final void injectCode(Injector injector, AnnotatedElementWrapper elementWrapper) throws Exception {
		if (elementWrapper.processingState != AnnotatedElementWrapper.ProcessingState.CodeInjected) {
			Elements elementUtils = processingEnv.getElementUtils();
			// Both the class and its shadow are looked up by name again in the final round; the
			// shadow was generated in an earlier round, so getTypeElement is expected to resolve
			// it by then.
			TypeElement element = elementUtils.getTypeElement(elementWrapper.annotatedElement.getQualifiedName().toString());
			TypeElement shadowElement = elementUtils.getTypeElement(elementUtils.getPackageOf(element).getQualifiedName() + "." + getShadowEntityClassName(element));
			Object injectionContext = injector.doStart(element, shadowElement, methodElement(shadowElement, "create"), methodElement(shadowElement, "setPojo"));
			for (Element enclosedElement : elementWrapper.annotatedElement.getEnclosedElements()) {
				if (enclosedElement.getKind() == ElementKind.FIELD) {
					VariableElement fieldElement = (VariableElement) enclosedElement;
					Set<Modifier> modifiers = fieldElement.getModifiers();
					if (!modifiers.contains(Modifier.FINAL) && !modifiers.contains(Modifier.STATIC)) {
						AdmField shadowField = elementWrapper.entity.getField(fieldElement.getSimpleName().toString());
						// Fields that process() skipped have no entry in the entity, so they are
						// passed over here as well.
						if (shadowField != null) {
							TypeMirror type = fieldElement.asType();
							TypeKind typeKind = type.getKind();
							if (typeKind.isPrimitive()) {
								switch (typeKind) {
								case BOOLEAN:
									injector.doBooleanField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
									break;
								case BYTE:
									injector.doByteField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
									break;
								case SHORT:
									injector.doShortField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
									break;
								case INT:
									injector.doIntField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
									break;
								case LONG:
									injector.doLongField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
									break;
								case FLOAT:
									injector.doFloatField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
									break;
								case DOUBLE:
									injector.doDoubleField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
									break;
								default:
								}
							} else if (typeKind == TypeKind.DECLARED) {
								DeclaredType fieldElementType = (DeclaredType) type;
								Element fieldElementTypeElement = fieldElementType.asElement();
								switch (fieldElementTypeElement.getKind()) {
								case CLASS:
								case INTERFACE:
									// Called with null model, factory and models so it only
									// reports the collection shape; the element wrappers built
									// earlier supply the element types.
									GetCollectionResult collectionResult = getReferencedCollection(element, null, null, fieldElement, fieldElementType, elementWrappers, null);
									switch (collectionResult.status) {
									case NotCollection:
										if (((TypeElement) fieldElementTypeElement).getQualifiedName().toString().equals(String.class.getName())) {
											injector.doStringField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										} else if (((TypeElement) fieldElementTypeElement).getQualifiedName().toString().equals(Date.class.getName())) {
											injector.doDateField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										} else {
											AnnotatedElementWrapper fieldElementTypeElementWrapper = elementWrappers.get(((TypeElement) fieldElementTypeElement).getQualifiedName().toString());
											// The referenced entity class is injected before this
											// field is linked to it.
											injectCode(injector, fieldElementTypeElementWrapper);
											TypeElement fieldElementTypeShadowElement = elementUtils.getTypeElement(elementUtils.getPackageOf(fieldElementTypeElement).getQualifiedName() + "." + getShadowEntityClassName((TypeElement) fieldElementTypeElement));
											injector.doEntityField(injectionContext, fieldElement, (TypeElement) fieldElementTypeElement, fieldElementTypeShadowElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										}
										break;
									case Ok:
										// The element type's wrapper must exist, since the Ok
										// status came from a lookup-only resolve that needs a
										// known wrapper. Both the shadow class and the shadow
										// interface of the element are passed to the injector.
										AnnotatedElementWrapper collectionElementTypeElementWrapper = elementWrappers.get(collectionResult.collectionElement.element.getQualifiedName().toString());
										injectCode(injector, collectionElementTypeElementWrapper);
										TypeElement collectionElementTypeShadowElement = elementUtils.getTypeElement(elementUtils.getPackageOf(collectionResult.collectionElement.element).getQualifiedName() + "." + getShadowEntityClassName(collectionResult.collectionElement.element));
										TypeElement collectionElementTypeShadowInterfaceElement = elementUtils.getTypeElement(elementUtils.getPackageOf(collectionResult.collectionElement.element).getQualifiedName() + "." + getShadowEntityInterfaceName(collectionResult.collectionElement.element));
										switch (collectionResult.collectionElement.type) {
										case List:
											injector.doListField(injectionContext, fieldElement, collectionResult.collectionElement.element, collectionElementTypeShadowElement, collectionElementTypeShadowInterfaceElement, shadowGetter(shadowElement, shadowField));
											break;
										case LongMap:
											injector.doLongMapField(injectionContext, fieldElement, collectionResult.collectionElement.element, collectionElementTypeShadowElement, collectionElementTypeShadowInterfaceElement, shadowGetter(shadowElement, shadowField));
											break;
										case StringMap:
											injector.doStringMapField(injectionContext, fieldElement, collectionResult.collectionElement.element, collectionElementTypeShadowElement, collectionElementTypeShadowInterfaceElement, shadowGetter(shadowElement, shadowField));
											break;
										default:
										}
										break;
									case NotAnnotatedCollection:
									case AnnotationValidateFailure:
									case NotSupportedCollection:
									case ReferencedEntityNotPersistent:
									}
									break;
								case ENUM:
									TypeElement fieldElementTypeShadowElement = elementUtils.getTypeElement(elementUtils.getPackageOf(fieldElementTypeElement).getQualifiedName() + "." + getShadowEnumerationClassName((TypeElement) fieldElementTypeElement));
									injector.doEnumerationField(injectionContext, fieldElement, (TypeElement) fieldElementTypeElement, fieldElementTypeShadowElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
									break;
								default:
								}
							} else if (typeKind == TypeKind.ARRAY) {
								ArrayType arrayType = (ArrayType) type;
								TypeMirror arrayComponentType = arrayType.getComponentType();
								TypeKind arrayTypeKind = arrayComponentType.getKind();
								if (arrayTypeKind.isPrimitive()) {
									switch (arrayTypeKind) {
									case BOOLEAN:
										injector.doBooleanArrayField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										break;
									case BYTE:
										injector.doByteArrayField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										break;
									case SHORT:
										injector.doShortArrayField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										break;
									case INT:
										injector.doIntArrayField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										break;
									case LONG:
										injector.doLongArrayField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										break;
									case FLOAT:
										injector.doFloatArrayField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										break;
									case DOUBLE:
										injector.doDoubleArrayField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										break;
									default:
									}
								} else if (arrayTypeKind == TypeKind.DECLARED) {
									DeclaredType fieldElementType = (DeclaredType) arrayComponentType;
									Element fieldElementTypeElement = fieldElementType.asElement();
									switch (fieldElementTypeElement.getKind()) {
									case CLASS:
										if (((TypeElement) fieldElementTypeElement).getQualifiedName().toString().equals(String.class.getName())) {
											injector.doStringArrayField(injectionContext, fieldElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										} else {
											AnnotatedElementWrapper fieldElementTypeElementWrapper = elementWrappers.get(((TypeElement) fieldElementTypeElement).getQualifiedName().toString());
											// This branch checks for a null wrapper before
											// injecting the element class.
											if (fieldElementTypeElementWrapper != null) injectCode(injector, fieldElementTypeElementWrapper);

											TypeElement fieldElementTypeShadowElement = elementUtils.getTypeElement(elementUtils.getPackageOf(fieldElementTypeElement).getQualifiedName() + "." + getShadowEntityClassName((TypeElement) fieldElementTypeElement));
											injector.doEntityArrayField(injectionContext, fieldElement, (TypeElement) fieldElementTypeElement, fieldElementTypeShadowElement, shadowGetter(shadowElement, shadowField), shadowSetter(shadowElement, shadowField));
										}
										break;
									case INTERFACE:
									case ENUM:
									}
								}
							}
						}
					}
				}
			}
			// Marked CodeInjected only after doEnd, so an exception partway through leaves the
			// state unchanged.
			injector.doEnd(injectionContext);
			elementWrapper.processingState = AnnotatedElementWrapper.ProcessingState.CodeInjected;
		}
	}

	// Injection works only under javac's processing environment; any other compiler gets an error,
	// and nothing is injected.
	private final void injectCode() {
		Injector injector = null;
		if (processingEnv instanceof JavacProcessingEnvironment) injector = new JavacInjector(processingEnv);
		else {
			error("You aren't using a compiler supported by the X Platform ADM annotation processor", null);
			return;
		}

		// Each wrapper is injected separately, so one failure is reported against its class
		// (setting aborted) and the remaining classes are still attempted.
		for (AnnotatedElementWrapper elementWrapper : elementWrappers.values()) {
			try {
				injectCode(injector, elementWrapper);
			} catch (Exception e) {
				e.printStackTrace();
				error("Failure encountered while injecting code into annotated elements [" + e.toString() + "]", elementWrapper.annotatedElement);
			}
		}
	}

	// Run just before injection, it lists the classes that are still Processed, meaning they are
	// waiting for injection.
	private final void dumpProcessed() {
		StringBuffer sb = new StringBuffer("");
		sb.append("Processed elements : {").append("\n");
		for (AnnotatedElementWrapper elementWrapper : elementWrappers.values()) {
			if (elementWrapper.processingState == AnnotatedElementWrapper.ProcessingState.Processed) {
				sb.append("   " + elementWrapper.annotatedElement).append("\n");
			}
		}
		sb.append("}").append("\n");
		if (tracer.debug) System.out.println(sb.toString());
	}

	private final void dumpInjected() {
		StringBuffer sb = new StringBuffer("");
		sb.append("Code injected elements : {").append("\n");
		for (AnnotatedElementWrapper elementWrapper : elementWrappers.values()) {
			if (elementWrapper.processingState == AnnotatedElementWrapper.ProcessingState.CodeInjected) {
				sb.append("   " + elementWrapper.annotatedElement).append("\n");
			}
		}
		sb.append("}").append("\n");
		if (tracer.debug) System.out.println(sb.toString());
	}

	// Returns the first method with the given simple name, ignoring parameters, or null if none
	// exists. Overloads therefore resolve to whichever comes first among the enclosed elements.
	static final ExecutableElement methodElement(TypeElement element, String methodName) {
		for (Element enclosedElement : element.getEnclosedElements()) {
			if (enclosedElement.getKind() == ElementKind.METHOD && enclosedElement.getSimpleName().toString().equals(methodName)) {
				return (ExecutableElement) enclosedElement;
			}
		}
		return null;
	}

	// ********************************************************************
	//	ANNOTATION PROCESSOR IMPLEMENTATION
	// ********************************************************************

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void init(ProcessingEnvironment procEnv) {
		super.init(procEnv);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
		// After any error, every later round returns false without touching the elements.
		if (!aborted) {
			// The pre-increment here is the only place round advances.
			if (tracer.debug) System.out.println("\n***** X-ADM Annotation Processor - Round " + (++round) + " (" + (roundEnv.processingOver() ? "Final" : "Intermediate") + ") Start *****");
			try {
				StringBuffer sb = new StringBuffer("");

				sb.append("Received " + annotations.size() + " annotations for processing : {").append("\n");
				for (TypeElement typeElement : annotations)
					sb.append("   " + typeElement).append("\n");
				sb.append("}").append("\n");

				Set<? extends Element> rootElements = roundEnv.getRootElements();
				sb.append("\n").append("Received " + rootElements.size() + " root element(s) for processing : {").append("\n");
				for (Element element : rootElements)
					sb.append("   " + element).append("\n");
				sb.append("}").append("\n");

				if (tracer.debug) System.out.println(sb.toString());

				// If we didn't get any @Persist annotation then just don't bother taking further action.
				boolean containsPersist = containsPersist(annotations);
				// Every @Persist target must be legal before any class is processed, and shadow
				// classes are generated only if every class processes successfully.
				if (containsPersist) {
					// We got at least one persist annotation. Let's work with it if all of them are good.
					Set<? extends Element> persistElements = roundEnv.getElementsAnnotatedWith(Persist.class);
					if (arePersistAnnotationsLegal(persistElements)) {
						// Create shadow objects and generate their classes
						if (createShadowObjects(persistElements)) {
							generateShadowClasses(persistElements);
						}
					}
				}

				// If processing is over and we didn't abort any processing attempt then attempt to inject code
				if (roundEnv.processingOver() && !aborted) {
					dumpProcessed();
					injectCode();
					dumpInjected();
				}

				// Returning true claims the annotation set for this processor; rounds without
				// @Persist leave it unclaimed.
				return containsPersist;
			} finally {
				if (tracer.debug) System.out.println("***** X-ADM Annotation Processor - Round " + round + " End *****\n");
			}
		}
		return false;
	}
}
