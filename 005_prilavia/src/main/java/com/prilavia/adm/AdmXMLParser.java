/*
 * Builds an AdmModel from an XML model document that is schema-checked against "/x-adml.xsd", and
 * recursively builds every model it imports. The static parse overloads create one private parser
 * per document, which caches the DOM node lists for each element kind. It then fills the model in
 * a fixed order: directives, imports, factories, enums, global fields, semantic types, messages,
 * entities and collections. A type referenced before its own pass is created on demand by getType,
 * which scans those cached lists, and the later pass sees it is already registered and does not
 * add it again. Non-fatal problems collect in a per-parser error aggregator and are thrown
 * together at the end. Import cycles are caught with a per-thread stack, and field-type cycles
 * with an instance stack plus a name set.
 */
package com.prilavia.adm;

import com.prilavia.build.codegen.CgCodeSource;
import com.prilavia.build.codegen.CgExtendedDOMBuilder;
import com.prilavia.build.codegen.CgResourceChangeTracker;
import com.prilavia.build.codegen.CgSourceCodeErrorAggregator;
import com.prilavia.build.codegen.ECgException;
import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Stack;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Instances are private and used once: each parse call makes a parser for one model URL, and every
 * imported model gets its own parser through the recursive static parse.
 */
public final class AdmXMLParser extends AdmObject {
	/**
	 * Per-thread stack of models whose imports are being parsed. It is created by the outermost
	 * parseImports on a thread and removed again when it empties, so the next top-level parse on
	 * that thread starts with no stale frames.
	 */
	private static final ThreadLocal<Stack<AdmModel>> importParseStack = new ThreadLocal<Stack<AdmModel>>();
	/**
	 * Imported models keyed by their resolved URL, held through weak references so an entry can be
	 * cleared once nothing else holds the model. It is static, so every parser in the process
	 * shares it, and it is read or written only while IMPORT_CACHING_ENABLED is true.
	 */
	private static final HashMap<URL, WeakReference<AdmModel>> importCache = new HashMap<URL, WeakReference<AdmModel>>();

	/**
	 * Read once when the class loads; defaults to false, in which case each import is parsed anew
	 * every time.
	 */
	private static final boolean IMPORT_CACHING_ENABLED = XRuntime.getValue("nv.adm.enableimportcaching", false);
	/**
	 * When true, repeated names in <types> and <fields> are not reported, and a message or entity
	 * found already registered is not re-validated against a different code source.
	 */
	private static final boolean SUPPRESS_DUPLICATE_CHECKING = XRuntime.getValue("nv.adm.suppressduplicatechecks", false);

	private final URL modelUrl;
	private final File modelsDir;
	private final Document doc;
	/**
	 * These lists come from getElementsByTagName on the whole document, so they hold every element
	 * of that tag at any depth, not only direct children of the model element.
	 */
	private final NodeList directivesElements;
	private final NodeList importElements;
	private final NodeList factoryElements;
	private final NodeList enumElements;
	/**
	 * Holds only the <type> elements under the first <types> element, or an empty stub list when
	 * there is none; fieldElements follows the same rule for <fields>.
	 */
	private final NodeList typeElements;
	private final NodeList fieldElements;
	private final NodeList messageElements;
	private final NodeList entityElements;
	private final NodeList collectionElements;
	/**
	 * Change tracker handed to the XML reader and to every recursive import parse; the shorter
	 * parse overloads pass null here.
	 */
	private final CgResourceChangeTracker parseContext;
	/**
	 * Collects errors and warnings against this model's URL; parse throws if it holds any errors
	 * once all passes are done.
	 */
	private final CgSourceCodeErrorAggregator errorAggregator;
	/**
	 * Read per instance; when true, resolveImportModel tries the thread context class loader
	 * before this class's own loader.
	 */
	private final boolean contextClassLoaderResolutionFirst = XRuntime.getValue("nv.adm.contextclassloaderfirst", false);

	// Cycle detection in field type resolution
	private static class FieldResolutionFrame {
        /**
         * A frame is pushed by pushFieldResolution and popped by popFieldResolution; only
         * enclosingType takes part in the cycle check, while the other two fields only feed the
         * error text.
         */
        String enclosingType;
        String fieldName;
        String fieldType;
		FieldResolutionFrame(String enclosingType, String fieldName, String fieldType) {
			this.enclosingType = enclosingType;
			this.fieldName = fieldName;
			this.fieldType = fieldType;
		}
		/**
		 * Renders a frame as, for example, "entity 'Order'.price (field of type 'Money')", which
		 * is the shape each step takes in the cycle message.
		 */
		@Override
		public String toString() {
			return this.enclosingType + '.' + this.fieldName + " (field of type '" + this.fieldType + "')";
		}
	}
	/**
	 * Enclosing names that currently have a frame on fieldTypeStack; trying to add a name already
	 * present means resolution re-entered that element while it was still open.
	 */
	private final HashSet<String> fieldCycleCheck = new HashSet<String>();
	private final Stack<FieldResolutionFrame> fieldTypeStack = new Stack<FieldResolutionFrame>();

	/**
	 * Reads and validates the document first, then caches the node lists; construction fails
	 * before any model is built if the XML is unreadable or breaks the schema.
	 */
	private AdmXMLParser(URL modelURL, File modelsDir, CgResourceChangeTracker parseContext) throws Exception {
		super();
		if (modelURL == null) throw new IllegalArgumentException("Model must not be null");
		this.modelUrl = modelURL;
		this.modelsDir = modelsDir;
		this.parseContext = parseContext;
		try {
			this.doc = CgExtendedDOMBuilder.readXML(modelURL, "/x-adml.xsd", this.parseContext);
		} catch (ECgException ex) {
			// An ECgException becomes an EAdmException that carries its code source if it has one,
			// otherwise its aggregated errors; with neither, it is rethrown unchecked.
			if(ex.getCodeSource() != null) {
				throw new EAdmException(ex.getMessage(), ex, ex.getCodeSource());
			}
			else if(ex.getAggregatedErrors() != null) {
				throw new EAdmException(ex.getMessage(), ex, ex.getAggregatedErrors());
			}
			else {
				throw new RuntimeException(ex.getMessage(), ex);
			}
		}
		this.importElements = this.doc.getElementsByTagName("import");
		this.factoryElements = this.doc.getElementsByTagName("factory");
		this.enumElements = this.doc.getElementsByTagName("enum");
		this.messageElements = this.doc.getElementsByTagName("message");
		this.entityElements = this.doc.getElementsByTagName("entity");
		this.collectionElements = this.doc.getElementsByTagName("collection");
		this.directivesElements = this.doc.getElementsByTagName("directives");

		final NodeList typesElement = this.doc.getElementsByTagName("types");
		if (typesElement == null || typesElement.getLength() <= 0) {
			this.typeElements = new NodeList() {
				@Override
				public Node item(int index) {
					throw new IndexOutOfBoundsException("" + index);
				}
				@Override
				public int getLength() { return 0; }
			};
		} else {
			// Any <types> element after the first is ignored, and the cast assumes the first node
			// found is an Element.
			this.typeElements = ((Element) typesElement.item(0)).getElementsByTagName("type");
		}
		final NodeList fieldsElement = this.doc.getElementsByTagName("fields");
		if (fieldsElement == null || fieldsElement.getLength() <= 0) {
			this.fieldElements = new NodeList() {
				@Override
				public Node item(int index) {
					throw new IndexOutOfBoundsException("" + index);
				}
				@Override
				public int getLength() { return 0; }
			};
		} else {
			this.fieldElements = ((Element) fieldsElement.item(0)).getElementsByTagName("field");
		}
		// Created after the document is read, so a failure in readXML leaves no aggregator; parse
		// then still sees parser as null and takes the plain-exception path.
		this.errorAggregator = new CgSourceCodeErrorAggregator(modelURL);
	}

	/**
	 * Recognises array types by the "[]" suffix, for example "int[]" or "Order[]".
	 */
	private final boolean isArrayType(String typeName) {
		return typeName.endsWith("[]");
	}

	/**
	 * Strips the last "[]": "Order[]" gives "Order". A bare "[]" has its suffix at index 0 and
	 * gives null, which getFieldType reports as an unresolved type.
	 */
	private final String getArrayTypeName(String typeName) {
		return (typeName.lastIndexOf("[]") == 0) ? null : typeName.substring(0, typeName.lastIndexOf("[]"));
	}

	/**
	 * Resolves a name with a lookup that includes imports; when that fails and model.isOf accepts
	 * the name, it creates the matching local element on demand. The kinds are tried in the order
	 * enum, message, entity, collection, semantic type, and a last lookup that skips imports
	 * follows. It returns null when nothing matches, and callers turn that into their own "unknown
	 * type" errors.
	 */
	private final AdmType getType(AdmModel model, String typeName) throws EAdmException {
		// Substitute 'this.' prefixed type names with namespace of this (importing) model
		typeName = substituteThisNamespace(typeName, model.getNamespace());

		// First try to resolve the type as a fully qualified name
		AdmType type = model.lookupType(typeName, true);
		if (type == null && model.isOf(typeName)) {
            // Search the locally declared model elements: enums, messages,
            // entities, collections and finally semantic types
            String name = model.nameFromFullName(typeName);
			// Each loop condition also tests type == null, so the first match stops the scan and
			// all later element kinds are skipped.
			for (int i = 0; type == null && i < enumElements.getLength(); i++) {
				Element enumElement = (Element) enumElements.item(i);
				String enumName = enumElement.getAttributes().getNamedItem("name").getNodeValue();
				// The match ignores case, so a reference to "order" creates the element declared
				// as "Order".
				if (name.compareToIgnoreCase(enumName) == 0) {
					// Parse the enumeration
					type = createEnumeration(model, name, enumElement);
				}
			}

			for (int i = 0; type == null && i < messageElements.getLength(); i++) {
				Element messageElement = (Element) messageElements.item(i);
				String messageName = messageElement.getAttributes().getNamedItem("name").getNodeValue();
				if (name.compareToIgnoreCase(messageName) == 0) {
					// Parse the message
					type = createMessage(model, name, messageElement);
				}
			}

			for (int i = 0; type == null && i < entityElements.getLength(); i++) {
				Element entityElement = (Element) entityElements.item(i);
				String entityName = entityElement.getAttributes().getNamedItem("name").getNodeValue();
				if (name.compareToIgnoreCase(entityName) == 0) {
					// Parse the entity
					type = createEntity(model, name, entityElement);
				}
			}

			for (int i = 0; type == null && i < collectionElements.getLength(); i++) {
				Element collectionElement = (Element) collectionElements.item(i);
				String collectionName = collectionElement.getAttributes().getNamedItem("name").getNodeValue();
				if (name.compareToIgnoreCase(collectionName) == 0) {
					// Parse the collection
					type = createCollection(model, name, collectionElement);
				}
			}

			for (int i = 0; type == null && i < typeElements.getLength(); i++) {
				Element typeElement = (Element) typeElements.item(i);
				final String semanticTypeName = typeElement.getAttributes().getNamedItem("name").getNodeValue();
				if (name.compareToIgnoreCase(semanticTypeName) == 0) {
					// Create the semantic type
					type = createSemanticType(model, name, typeElement).getBaseType();
				}
			}

			// If still not found then try and resolve again but don't search imported models
			if (type == null) type = model.lookupType(typeName, false);
		}

		return type;
	}

	/**
	 * For an array name, resolves the element type and wraps it. A primitive element gives a
	 * primitive array type, an entity an AdmEntityArray and an enumeration an AdmEnumerationArray.
	 * Any other element type, or one that does not resolve, gives null. A non-array name goes
	 * straight to getType.
	 */
	private final AdmType getFieldType(AdmModel model, String typeName) throws EAdmException {
		if (isArrayType(typeName)) {
			String arrayTypeName = getArrayTypeName(typeName);
			if (arrayTypeName != null) {
				AdmType arrayType = getType(model, arrayTypeName);
				if (arrayType instanceof AdmPrimitive) {
					return AdmPrimitiveArray.toPrimitiveArrayType(((AdmPrimitive)arrayType).getType());
				} else if (arrayType instanceof AdmEntity) {
					return new AdmEntityArray(model, (AdmEntity)arrayType);
				} else if (arrayType instanceof AdmEnumeration) {
					return new AdmEnumerationArray(model, (AdmEnumeration)arrayType);
				}
			}
			return null;
		} else {
			return getType(model, typeName);
		}
	}

	/**
	 * Looks up the semantic type by the element name for arrays, so "Price[]" is looked up as
	 * "Price". The model's result, null included, is returned as is.
	 */
	private final AdmSemanticType getFieldSemanticType(AdmModel model, String typeName) throws EAdmException {
		if (isArrayType(typeName)) {
			String arrayTypeName = getArrayTypeName(typeName);
			return model.getSemanticType(arrayTypeName);
		} else {
			return model.getSemanticType(typeName);
		}
	}

	/**
	 * Tries each source in turn and returns the first hit. The order is: resources of two class
	 * loaders, a resource relative to the parent namespace, an absolute file path, a file under
	 * modelsDir, an absolute URL that can be opened, and finally a URL relative to the importing
	 * model. If none of these work it throws FileNotFoundException.
	 */
	private final URL resolveImportModel(String parentNamespace, String referencedModelFilename) throws IOException {
		// By default this class's loader is paired with the "/" prefix and the context loader with
		// the empty prefix; the arrays are indexed together below.
		ClassLoader[] classLoaders = { this.getClass().getClassLoader(), Thread.currentThread().getContextClassLoader() };
		String[] pathPrefixes = new String[] { "/", "" }; // packages are absolute in parentNamespace, files are relative
		if(this.contextClassLoaderResolutionFirst) {
			// Both arrays are swapped together, so each loader keeps its own prefix and only the
			// order of the two attempts changes.
			classLoaders = new ClassLoader[] { classLoaders[1], classLoaders[0] };
			pathPrefixes = new String[] { "", "/" };
		}

		// Handle well formed namespaces package style
		URL url = null;
		for (int i = 0; i < 2; i++) {
			// A name that already starts with "/" is passed unchanged to both loaders; any other
			// name gets the prefix paired with that loader.
			url = classLoaders[i].getResource(referencedModelFilename.startsWith("/") ? referencedModelFilename : (pathPrefixes[i] + referencedModelFilename));
			if (url != null) {
				if (tracer.debug)
					tracer.log("Resolved import model absolute class path resource: '" + url + "'", Tracer.Level.DEBUG);
				return url;
			}
		}

		// Resolve the parent relative to its namespace, root it on the package path
		try {
			// With parentNamespace "com.acme.orders" the base URI is "/com/acme/orders/". Then
			// "common.xml" resolves to "/com/acme/orders/common.xml" and "../shared/x.xml" to
			// "/com/acme/shared/x.xml". Class.getResource treats the leading slash as an absolute
			// resource path.
			URI parentUri = new URI("/" + parentNamespace.replace('.', '/') + "/");
			String path = parentUri.resolve(referencedModelFilename).toString();
			url = this.getClass().getResource(path);
			if (url != null) {
				if (tracer.debug)
					tracer.log("Resolved import model relative class path resource: '" + url + "'", Tracer.Level.DEBUG);
				return url;
			}
		} catch (IllegalArgumentException ex) {
			if (tracer.debug)
				tracer.log("Couldn't resolve import model '" + referencedModelFilename + "' as a relative class path resource", Tracer.Level.DEBUG);
		} catch (URISyntaxException ex) {
			if (tracer.debug)
				tracer.log("Couldn't resolve import model '" + referencedModelFilename + "' as a relative class path resource", Tracer.Level.DEBUG);
		}

		// If still not found try file system
		File file = new File(referencedModelFilename);
		// A relative file name is not tried against the working directory; it is tried only under
		// modelsDir below.
		if (file.isAbsolute() && file.exists()) {
			return file.toURI().toURL();
		}

		if (this.modelsDir != null) {
			file = new File(this.modelsDir + File.separator + referencedModelFilename);
			if (file.exists()) {
				return file.toURI().toURL();
			}
		}

		// If still not found try as an absolute URL
		if (referencedModelFilename.indexOf(":") > 0) {
			try {
				url = new URL(referencedModelFilename);
				InputStream is = url.openStream();
				is.close();
				if (tracer.debug)
					tracer.log("Resolved import model as absolute url: '" + url + "'", Tracer.Level.DEBUG);
				return url;
			} catch (Exception ex) {
				if (tracer.debug)
					tracer.log("Couldn't resolve import model '" + referencedModelFilename + "' as an absolute url", Tracer.Level.DEBUG);
			}
		}

		// Finally, try relative url + referenced model's relative path
		URI modelParentURI = null;
		try {
			modelParentURI = modelUrl.toURI();
			// For "file:/m/orders.xml", resolve(".") gives "file:/m/". For a URL whose path ends
			// in "/", such as "file:/m/sub/", resolve("..") gives "file:/m/".
			modelParentURI = (modelParentURI.getPath().endsWith("/")) ? modelParentURI.resolve("..") : modelParentURI.resolve(".");
		} catch (Throwable thrown) {
			tracer.log("Couldn't resolve model parent URI for " + modelUrl + ": " + thrown.getMessage(), Tracer.Level.WARNING);
		}

		if (modelParentURI != null) {
			try {
				String parentUriString = modelParentURI.toString();
				// A "/" is added only when the parent string lacks one, so "file:/m/" plus "x.xml"
				// becomes "file:/m/x.xml" with no double slash.
				if (parentUriString.endsWith("/")) {
					url = URI.create(parentUriString + referencedModelFilename).toURL();
				} else {
					url = URI.create(parentUriString + "/" + referencedModelFilename).toURL();
				}
				// The URL counts as resolved only if a stream opens; an invalid URI string or an
				// unreachable resource lands in the catch and leads to the final exception.
				InputStream is = url.openStream();
				is.close();
				if (tracer.debug)
					tracer.log("Resolved import model as relative url: '" + url + "'", Tracer.Level.DEBUG);
				return url;
			} catch (Exception ex) {
				if (tracer.debug)
					tracer.log("Couldn't resolve import model '" + referencedModelFilename + "' relative to import url '" + modelUrl + "'.", Tracer.Level.DEBUG);
			}
		}

		throw new FileNotFoundException("Could not find imported model '" + referencedModelFilename + "' on classpath, filesystem, or as a url resource as either an absolute or relative path.");
	}

	/**
	 * Parses directives.
	 * @return the parsed directives
	 */
	private final Map<String, AdmDirective> parseDirectives() throws Exception {
		// Each element child of any <directives> element becomes a directive keyed by its tag
		// name; a later directive with the same name replaces an earlier one.
		HashMap<String, AdmDirective> directives = new HashMap<String, AdmDirective>();
		for (int i = 0; i < directivesElements.getLength(); i++) {
			Element directivesElement = (Element) directivesElements.item(i);
			NodeList children = directivesElement.getChildNodes();
			for(int d = 0; d < children.getLength(); d++) {
				Node directive = children.item(d);
				if(directive instanceof Element) {
					String name = directive.getNodeName();
					// Only directives with exactly one child node are kept, so an empty element,
					// or one mixing text with a comment, is skipped without an error.
					if(directive.getChildNodes().getLength() == 1) {
						String value = directive.getChildNodes().item(0).getNodeValue();
						// Document directives pass false as the third flag, while directives
						// supplied by the caller in parse pass true.
						directives.put(name, new AdmDirective(name, value, false, CgExtendedDOMBuilder.getCodeSource(directive)));
					}
				}
			}
		}
		return directives;
	}

	/**
	 * Parses every <import> of this model, resolving, caching or recursively parsing each one and
	 * adding it to the model, while guarding against import cycles on the current thread.
	 */
	private final void parseImports(AdmModel model, CgResourceChangeTracker.ModelSourceFile modelSourceFile) throws Exception {

		// Enforce model import cycle detection. This is a stack of
		// imported models per thread. When a model is parsed we
		// add it to the stack before parsing imports and removing it
		// when all imports have been parsed. If a model is already
		// on the stack it means a cycle is detected.

		Stack<AdmModel> importStack = importParseStack.get();
		if(importStack == null) {
			importStack = new Stack<AdmModel>();
			importParseStack.set(importStack);
			importStack.push(model);
		} else {
			// Models are matched by full name. On a match the chain is rendered as "a.A->b.B->a.A"
			// and thrown. This happens before push and outside the try, so the finally never pops
			// a frame this call did not push.
			for(AdmModel parentModel : importStack) {
				if(parentModel.getFullName().equals(model.getFullName())) {
					StringBuilder builder = new StringBuilder();
					for(AdmModel p : importStack) {
						if(builder.length() > 0) builder.append("->");
						builder.append(p.getFullName());
					}
					builder.append("->");
					builder.append(model.getFullName());
					throw new EAdmCyclicModelImportException(
							"Model import cycle detected: " + builder, model.getCodeSource());
				}
			}
			importStack.push(model);
		}

		// After this point the finally pops exactly the frame pushed above, on success or failure
		// alike.
		try {
			int errorCount = 0;
			for (int i = 0; i < importElements.getLength(); i++) {
				// Parse the imports
				Element importElement = (Element) importElements.item(i);
				String importModel = null;
				try {
					importModel = importElement.getAttributes().getNamedItem("model").getNodeValue();
					URL importURL = resolveImportModel(model.getNamespace(), importModel);
					// The resolved URL is passed to the change tracker's source file only when
					// parse had a tracker to get it from.
					if (modelSourceFile != null) { modelSourceFile.importFile(importURL); }
					WeakReference<AdmModel> importedRef = IMPORT_CACHING_ENABLED ? importCache.get(importURL) : null;
					// A cache miss, caching turned off, or a weak reference already cleared all
					// leave imported null, which leads to a fresh parse.
					AdmModel imported = importedRef != null ? importedRef.get() : null;
					if (imported == null) {
						try {
							// The recursive parse runs on this thread with no namespace override
							// and no directives, and shares modelsDir and the tracker. Its own
							// parseImports therefore sees this model on the thread's stack, which
							// is how a cycle back to it is detected.
							imported = parse(importURL, this.modelsDir, null, parseContext);
						} catch (EAdmCyclicModelImportException ex) {
							// The cycle exception is rethrown as EAdmException carrying this
							// <import> element's location, so the error points at the import that
							// closes the loop.
							throw new EAdmException(ex.getMessage(), ex, CgExtendedDOMBuilder.getCodeSource(importElement));
						}
						if (IMPORT_CACHING_ENABLED) {
							importCache.put(importURL, new WeakReference<AdmModel>(imported));
							if (tracer.debug) { tracer.log("Cached model: " + importURL + "", Tracer.Level.DEBUG); }
						}
					} else {
						if (tracer.debug && IMPORT_CACHING_ENABLED) { tracer.log("Found model '" + importURL + "' in cache", Tracer.Level.DEBUG); }
					}
					model.addImport(new AdmModelImport(model, imported, CgExtendedDOMBuilder.getCodeSource(importElement)));
				} catch (EAdmException ex) {
					throw ex;
				} catch (Exception ex) {
					errorCount++;
					errorAggregator.add("Error parsing model import '" + importModel + "': " + ex.getMessage(),
							CgSourceCodeErrorAggregator.Severity.ERROR, CgExtendedDOMBuilder.getCodeSource(importElement),
							ex);
				}
			}
			// One failure gives "Failed to parse 1 model import." and three give "Failed to parse
			// 3 model imports."; the per-import details are already in the aggregator.
			if (errorCount > 0) { throw new EAdmException("Failed to parse " + errorCount + " model import" + (errorCount > 1 ? "s." : "."), model.getCodeSource()); }
		} finally {
			importStack.pop();
			// Removing the thread-local once the outermost model finishes keeps the thread free of
			// an empty leftover stack.
			if (importStack.isEmpty()) { importParseStack.remove(); }
		}

	}

	/**
	 * Registers each <factory> of the document and sets the model's default factory from the
	 * defaultFactoryId attribute of the first <model> element, adding an implicit factory when no
	 * declared one has that id.
	 */
	private final void parseFactories(AdmModel model) throws Exception {
		Node defaultFactoryIdAttr = doc.getElementsByTagName("model").item(0).getAttributes().getNamedItem("defaultFactoryId");
		final boolean hasDefaultFactoryId = defaultFactoryIdAttr != null;
		// Without the attribute the id is -1, but hasDefaultFactoryId keeps it from being
		// compared; a non-numeric value throws NumberFormatException, which parse reports as a
		// parse error.
		final int defaultFactoryId = defaultFactoryIdAttr != null ? Integer.valueOf(defaultFactoryIdAttr.getNodeValue()) : -1;

		// Parse factories
		for (int i = 0; i < factoryElements.getLength(); i++) {
			Element factoryElement = (Element) factoryElements.item(i);

			String name = factoryElement.getAttributes().getNamedItem("name").getNodeValue();
			int id = Integer.valueOf(factoryElement.getAttributes().getNamedItem("id").getNodeValue());

			AdmFactory factory = new AdmFactory(model, model.getNamespace(), name, id);
			factory.setCodeSource(CgExtendedDOMBuilder.getCodeSource(factoryElement));
			factory.setDocumentation(parseElementDocumentation(factoryElement, "Factory"));
			factory.setDeprecation(parseElementDeprecation(factoryElement));
			model.validateFactoryNameIsNotDuplicate(factory);
			model.addFactory(name, factory);
			// If several factories carry the default id, each one is set in turn, so the last one
			// in document order ends up as the default.
			if (hasDefaultFactoryId && factory.getId() == defaultFactoryId) model.setDefaultFactory(factory);
		}

		// add default implicit factory
		if (hasDefaultFactoryId && model.getDefaultFactory() == null) {
			// The implicit factory's name is the model name run through UtlText.toCamelCase with
			// true, followed by "Factory", and it takes the default id.
			AdmFactory factory = new AdmFactory(model, model.getNamespace(), UtlText.toCamelCase(model.getName(), true) + "Factory", defaultFactoryId);
			model.validateFactoryNameIsNotDuplicate(factory);
			model.addFactory(factory.getName(), factory);
			model.setDefaultFactory(factory);
		}
	}

	/**
	 * The attribute is spelled "factoryid" in lower case. Without it the model's default factory
	 * is used, or an error is raised if there is none. With it, the numeric id must match a
	 * factory returned by getFactoryLocalById.
	 */
	private final AdmFactory lookupFactory(AdmModel model, String elementName, Node factoryTypeNode) throws EAdmException {
		Node factoryIdAttr = factoryTypeNode.getAttributes().getNamedItem("factoryid");
		if (factoryIdAttr == null) {
			if (model.getDefaultFactory() == null) {
				throw new EAdmException("No factory id specified for " + elementName + " and no defaultFactoryId specified on model.", CgExtendedDOMBuilder.getCodeSource(factoryTypeNode));
			} else {
				return model.getDefaultFactory();
			}
		} else {
			AdmFactory factory = model.getFactoryLocalById(Integer.valueOf(factoryIdAttr.getNodeValue()));
			if (factory == null) { throw new EAdmException("unknown factory '" + factoryIdAttr.getNodeValue() + "' for " + elementName, CgExtendedDOMBuilder.getCodeSource(factoryTypeNode)); }
			return factory;
		}
	}

	/**
	 * The "type" attribute defaults to "int"; "char" selects CHARACTER and every other value
	 * selects STRING. Each <const> value is then converted to match.
	 */
	private final AdmEnumeration createEnumeration(AdmModel model, String name, Element enumElement) throws EAdmException {
		Node typeAttr = enumElement.getAttributes().getNamedItem("type");
		String typeStr = (typeAttr == null) ? "int" : typeAttr.getNodeValue();
		AdmEnumeration.CodeType type = null;
		if (typeStr.equals("int")) {
			type = AdmEnumeration.CodeType.INTEGER;
		} else if (typeStr.equals("char")) {
			type = AdmEnumeration.CodeType.CHARACTER;
		} else {
			type = AdmEnumeration.CodeType.STRING;
		}
		AdmEnumeration enumeration = new AdmEnumeration(model, model.getNamespace(), name, type);
		enumeration.setCodeSource(CgExtendedDOMBuilder.getCodeSource(enumElement));
		enumeration.setDocumentation(parseElementDocumentation(enumElement, "Enum"));
		enumeration.setDeprecation(parseElementDeprecation(enumElement));
		// getElementsByTagName returns every descendant <const>, not only direct children of this
		// <enum>.
		NodeList consts = enumElement.getElementsByTagName("const");
		for (int j = 0; j < consts.getLength(); j++) {
			Element constElement = (Element) consts.item(j);
			String constName = constElement.getAttributes().getNamedItem("name").getNodeValue();
			String constValue = constElement.getAttributes().getNamedItem("value").getNodeValue();
			AdmDocumentation doc = parseElementDocumentation(constElement, "Enum Constant");
			AdmDeprecation deprecation = parseElementDeprecation(constElement);
			CgCodeSource constCodeSource = CgExtendedDOMBuilder.getCodeSource(constElement);
			switch (type) {
			case INTEGER:
				// Integer.valueOf throws NumberFormatException for a non-numeric value, and parse
				// turns that into a parse error.
				enumeration.addConst(constName, Integer.valueOf(constValue));
				enumeration.getConst(constName).setDocumentation(doc);
				enumeration.getConst(constName).setDeprecation(deprecation);
				enumeration.getConst(constName).setCodeSource(constCodeSource);
				break;
			case CHARACTER:
				// A value longer than one character is reported, but its first character is still
				// used, so "AB" becomes 'A' plus an aggregated error.
				if (constValue.length() > 1) {
					errorAggregator.add("invalid const value '" + constValue + "' for character type enum", CgSourceCodeErrorAggregator.Severity.ERROR, enumeration.getCodeSource(), null);
				}
				enumeration.addConst(constName, Character.valueOf(constValue.charAt(0)));
				enumeration.getConst(constName).setDocumentation(doc);
				enumeration.getConst(constName).setDeprecation(deprecation);
				enumeration.getConst(constName).setCodeSource(constCodeSource);
				break;
			case STRING:
				enumeration.addConst(constName, constValue);
				enumeration.getConst(constName).setDocumentation(doc);
				enumeration.getConst(constName).setDeprecation(deprecation);
				enumeration.getConst(constName).setCodeSource(constCodeSource);
				break;
			default:
				break;
			}
		}
		// An enumeration created on demand by getType is registered here first, so the pass in
		// parseEnumerations builds a second object for it but does not register it.
		if (model.getEnumeration(name) == null) {
			model.validateTypeNameIsNotDuplicate(enumeration);
			model.addEnumeration(name, enumeration);
		}

		return enumeration;
	}

	private final void parseEnumerations(AdmModel model) throws Exception {
		for (int i = 0; i < enumElements.getLength(); i++) {
			Element enumElement = (Element) enumElements.item(i);
			String name = enumElement.getAttributes().getNamedItem("name").getNodeValue();

			createEnumeration(model, name, enumElement);
		}
	}

	/**
	 * Creates and registers a semantic type from a <type> element, resolving its base type and,
	 * for String bases, possibly swapping in a pooled-string type; an already registered semantic
	 * type of that name is returned instead.
	 */
	private final AdmSemanticType createSemanticType(AdmModel model, String name, Element typeElement) throws EAdmException {
		String baseTypeName = typeElement.getAttributes().getNamedItem("base").getNodeValue();
		AdmType baseType = getType(model, baseTypeName);

		Node pooledAttribute = typeElement.hasAttribute("poolable") ? typeElement.getAttributes().getNamedItem("poolable") : null;
		boolean pooledByAttribute = pooledAttribute != null && Boolean.valueOf(pooledAttribute.getNodeValue());
		boolean poolable = pooledByAttribute ? true : model.getBooleanDirective("generateAllStringsPoolable");

		// disables pooling byt type attribute override
		boolean pooledDisabledByAttribute = pooledAttribute != null && !Boolean.valueOf(pooledAttribute.getNodeValue());

		// Pooling applies when the "poolable" attribute is true, or when the
		// generateAllStringsPoolable directive is on and the attribute is not explicitly false.
		// With the attribute absent, the directive decides.
		if (pooledByAttribute == true || (poolable == true && !pooledDisabledByAttribute)) {
			// Only a String base gets a pooled type, named after the camel-cased semantic type
			// name; when one of that name does not yet exist it is created here and becomes the
			// base type.
			if (baseType instanceof AdmPrimitive && ((AdmPrimitive) baseType).getType() == AdmPrimitive.Type.String) {
				String typeName = UtlText.toCamelCase(name, true) ;
				AdmType existing = model.getPooledString(typeName);
				if (existing == null) {
					if ((existing = model.getType(typeName)) != null) {
						// A clash with an existing type of that name is aggregated as an error
						// unless isValidTypeNameClash allows it; the pooled type is still created
						// either way.
						if( isValidTypeNameClash(existing, typeName) == false) {
							errorAggregator.add("pooled string type name of '" + baseType + "' for type '" + name + "' defined in "
									+ typeElement + " conflicts with an existing type "
									+ existing.getClass().getSimpleName(), CgSourceCodeErrorAggregator.Severity.ERROR, CgExtendedDOMBuilder.getCodeSource(typeElement), null);
						}
					}
					AdmPooledString createStringType = new AdmPooledString(model, model.getNamespace(), typeName);
					model.addPooledString(createStringType);
					baseType = createStringType;
				}

			} else if (pooledByAttribute) {
				errorAggregator.add("pooled attribute is not supported for type '" + baseTypeName + "' for type '" + name + "' defined in "
						+ typeElement + ". 'pooled' attribute is currently only supported for String types", CgSourceCodeErrorAggregator.Severity.ERROR, CgExtendedDOMBuilder.getCodeSource(typeElement), null);
			}
		}

		// The early return comes after the pooled-string work above, so a repeat call can still
		// register a pooled string before it finds the existing semantic type.
		AdmSemanticType type = model.getSemanticType(name);
		if(type != null) return type;
		type = new AdmSemanticType(model, name, baseType);
		type.setCodeSource(CgExtendedDOMBuilder.getCodeSource(typeElement));
		type.setDocumentation(parseElementDocumentation(typeElement, "Type"));
		type.setDeprecation(parseElementDeprecation(typeElement));
		type.setPoolable(poolable);
		Node lengthAttr = typeElement.getAttributes().getNamedItem("length");
		if (lengthAttr != null) {
			int length = Integer.valueOf(lengthAttr.getNodeValue());
			type.setLength(length);
			// The pooled string grows to the largest length seen in this model, so lengths 20 and
			// then 32 leave it at 32; pooled strings owned by another model are left unchanged.
			if ((baseType instanceof AdmPooledString) && (baseType.getModel() == model)) {
				AdmPooledString pooledString = (AdmPooledString) baseType;
				pooledString.setLength(Math.max(pooledString.getLength(), length));
			}
		}
		model.addSemanticType(type);
		if (baseType instanceof AdmPooledString) {
			AdmPooledString pooledString = (AdmPooledString) baseType;
			// The pooled string also takes this type's positive length, deprecation and
			// documentation.
			if (type.getLength() > 0) { pooledString.setLength(type.getLength()); }
			pooledString.setDeprecation(type.getDeprecation());
			pooledString.setDocumentation(type.getDocumentation());
		}
		return type;
	}

	/**
	 * Builds an AdmMessage from its element: factory, optional parent, id, transactional flag
	 * (defaulting to false, unlike entities), field ordering, docs and fields. It registers the
	 * message when no message of that name exists yet.
	 */
	private final AdmMessage createMessage(AdmModel model, String name, Element messageElement) throws EAdmException {
		AdmFactory factory = lookupFactory(model, "message '" + name + "'", messageElement);
		Node parentAttr = messageElement.getAttributes().getNamedItem("extends");
		String parent = (parentAttr == null) ? null : parentAttr.getNodeValue();
		AdmType parentType = (parent == null) ? null : getType(model, parent);
		if (parent != null && parentType == null) { throw new EAdmException("unknown parent type '" + parent + "' for message '" + name + "'", CgExtendedDOMBuilder.getCodeSource(messageElement)); }

		int id = Integer.valueOf(messageElement.getAttributes().getNamedItem("id").getNodeValue());
		Node transactionalAttr = messageElement.getAttributes().getNamedItem("transactional");
		boolean transactional = (transactionalAttr == null) ? false : Boolean.valueOf(transactionalAttr.getNodeValue()).booleanValue();

		AdmEntity.FieldOrderingPolicy fieldOrderingPolicy;
		Node fieldOrderingPolicyAttr = messageElement.getAttributes().getNamedItem("order");
		// The "order" value must match a FieldOrderingPolicy constant exactly, since valueOf is
		// case-sensitive; any other value becomes an EAdmException at the element.
		try {
			fieldOrderingPolicy = AdmEntity.FieldOrderingPolicy.valueOf(fieldOrderingPolicyAttr.getNodeValue());
		} catch (Exception ex) {
			throw new EAdmException("unknown entity field order '" + fieldOrderingPolicyAttr.getNodeValue() + "'", CgExtendedDOMBuilder.getCodeSource(messageElement));
		}

		AdmMessage message = new AdmMessage(model, model.getNamespace(), name, parentType, factory, id, transactional, fieldOrderingPolicy);

		message.setCodeSource(CgExtendedDOMBuilder.getCodeSource(messageElement));
		message.setDocumentation(parseElementDocumentation(messageElement, "Message"));
		message.setDeprecation(parseElementDeprecation(messageElement));
		// The "*" list passes every descendant element; parseEntityFields uses only <inline>,
		// <field> and <fieldRef> and skips the rest.
		parseEntityFields(model, message, messageElement.getElementsByTagName("*"));
		AdmType foundMessage = model.getType(name);
		// The message created on demand and the one from the parseMessages pass share a code
		// source, so only a second element with the same name triggers the duplicate validation.
		if (!(foundMessage instanceof AdmMessage)) {
			model.validateTypeNameIsNotDuplicate(message);
			try {
				model.addMessage(name, message);
			} catch(EAdmException adme) {
				throw adme;
			} catch(Exception ex) {
				errorAggregator.add(ex.getMessage(), CgSourceCodeErrorAggregator.Severity.ERROR, CgExtendedDOMBuilder.getCodeSource(messageElement), ex);
			}
			factory.addType(message);
		} else {
			if (! SUPPRESS_DUPLICATE_CHECKING) {
				if (((AdmMessage) foundMessage).getCodeSource().equals(message.getCodeSource()) == false) {
					model.validateTypeNameIsNotDuplicate(message);
				}
			}
		}
		return message;
	}

	/**
	 * Takes the brief text from the "doc" attribute. A <documentation> element counts only if the
	 * first one found is a direct child of this element, so documentation of nested children is
	 * ignored. Its "brief" attribute replaces the "doc" value, and its first child node, cast to
	 * Text, provides the full text. With neither, null is returned.
	 */
	private final AdmDocumentation parseElementDocumentation(Element element, String modelType) throws EAdmException {
		Node briefDoc = element.getAttributes().getNamedItem("doc");
		String brief = null;
		if (briefDoc != null) {
			brief = briefDoc.getNodeValue();
		}
		NodeList documentation = element.getElementsByTagName("documentation");
		if (documentation.getLength() > 0 && documentation.item(0).getParentNode() == element) {
			AdmDocumentation doc = new AdmDocumentation(modelType);
			doc.setBrief(brief);
			Element docElement = (Element) documentation.item(0);
			doc.setCodeSource(CgExtendedDOMBuilder.getCodeSource(docElement));
			if (docElement.hasAttribute("brief")) {
				doc.setBrief(docElement.getAttribute("brief"));
			}
			if (docElement.getChildNodes().getLength() > 0) {
				Text text = (Text) docElement.getChildNodes().item(0);
				// getWholeText joins adjacent text nodes, so text split across several text nodes
				// is read as one string.
				doc.setFull(text.getWholeText());
			}
			return doc;
		} else if (brief != null) {
			AdmDocumentation doc = new AdmDocumentation(modelType);
			doc.setCodeSource(CgExtendedDOMBuilder.getCodeSource(element));
			doc.setBrief(briefDoc.getTextContent());
			return doc;
		}
		return null;
	}

	/**
	 * A "deprecated" attribute or a direct-child <deprecation> element yields an AdmDeprecation;
	 * the element, with its optional "since" and reason text, wins even when deprecated="false".
	 * With neither, null is returned.
	 */
	private final AdmDeprecation parseElementDeprecation(Element element) throws EAdmException {
		Node deprecatedAttr = element.getAttributes().getNamedItem("deprecated");
		boolean deprecated = false;
		if (deprecatedAttr != null) {
			deprecated = Boolean.valueOf(deprecatedAttr.getNodeValue());
		}
		NodeList deprecationNodes = element.getElementsByTagName("deprecation");
		if (deprecationNodes.getLength() > 0 && deprecationNodes.item(0).getParentNode() == element) {
			AdmDeprecation deprecation = new AdmDeprecation();
			Element deprecationNode = (Element) deprecationNodes.item(0);
			deprecation.setCodeSource(CgExtendedDOMBuilder.getCodeSource(deprecationNode));
			if (deprecationNode.hasAttribute("since")) {
				deprecation.setSince(deprecationNode.getAttribute("since"));
			}
			if (deprecationNode.getChildNodes().getLength() > 0) {
				Text text = (Text) deprecationNode.getChildNodes().item(0);
				deprecation.setReason(text.getWholeText());
			}
			return deprecation;
		} else if (deprecated) {
			AdmDeprecation deprecation = new AdmDeprecation();
			deprecation.setCodeSource(CgExtendedDOMBuilder.getCodeSource(element));
			return deprecation;
		}
		return null;
	}

	private final void parseMessages(AdmModel model) throws Exception {
		for (int i = 0; i < messageElements.getLength(); i++) {
			Element messageElement = (Element) messageElements.item(i);

			String name = messageElement.getAttributes().getNamedItem("name").getNodeValue();
			createMessage(model, name, messageElement);
		}
	}

	/**
	 * Builds an AdmEntity like createMessage does. Here transactional defaults to true, isRoot,
	 * asField and asEmbedded default to false, and either asField or asEmbedded marks the entity
	 * embedded.
	 */
	private final AdmEntity createEntity(AdmModel model, String name, Element entityElement) throws EAdmException {
		AdmFactory factory = lookupFactory(model, "entity '" + name + "'", entityElement);
		Node parentAttr = entityElement.getAttributes().getNamedItem("extends");
		String parent = (parentAttr == null) ? null : parentAttr.getNodeValue();
		AdmType parentType = (parent == null) ? null : getType(model, parent);

		Node isRootAttr = entityElement.getAttributes().getNamedItem("isRoot");
		boolean isRoot = (isRootAttr == null) ? false : Boolean.valueOf(isRootAttr.getNodeValue()).booleanValue();
		Node asFieldAttr = entityElement.getAttributes().getNamedItem("asField");
		boolean asField = (asFieldAttr == null) ? false : Boolean.valueOf(asFieldAttr.getNodeValue()).booleanValue();
		Node asEmbeddedAttr = entityElement.getAttributes().getNamedItem("asEmbedded");
		boolean asEmbedded = (asEmbeddedAttr == null) ? false : Boolean.valueOf(asEmbeddedAttr.getNodeValue()).booleanValue();
		Node transactionalAttr = entityElement.getAttributes().getNamedItem("transactional");
		boolean transactional = (transactionalAttr == null) ? true : Boolean.valueOf(transactionalAttr.getNodeValue()).booleanValue();

		if (parent != null && parentType == null) { throw new EAdmException("Unknown parent type '" + parent + "' for entity '" + name + "'", CgExtendedDOMBuilder.getCodeSource(entityElement)); }

		AdmEntity.FieldOrderingPolicy fieldOrderingPolicy;
		Node fieldOrderingPolicyAttr = entityElement.getAttributes().getNamedItem("order");
		try {
			fieldOrderingPolicy = AdmEntity.FieldOrderingPolicy.valueOf(fieldOrderingPolicyAttr.getNodeValue());
		} catch (Exception ex) {
			throw new EAdmException("unknown entity field order '" + fieldOrderingPolicyAttr.getNodeValue() + "'", CgExtendedDOMBuilder.getCodeSource(entityElement));
		}

		int id = Integer.valueOf(entityElement.getAttributes().getNamedItem("id").getNodeValue());

		AdmEntity entity = new AdmEntity(model, model.getNamespace(), name, parentType, factory, id, transactional, fieldOrderingPolicy);
		entity.setCodeSource(CgExtendedDOMBuilder.getCodeSource(entityElement));
		entity.setDocumentation(parseElementDocumentation(entityElement, "Entity"));
		entity.setDeprecation(parseElementDeprecation(entityElement));
		if (isRoot) entity.setAsRoot();
		if (asField || asEmbedded) entity.setAsEmbedded();

		parseEntityFields(model, entity, entityElement.getElementsByTagName("*"));
		// The existing-entity check uses getEntity, and an already registered entity only triggers
		// a duplicate check when its code source differs from this element's.
		AdmEntity foundEntity = model.getEntity(name);
		if(foundEntity == null) {
			model.validateTypeNameIsNotDuplicate(entity);
			try {
				model.addEntity(name, entity);
			} catch(EAdmException adme) {
				throw adme;
			} catch(Exception ex) {
				errorAggregator.add(ex.getMessage(), CgSourceCodeErrorAggregator.Severity.ERROR, entity.getCodeSource(), ex);
			}
			factory.addType(entity);
		} else {
			if(! SUPPRESS_DUPLICATE_CHECKING) {
				if(foundEntity.getCodeSource().equals(entity.getCodeSource()) == false) {
					model.validateTypeNameIsNotDuplicate(entity);
				}
			}
		}
		return entity;
	}
	/**
	 * Fills an entity's fields in two passes over the same element list. The first pass copies the
	 * fields of every <inline> entity, merging a name that appears in more than one inline. The
	 * second creates local <field> and <fieldRef> entries, and a name already brought in by an
	 * inline overrides that inlined field instead of being added. The list index j is each field's
	 * position for implicit ids.
	 */
	private void parseEntityFields(AdmModel model, AdmEntity entity, NodeList fieldElements) throws EAdmException {
		String name = (entity instanceof AdmMessage ? "message" : "entity") + " '" + entity.getName() + "'";

		// first apply overrides from inlines
		HashMap<String, AdmEntity> inlines = new HashMap<String, AdmEntity>();
		for (int j = 0; j < fieldElements.getLength(); j++) {
			Element fieldElement = (Element) fieldElements.item(j);
			CgCodeSource fieldElementCodeSource = CgExtendedDOMBuilder.getCodeSource(fieldElement);
			if (fieldElement.getNodeName().equals("inline")) {
				String inlineName = fieldElement.getAttributes().getNamedItem("ref").getNodeValue();
				AdmEntity inline = null;

				// The frame is keyed on this entity's label, so if resolving the inlined type
				// leads back into this same entity's fields, pushFieldResolution reports a cycle.
				pushFieldResolution(name, "<inline>", inlineName);
				try {
					AdmType type = getFieldType(model, inlineName);
					if (type == null) { throw new EAdmException("Unknown inline type '" + inlineName + "' for " + name, fieldElementCodeSource); }
					if (type instanceof AdmEntity) {
						inline = (AdmEntity) type;
						if (inline instanceof AdmMessage) {
							// Inlining a message into a non-message is a hard error, while
							// inlining a non-embedded entity is only aggregated and the inline
							// still goes ahead.
							if (!(entity instanceof AdmMessage)) {
								throw new EAdmException("'" + entity.getName() + "' can't inline message '" + inline.getName() + "', only a message can inline another message.", fieldElementCodeSource);
							}
						} else if (!inline.isEmbedded()) {
							errorAggregator.add("'" + entity.getName() + "' can't inline type '" + inline.getName() + "', only embedded entities can be inlined.",
																		CgSourceCodeErrorAggregator.Severity.ERROR,
																		fieldElementCodeSource,
																		null);
						}
					} else {
						errorAggregator.add("'" + entity.getName() + "' can't inline '" + inlineName + "', only embedded entities can be inlined.", CgSourceCodeErrorAggregator.Severity.ERROR, fieldElementCodeSource, null);
					}
				} finally {
					popFieldResolution();
				}

				entity.inline(inline);

				for (AdmField field : inline.fields().values()) {
					// merge fields if already inlined to complain about any differences
					if (inlines.containsKey(field.getName())) {
						AdmField existing = entity.getField(field.getName());
						if (tracer.debug)
							tracer.log("Merging inlined field " + existing + " for " + entity + " from '" + inline + "'", Tracer.Level.DEBUG);
						inlines.put(field.getName(), inline);
						if (tracer.debug)
							tracer.log("Merged inlined field: " + existing, Tracer.Level.DEBUG);
						mergeInlinedField(model, existing, field, entity, inlines.get(field.getName()).getFullName(), inline.getFullName());
					} else {
						if (tracer.debug)
							tracer.log("Adding inlined field " + field + " for " + entity + " from '" + inline.getFullName() + "'", Tracer.Level.DEBUG);
						AdmField fieldCopy = field.copy();
						// The field returned by copy, not the inlined entity's own field, is given
						// this <inline> element's code source and added to the entity.
						fieldCopy.setCodeSource(fieldElementCodeSource);
						entity.addField(fieldCopy);
						inlines.put(field.getName(), inline);
					}
				}
			}
		}

		// next parse local fields, fieldRefs and merge the overrides with
		// any inlined fields
		for (int j = 0; j < fieldElements.getLength(); j++) {
			Element fieldElement = (Element) fieldElements.item(j);

			if (fieldElement.getNodeName().equals("inline")) continue;

			AdmField field;
			if (fieldElement.getNodeName().equals("field")) {
				// fieldIdRequired and noFidIfNotSet are both false, so a field without an id gets
				// the implicit id for position j: for j = 3 that is 32767 - 30 - 3 = 32734.
				field = createField(model, name, fieldElement, false, false, (short) j);
			} else if (fieldElement.getNodeName().equals("fieldRef")) {
				field = getFieldRef(model, name, fieldElement, (short) j);
			} else {
				continue;
			}

			// The local definition is checked against the inlined one and its explicit settings
			// are applied to the inlined field, instead of adding a second field with the same
			// name.
			if (inlines.containsKey(field.getName())) {
				AdmField existing = entity.getField(field.getName());
				if (tracer.debug)
					tracer.log("Overiding inlined field " + existing + " for " + entity, Tracer.Level.DEBUG);
				overrideInlinedField(model, existing, field, fieldElement, entity);
				if (tracer.debug)
					tracer.log("Overided inlined field: " + existing, Tracer.Level.DEBUG);
				inlines.remove(field.getName());
			} else {
				entity.addField(field);
			}
		}
	}

	/**
	 * Compares two inlined copies of a field: each mismatch in id, qualified semantic type name,
	 * jsonName or length is aggregated at the override's code source. Documentation and
	 * deprecation are taken from the override only when it has them, and required is ORed, so true
	 * and false give true.
	 */
	private final void mergeInlinedField(AdmModel model, AdmField existing, AdmField override, AdmEntity entity, String existingSource, String overrideSource) throws EAdmException {
		CgCodeSource overrideCodeSource = override.getCodeSource();

		if (existing.getId() != override.getId()) {
			errorAggregator.add("Conflicting inline field id's for field '" + existing.getName() + " in '" + entity.getName() + " ': id from '"
													+ existingSource + "' is '" + existing.getId() + "' but id from '" + overrideSource + "' is '" + override.getId() + "'",
													CgSourceCodeErrorAggregator.Severity.ERROR, overrideCodeSource, null);
		}

		if (!existing.getQualifiedSemanticTypeName(model).equals(override.getQualifiedSemanticTypeName(model))) {
			errorAggregator.add("Conflicting inline field types for field '" + existing.getName() + " in '" + entity.getName() + " ': type from '"
													+ existingSource + "' is '" + existing.getQualifiedSemanticTypeName(model) + "' but type from '"+ overrideSource 
													+ "' is '" + override.getQualifiedSemanticTypeName(model) + "'", CgSourceCodeErrorAggregator.Severity.ERROR, overrideCodeSource, null);
		}

		if (!existing.getJsonName().equals(override.getJsonName())) {
			errorAggregator.add("Conflicting inline field jsonNames for field '" + existing.getName() + " in '" + entity.getName() + " ': jsonName from '"
													+ existingSource + "' is '" + existing.getJsonName() + "' but jsonName from '"+ overrideSource 
													+ "' is '" + override.getJsonName() + "'", CgSourceCodeErrorAggregator.Severity.ERROR, overrideCodeSource, null);
		}

		if (existing.getLength() != override.getLength()) {
			errorAggregator.add("Conflicting inline field lengths for field '" + existing.getName() + " in '" + entity.getName() + " ': length from '"
					+ existingSource + "' is '" + existing.getLength() + "' but length from '"+ overrideSource + "' is '" + override.getLength() + "'",
					CgSourceCodeErrorAggregator.Severity.ERROR, overrideCodeSource, null);
		}

		if (override.getDocumentation() != null) {
			existing.setDocumentation(override.getDocumentation());
		}

		if (override.isDeprecated()) {
			existing.setDeprecation(override.getDeprecation());
		}

		existing.setRequired(existing.isRequired() || override.isRequired());

		existing.setCodeSource(overrideCodeSource);

	}

	/**
	 * Reports the same four conflicts as mergeInlinedField, then applies only what the local
	 * element sets. Documentation is replaced when present, deprecation when a deprecation exists
	 * or a "deprecated" attribute is present, and required only when the attribute is present. Key
	 * and pinned can only be switched on.
	 */
	private final void overrideInlinedField(AdmModel model, AdmField inlined, AdmField override, Node fieldNode, AdmEntity entity) throws EAdmException {

		if (inlined.getId() != override.getId()) {
			errorAggregator.add("Conflicting field id's for field '" + inlined.getName() + " in '" + entity.getName() + " ': id from inline is " + inlined.getId() + " but id specified on field is "
					+ override.getId(), CgSourceCodeErrorAggregator.Severity.ERROR, override.getCodeSource(), null);
		}

		if (!inlined.getQualifiedSemanticTypeName(model).equals(override.getQualifiedSemanticTypeName(model))) {
			errorAggregator.add("Conflicting inline field types for field '" + inlined.getName() + " in '" + entity.getName() + " ': type from inline is "
					+ inlined.getQualifiedSemanticTypeName(model) + " but type specified on field is '"+ override.getQualifiedSemanticTypeName(model) + "'",
					CgSourceCodeErrorAggregator.Severity.ERROR, override.getCodeSource(), null);
		}

		if (!inlined.getJsonName().equals(override.getJsonName())) {
			errorAggregator.add("Conflicting inline field jsonNames for field '" + inlined.getName() + " in '" + entity.getName() + " ': jsonName from inline is "
					+ inlined.getJsonName() + " but jsonName specified on field is " + override.getJsonName(), CgSourceCodeErrorAggregator.Severity.ERROR, override.getCodeSource(), null);
		}

		if (inlined.getLength() != override.getLength()) {
			errorAggregator.add("Conflicting inline field length for field '" + inlined.getName() + " in '" + entity.getName() + " ': length from inline is  "
					+ inlined.getLength() + " but length specified on field is " + override.getLength(), CgSourceCodeErrorAggregator.Severity.ERROR, override.getCodeSource(), null);
		}

		if (override.getDocumentation() != null) {
			inlined.setDocumentation(override.getDocumentation());
		}

		// deprecated="false" with no <deprecation> child gives the override a null deprecation,
		// and the presence of the attribute then clears the inlined field's deprecation.
		if ((override.getDeprecation() != null) || (fieldNode.getAttributes().getNamedItem("deprecated") != null)) {
			inlined.setDeprecation(override.getDeprecation());
		}

		if (fieldNode.getAttributes().getNamedItem("required") != null) {
			inlined.setRequired(override.isRequired());
		}

		if (override.isKey()) {
			inlined.setAsKey();
		}

		if (override.isPinned()) {
			inlined.setAsPinned();
		}

		inlined.setCodeSource(override.getCodeSource());
	}

	private final void parseEntities(AdmModel model) throws Exception {
		// Parse entities
		for (int i = 0; i < entityElements.getLength(); i++) {
			Element entityElement = (Element) entityElements.item(i);

			String name = entityElement.getAttributes().getNamedItem("name").getNodeValue();

			createEntity(model, name, entityElement);
		}
	}

	/**
	 * Builds an AdmCollection: "is" must match an AdmCollection.Type constant exactly, "contains"
	 * must resolve to an AdmEntity, and transactional defaults to true. A collection already
	 * registered under the name is returned without a duplicate check.
	 */
	private final AdmCollection createCollection(AdmModel model, String name, Element collectionElement) throws EAdmException {
		AdmFactory factory = lookupFactory(model, "collection '" + name + "'", collectionElement);

		String is = collectionElement.getAttributes().getNamedItem("is").getNodeValue();
		AdmCollection.Type isType;
		try {
			isType = AdmCollection.Type.valueOf(is);
		} catch (Exception ex) {
			throw new EAdmException("unknown collection type '" + is + "'", CgExtendedDOMBuilder.getCodeSource(collectionElement));
		}

		String contains = collectionElement.getAttributes().getNamedItem("contains").getNodeValue();
		AdmType containsType = getType(model, contains);
		if (containsType == null) { throw new EAdmException("unknown type '" + contains + "' in collection '" + name + "'", CgExtendedDOMBuilder.getCodeSource(collectionElement)); }
		if (!(containsType instanceof AdmEntity)) { throw new EAdmException("invalid type '" + containsType.getJavaTypeName() + "' contained in collection '" + name + "' (a collection can contain only entity (and message) types)", CgExtendedDOMBuilder.getCodeSource(collectionElement)); }
		int id = Integer.valueOf(collectionElement.getAttributes().getNamedItem("id").getNodeValue());
		Node transactionalAttr = collectionElement.getAttributes().getNamedItem("transactional");
		boolean transactional = (transactionalAttr == null) ? true : Boolean.valueOf(transactionalAttr.getNodeValue()).booleanValue();
		AdmCollection collection = new AdmCollection(model, model.getNamespace(), name, isType, (AdmEntity) containsType, factory, id, transactional, CgExtendedDOMBuilder.getCodeSource(collectionElement));

		// A key type with no field marked isKey produces only a WARNING that names the implicit
		// key field and the getter method taken from AdmGenerator.
		if (collection.getKeyType() != null && collection.getKeyField() == null) {
			String keyFieldName = AdmGenerator.getImplicitKeyFieldNameFor(collection.getKeyType());
			errorAggregator.add(
					"No field of type '"
							+ collection.getKeyType().getName()
							+ "' that is "
							+ "marked isKey=\"true\" found in '"
							+ containsType.getJavaTypeName()
							+ "'. A key field '"
							+ keyFieldName
							+ "' has been added implicitly, but to avoid compatibility problems as the model evolves it is strongly recommended "
							+ " that the key field be defined explicitly. " + "NOTE: Changing the key field in '" + containsType.getJavaTypeName() + "' used asKey can cause existing state to become unrecoverable. "
							+ "To remain compatible with a previous implicitly generated key field id, add the same field name/id as returned by the previously "
							+ "generated source's " + AdmGenerator.fieldGetterMethodName(keyFieldName) + "FieldId() method.",
					CgSourceCodeErrorAggregator.Severity.WARNING, CgExtendedDOMBuilder.getCodeSource(collectionElement), null);
		}

		collection.setDocumentation(parseElementDocumentation(collectionElement, "Collection"));
		collection.setDeprecation(parseElementDeprecation(collectionElement));
		if (model.getCollection(name) == null) {
			model.validateTypeNameIsNotDuplicate(collection);
			try {
				model.addCollection(name, collection);
			} catch (EAdmException adme) {
				throw adme;
			} catch (Exception ex) {
				errorAggregator.add(ex.getMessage(), CgSourceCodeErrorAggregator.Severity.ERROR, collection.getCodeSource(), ex);
			}
			factory.addType(collection);
		}
		return collection;
	}

	private final void parseCollections(AdmModel model) throws Exception {
		// Parse collections
		for (int i = 0; i < collectionElements.getLength(); i++) {
			Element collectionElement = (Element) collectionElements.item(i);

			String name = collectionElement.getAttributes().getNamedItem("name").getNodeValue();
			createCollection(model, name, collectionElement);
		}
	}

	/**
	 * The first loop reports every repeat of an exact, case-sensitive name, so three <type>
	 * elements named "Price" give two errors. The second loop creates all types, where
	 * createSemanticType returns any type already made on demand by getType.
	 */
	private final void parseSemanticTypes(AdmModel model) throws EAdmException {
		// check duplicates, catch early at this level
		final HashSet<String> typeNames = new HashSet<String>();
		for (int i = 0; i < typeElements.getLength(); i++) {
			Element typeElement = (Element) typeElements.item(i);
			final String name = typeElement.getAttributes().getNamedItem("name").getNodeValue();
			if (!SUPPRESS_DUPLICATE_CHECKING && typeNames.contains(name)) {
				errorAggregator.add("Duplicate type name '" + name + "' defined in <types>", CgSourceCodeErrorAggregator.Severity.ERROR, CgExtendedDOMBuilder.getCodeSource(typeElement), null);
			}
			typeNames.add(name);
		}

		for (int i = 0; i < typeElements.getLength(); i++) {
			Element typeElement = (Element) typeElements.item(i);
			final String name = typeElement.getAttributes().getNamedItem("name").getNodeValue();

			// Create the semantic type
			createSemanticType(model, name, typeElement);
		}
	}

	/**
	 * Builds the model-wide fields from <fields>. Repeats of an exact name are reported first,
	 * then each field is created with parent label "<fields>" and position -1. It is added only
	 * when lookupField finds no field of that name yet.
	 */
	private final void parseFields(AdmModel model) throws EAdmException {

		// check duplicates, catch early at this level
		final HashSet<String> fieldNames = new HashSet<String>();
		for (int i = 0; i < fieldElements.getLength(); i++) {
			Element fieldElement = (Element) fieldElements.item(i);
			final String fieldName = fieldElement.getAttributes().getNamedItem("name").getNodeValue();
			if (!SUPPRESS_DUPLICATE_CHECKING && fieldNames.contains(fieldName)) {
				errorAggregator.add("Duplicate field name '" + fieldName + "' defined in fields", CgSourceCodeErrorAggregator.Severity.ERROR, CgExtendedDOMBuilder.getCodeSource(fieldElement), null);
			}
			fieldNames.add(fieldName);
		}

		for (int i = 0; i < fieldElements.getLength(); i++) {
			Element fieldElement = (Element) fieldElements.item(i);
			String fieldName = fieldElement.getAttributes().getNamedItem("name").getNodeValue();

			// Locally defined field
			AdmField field = createField(model, "<fields>", fieldElement, false, true, (short) -1);
			field.setCodeSource(CgExtendedDOMBuilder.getCodeSource(fieldElement));
			// Only add the field if it isn't already defined
			try {
				if (model.lookupField(fieldName, true) == null) {
					model.addField(field);
				}
			} catch (EAdmException ex) {
				throw new EAdmException("Field lookup error: " + ex.getMessage(), ex, CgExtendedDOMBuilder.getCodeSource(fieldElement));
			}
		}
	}

	/**
	 * Builds one AdmField from a <field> element inside a resolution frame. It decides whether a
	 * String field gets its own pooled-string type, otherwise resolves the declared type, and
	 * rejects unknown or message types. It then sets id, docs, deprecation, semantic type,
	 * jsonName, length, key, pinned and required.
	 */
	private final AdmField createField(AdmModel model, String parentElement, Element fieldElement, boolean fieldIdRequired, boolean noFidIfNotSet, short fieldPosition) throws EAdmException {
		String fieldName = fieldElement.getAttributes().getNamedItem("name").getNodeValue();
		String fieldTypeName = fieldElement.getAttributes().getNamedItem("type").getNodeValue();
		Node pooledAttribute = fieldElement.hasAttribute("poolable") ? fieldElement.getAttributes().getNamedItem("poolable") : null;

		pushFieldResolution(parentElement, fieldName, fieldTypeName);
		try {
			AdmType fieldType = null;
			boolean pooledByAttribute = pooledAttribute != null && Boolean.valueOf(pooledAttribute.getNodeValue());
			boolean pooledByDirective = model.getBooleanDirective("generateAllStringsPoolable");
			boolean pooledDisabledByAttribute = pooledAttribute != null && !Boolean.valueOf(pooledAttribute.getNodeValue());
			// Same pooling rule as createSemanticType: poolable="true" forces it, and the
			// directive applies unless poolable="false" is given.
			if (pooledByAttribute == true || (pooledByDirective == true && !pooledDisabledByAttribute)) { 
				// Pooling only considers declared types that name a primitive; for a String the
				// field gets a pooled type named after the camel-cased field name, not the
				// declared type.
				AdmPrimitive type = AdmPrimitive.toPrimitiveType(fieldTypeName);
				if (type != null) {
					if (type.getType() == AdmPrimitive.Type.String) {
						fieldTypeName = UtlText.toCamelCase(fieldName, true);
						// Under Always the model's pooled-string suffix is appended. Under
						// OnConflict it is appended only when a non-pooled type of that name
						// exists and isValidTypeNameClash does not allow it, or when resolving the
						// name hits a cycle. Otherwise the name is used unchanged.
						switch (model.getPooledStringFieldTypeNameSuffixPolicy()) {
							case Always:
								// always use user configured pooled string suffix
								fieldTypeName += model.getPooledStringSuffix();
								break;
							case OnConflict:
								try {
									AdmType existing;
									if ((existing = getFieldType(model, fieldTypeName)) != null) {
										if (!(existing instanceof AdmPooledString) && isValidTypeNameClash(existing, fieldTypeName) == false) {
											// has conflict so append it
											fieldTypeName += model.getPooledStringSuffix();
										}
									}
								} catch (EAdmException eadm) {
									// The check depends on the "Cycle detected:" prefix made in
									// pushFieldResolution; any other EAdmException here is
									// swallowed and leaves the name unchanged.
									if (eadm.getMessage().startsWith("Cycle")) {
										// cycle means recursive field, therefore, has to be a conflict
										fieldTypeName += model.getPooledStringSuffix();
									}
								}
								break;
							default:
								// never append
								break;
						}

						// Fields that map to the same pooled name reuse one pooled-string type, so
						// its length can grow across them below.
						fieldType = model.getPooledString(fieldTypeName);
						if (fieldType == null) {
							// not yet defined, defines it now
							AdmType existing;
							try {
								existing = model.lookupType(fieldTypeName, false);
							} catch (EAdmException ex) {
								throw new EAdmException("Type lookup error: " + ex.getMessage(), ex, CgExtendedDOMBuilder.getCodeSource(fieldElement));
							}

							// Only a clashing type owned by this model is fatal; a same-named type
							// from an import does not stop the pooled type from being created.
							if (existing != null && existing.getModel() == model) {
								if(isValidTypeNameClash(existing, fieldTypeName) == false) {
									throw new EAdmException("pooled string type name of '" + fieldTypeName + "' for field '" + fieldName + "' defined in "
										+ parentElement + " conflicts with an already defined type '" + existing.getFullName() + "'",
										CgExtendedDOMBuilder.getCodeSource(fieldElement));
								}
							}

							AdmPooledString stringType = new AdmPooledString(model, model.getNamespace(), fieldTypeName);
							stringType.setCodeSource(CgExtendedDOMBuilder.getCodeSource(fieldElement));
							model.addPooledString(stringType);
							fieldType = stringType;
						}
					} else if (pooledByAttribute) { 
						throw new EAdmException("pooled attribute is not supported for primitive type '" + fieldTypeName + "' for field '" + fieldName + "' defined in "
							+ parentElement + ". 'pooled' attribute is currently only supported for String types", CgExtendedDOMBuilder.getCodeSource(fieldElement));
					}
				}
			}

			if (fieldType == null) {
				try {
					fieldType = getFieldType(model, fieldTypeName);
				} catch (EAdmException ex) {
					// Only ambiguity errors are rewrapped with this field's location; other
					// resolution errors, including cycles, pass up unchanged.
					if(ex.getMessage().startsWith("Ambiguous type resolution ")) {
						throw new EAdmException("Type resolution error: " + ex.getMessage(), ex, CgExtendedDOMBuilder.getCodeSource(fieldElement));
					} else {
						throw ex;
					}
				}
			}
			// unknown type - throw
			if (fieldType == null) {
				throw new EAdmException("unknown type '" + fieldTypeName + "' for field '" + fieldName + "' defined in " + parentElement + "", CgExtendedDOMBuilder.getCodeSource(fieldElement));
			}

			Node idAttr = fieldElement.getAttributes().getNamedItem("id");
			if (fieldIdRequired && idAttr == null) {
				throw new EAdmException("id attribute is required '" + fieldTypeName + "' for field '" + fieldName + "' defined in " + parentElement + "", CgExtendedDOMBuilder.getCodeSource(fieldElement));
			}

			// Implicitly generate field id's for fields without an explicit id
			short maxFieldId = 0x7fff;
			final AdmField field = new AdmField(model, fieldName, (idAttr != null) ? Short.valueOf(idAttr.getNodeValue()) : (short) ((maxFieldId - 15 - 15) - fieldPosition), fieldType);
			field.setCodeSource(CgExtendedDOMBuilder.getCodeSource(fieldElement));
			// Message types are rejected only after the field object is built, and the error uses
			// that field's code source.
			if (fieldType instanceof AdmMessage) {
				throw new EAdmException("Invalid field type '" + fieldType.getFullName() + "'." + "Message type cannot be used as field type." , field.getCodeSource());
			}
			if (idAttr == null && noFidIfNotSet) {
				field.setId((short) -1);
			}
			field.setDocumentation(parseElementDocumentation(fieldElement, "Field"));
			field.setDeprecation(parseElementDeprecation(fieldElement));
	
			// Uses fieldTypeName as it now stands, which for a pooled String field is the pooled
			// type name rather than the declared "String".
			field.setSemanticType(getFieldSemanticType(model, fieldTypeName));
	
			Node jsonNameAttr = fieldElement.getAttributes().getNamedItem("jsonName");
			if (jsonNameAttr != null) {
				field.setJsonName(jsonNameAttr.getNodeValue());
			}
	
			Node lengthAttr = fieldElement.getAttributes().getNamedItem("length");
			if (lengthAttr != null) {
				int length = Integer.valueOf(lengthAttr.getNodeValue());
				field.setLength(length);
				// update the pooled string length for the common type
				if ((fieldType instanceof AdmPooledString) && (fieldType.getModel() == model)) {
					AdmPooledString pooledString = (AdmPooledString) fieldType;
					pooledString.setLength(Math.max(pooledString.getLength(), length));
				}
			}
	
			Node isKeyAttr = fieldElement.getAttributes().getNamedItem("isKey");
			boolean isKey = (isKeyAttr == null) ? false : Boolean.valueOf(isKeyAttr.getNodeValue()).booleanValue();
			if (isKey) {
				field.setAsKey();
			}
	
			Node isPinnedAttr = fieldElement.getAttributes().getNamedItem("pinned");
			boolean isPinned = (isPinnedAttr == null) ? false : Boolean.valueOf(isPinnedAttr.getNodeValue()).booleanValue();
			if (isPinned) {
				field.setAsPinned();
			}
	
			Node isRequiredAttr = fieldElement.getAttributes().getNamedItem("required");
			// required is false unless the attribute says otherwise; inlined fields use the
			// attribute's presence to decide whether to apply it.
			boolean required = (isRequiredAttr == null) ? false : Boolean.valueOf(isRequiredAttr.getNodeValue()).booleanValue();
			field.setRequired(required);
	
			return field;
		} finally {
			// The pop runs on every path, including throws from the checks above, so the stack and
			// the name set stay in step with the push made before the try.
			popFieldResolution();
		}
	}

	/*
	 * Handles circular field type resolution detection.
	 */
	private void pushFieldResolution(String enclosingType, String fieldName, String fieldType) throws EAdmException {
        // The frame is pushed before the check, so the message includes the repeated entry.
        // Stack.toString "[f1, f2, f3]" becomes "[f1 -> f2 -> f3]".
        final FieldResolutionFrame frf = new FieldResolutionFrame(enclosingType, fieldName, fieldType);
		fieldTypeStack.push(frf);
		if(fieldCycleCheck.add(enclosingType) == false) {
			EAdmException cycle = new EAdmException("Cycle detected: " + fieldTypeStack.toString().replace(", ", " -> "));
			// Callers push before entering their try blocks, so their finally would not run for a
			// failed push; this pop removes the frame instead. The name set is left alone because
			// the outer frame still owns that name.
			fieldTypeStack.pop(); // Don't leave the stack dirty!
			throw cycle;
		}
	}

	private void popFieldResolution() throws EAdmException {
        // Pops in LIFO order; since a name cannot be added twice, removing it here cannot drop a
        // name still held by an outer frame.
        final FieldResolutionFrame frf = fieldTypeStack.pop();
		fieldCycleCheck.remove(frf.enclosingType);
	}

	/**
	 * Resolves a <fieldRef> in three steps. It first tries model.lookupField with true. It then
	 * looks for a matching <fields> entry by exact name, creating and registering it on the spot.
	 * Last it tries lookupField with false. The result is a derived field whose name, id and
	 * attributes come from the ref element when given and from the referenced field otherwise.
	 */
	private final AdmField getFieldRef(AdmModel model, String parentElement, Element fieldRefElement, int fieldPosition) throws EAdmException {
		String fieldRefName = fieldRefElement.getAttributes().getNamedItem("ref").getNodeValue();

		// First look up the ref
		AdmFieldLookup refLookup = null;
		try {
			refLookup = model.lookupField(fieldRefName, true);
		} catch (EAdmException ex) {
			throw new EAdmException("Field lookup error: " + ex.getMessage(), ex, CgExtendedDOMBuilder.getCodeSource(fieldRefElement));
		}

		if (refLookup == null) {
			// Resolve local fild refs
			for (int i = 0; i < fieldElements.getLength(); i++) {
				Element fieldElement = (Element) fieldElements.item(i);

				Node nameAttr = fieldElement.getAttributes().getNamedItem("name");
				String name = (nameAttr == null) ? null : nameAttr.getNodeValue();

				if (fieldRefName.equals(name)) {
					AdmField ref = createField(model, parentElement, fieldElement, false, true, (short) i);
					model.addField(ref);
					refLookup = new AdmFieldLookup(ref);
					break;
				}
			}
		}

		if (refLookup == null) {
			try {
				refLookup = model.lookupField(fieldRefName, false);
			} catch (EAdmException ex) {
				throw new EAdmException("Field lookup error: " + ex.getMessage(), ex,  CgExtendedDOMBuilder.getCodeSource(fieldRefElement));
			}
		}

		// Not defined in either local or imports, throw error
		if (refLookup == null) {
			throw new EAdmException("Referenced '" + fieldRefName + "' in '" + parentElement + " not found in <fields> or import", CgExtendedDOMBuilder.getCodeSource(fieldRefElement));
		}

		// Derive the field
		Node nameAttr = fieldRefElement.getAttributes().getNamedItem("name");
		String name = (nameAttr == null) ? refLookup.getField().getName() : nameAttr.getNodeValue();

		// Implicitly generate field id's for referenced fields without an id
		Node idAttr = fieldRefElement.getAttributes().getNamedItem("id");
		short id = (idAttr == null) ? refLookup.getField().getId() : Short.valueOf(idAttr.getNodeValue());

		// check id
		short maxFieldId = 0x7fff;
		// A referenced field without an id carries -1 and gets a position-based id in this entity:
		// at position 2 that is 32767 - 30 - 2 = 32735.
		if (id == -1) {
			id = (short) ((maxFieldId - 15 - 15) - fieldPosition);
		}
		final AdmField field = refLookup.deriveField(model, name, id);
		field.setCodeSource(CgExtendedDOMBuilder.getCodeSource(fieldRefElement));

		Node jsonNameAttr = fieldRefElement.getAttributes().getNamedItem("jsonName");
		field.setJsonName((jsonNameAttr == null) ? refLookup.getField().getJsonName() : jsonNameAttr.getNodeValue());
		// Length is inherited only when positive; documentation and deprecation come from the ref
		// element if it has its own, else from the referenced field.
		if (refLookup.getField().getLength() > 0) {
			field.setLength(refLookup.getField().getLength());
		}

		AdmDocumentation doc = parseElementDocumentation(fieldRefElement, "Field");

		field.setDocumentation((doc == null) ? refLookup.getField().getDocumentation() : doc);
		AdmDeprecation deprecation = parseElementDeprecation(fieldRefElement);
		field.setDeprecation((deprecation == null) ? refLookup.getField().getDeprecation() : deprecation);

		field.setSemanticType(refLookup.getField().getSemanticType());

		// Key and pinned come only from the ref element and are never inherited, while required
		// falls back to the referenced field's value when the attribute is absent.
		Node isKeyAttr = fieldRefElement.getAttributes().getNamedItem("isKey");
		boolean isKey = (isKeyAttr == null) ? false : Boolean.valueOf(isKeyAttr.getNodeValue()).booleanValue();
		if (isKey) field.setAsKey();

		Node isPinnedAttr = fieldRefElement.getAttributes().getNamedItem("pinned");
		boolean isPinned = (isPinnedAttr == null) ? false : Boolean.valueOf(isPinnedAttr.getNodeValue()).booleanValue();
		if (isPinned) field.setAsPinned();

		Node isRequiredAttr = fieldRefElement.getAttributes().getNamedItem("required");
		boolean required = (isRequiredAttr == null) ? refLookup.getField().isRequired() : Boolean.valueOf(isRequiredAttr.getNodeValue()).booleanValue();
		field.setRequired(required);

		return field;
	}

	/**
	 * Parses an {@link AdmModel} from the specified {@link File}.
	 * The {@link AdmModel} is returned.
	 *
	 * @param modelFile: the model file
	 * @param namespace: the namespace of the model, if specified will take priority over the namespace of the parse model document if defined
	 * @return the parsed {@link AdmModel}
	 * @throws EAdmException thrown due to schema violations, model errors and parsing errors.
	 */
	public final static AdmModel parse(File modelFile, File modelsDir, String namespace, Map<String,String> directives, CgResourceChangeTracker parseContext) throws EAdmException {
		if(modelFile == null) throw new IllegalArgumentException("file cannot be null");
		try {
			// The file is turned into a file URL so both entry points share one parse path; only a
			// malformed URL is reported here.
			return parse(modelFile.toURI().toURL(), modelsDir, namespace, directives, parseContext);
		} catch (MalformedURLException ex) {
			throw new EAdmException("Error parsing model: " + ex.getMessage(), ex);
		}
	}

	/**
	 * Parses an {@link AdmModel} from the specified {@link URL}.
	 * The {@link AdmModel} is returned.
	 *
	 * @param modelURL: the model url
	 * @param namespace: the namespace of the model, if specified will take priority over the namespace of the parse model document if defined
	 * @return the parsed {@link AdmModel}
	 * @throws EAdmException thrown due to schema violations, model errors and parsing errors.
	 */
	public final static AdmModel parse(URL modelURL, File modelsDir, String namespace, Map<String,String> directives, CgResourceChangeTracker parseContext) throws EAdmException {
		// The main entry point: reads the document, names the model, applies directives, then
		// parses imports and every local element kind before checking the aggregator.
		if(modelURL == null) throw new IllegalArgumentException("file cannot be null");


		AdmXMLParser parser = null;
		try {
			parser = new AdmXMLParser(modelURL, modelsDir, parseContext);

			// Assumes the document has a <model> element; item(0) is its first one.
			Node nsAttr = parser.doc.getElementsByTagName("model").item(0).getAttributes().getNamedItem("namespace");
            Node nameAttr = parser.doc.getElementsByTagName("model").item(0).getAttributes().getNamedItem("name");
            String name;
			// A name attribute is camel-cased. Without one, the name comes from the URL path:
			// backslashes become slashes, the last segment is kept, and anything from its first
			// dot on is cut, so "/models/orders.v2.xml" gives "orders" with no camel-casing.
			if(nameAttr != null) {
                name = UtlText.toCamelCase(nameAttr.getNodeValue(), true);
			} else {
				String path = modelURL.getPath();
				// if the file path was defined on windows, convert \ to /
				path = path.replace('\\', '/');
				int lastSlash = path.lastIndexOf('/');
				if (lastSlash != -1) {
					path = path.substring(lastSlash + 1);
				}
				name = ((path.indexOf(".") == -1) ? path : path.substring(0, path.indexOf(".")));
			}
			// A namespace passed by the caller wins over the document's attribute, and with both
			// missing the model gets a null namespace.
			AdmModel model = new AdmModel((namespace != null) ? namespace :  ((nsAttr != null) ? nsAttr.getNodeValue() : null), name, parser.doc, modelURL, parser.errorAggregator);
			model.setCodeSource(new CgCodeSource(modelURL, 1, 1));
			model.setDocumentation(parser.parseElementDocumentation((Element)parser.doc.getElementsByTagName("model").item(0), "Model"));

			// Parse the directive
			Map<String,AdmDirective> modelDirectives = parser.parseDirectives();
			if(directives != null) {
				// Directives from the caller replace document directives of the same name and are
				// marked with true.
				for(Map.Entry<String, String> directive : directives.entrySet()) {
					modelDirectives.put(directive.getKey(), new AdmDirective(directive.getKey(), directive.getValue(), true, null));
				}
			}
			model.setDirectives(modelDirectives);

			// Parse the imports
			CgResourceChangeTracker.ModelSourceFile sourceFile = null;
			if (parseContext != null) { sourceFile = parseContext.getSourceFile(modelURL); }
			// Imports are parsed before any local element, so lookups that include imports can
			// already see imported types and fields.
			parser.parseImports(model, sourceFile);

			// Parse the model in this order so that resolution will be able to resolve types
			parser.parseFactories(model);
			parser.parseEnumerations(model);
			parser.parseFields(model );
			parser.parseSemanticTypes(model);
			parser.parseMessages(model);
			parser.parseEntities(model);
			parser.parseCollections(model);

			// Fail if any errors were aggregated while parsing
			if(parser.errorAggregator.getNumErrors() > 0) throw new EAdmException("Error parsing model", parser.errorAggregator);

			return model;
		} catch (EAdmException ex) {
			// A plain EAdmException raised after errors were already aggregated is added to them,
			// so all problems are thrown together; otherwise it is rethrown unchanged.
			if(ex.getAggregatedErrors() == null && parser != null && parser.errorAggregator.getNumErrors() > 0) {
				parser.errorAggregator.add(ex.getMessage(), CgSourceCodeErrorAggregator.Severity.ERROR, ex.getCodeSource(), ex);
				throw new EAdmException("Errors parsing model", parser.errorAggregator);
			}
			throw ex;
		} catch (Exception ex) {
			// Any other failure, such as a missing required attribute or a bad number, becomes an
			// EAdmException naming the URL. When errors were already aggregated, those are thrown
			// instead and this message is left out.
			if (parser != null && parser.errorAggregator.getNumErrors() > 0) throw new EAdmException("Errors parsing model", parser.errorAggregator);
			throw new EAdmException("Errors parsing model: " + ex.getMessage() + " " + modelURL, ex);
		}
	}

	/**
	 * These overloads fill the missing arguments with null, meaning no caller directives, no
	 * change tracker, no models directory or no namespace override, and end in the main URL parse.
	 */
	public final static AdmModel parse(URL modelURL, File modelsDir, String namespace, CgResourceChangeTracker parseContext) throws EAdmException {
		return parse(modelURL, modelsDir, namespace, null, parseContext);
	}

	public final static AdmModel parse(File modelFile, File modelsDir, String namespace) throws EAdmException {
		return parse(modelFile, modelsDir, namespace, null, null);
	}

	public final static AdmModel parse(URL modelURL, File modelsDir, String namespace) throws EAdmException {
		return parse(modelURL, modelsDir, namespace, null, null);
	}

	public final static AdmModel parse(File modelFile, String namespace) throws EAdmException {
		return parse(modelFile, null, namespace);
	}

	public final static AdmModel parse(URL modelURL, String namespace) throws EAdmException {
		return parse(modelURL, null, namespace);
	}

	public final static AdmModel parse(File modelFile) throws EAdmException {
		return parse(modelFile, (String)null);
	}

	public final static AdmModel parse(URL modelURL) throws EAdmException {
		return parse(modelURL, (String)null);
	}
	
	/**
	 * Returns true only for the UUID and Currency primitives; callers treat true as a name clash
	 * they may ignore, and any other existing type as a real conflict.
	 */
	private final boolean isValidTypeNameClash(AdmType existing, String typeName) {
		if (existing instanceof AdmPrimitive) {
			switch (((AdmPrimitive) existing).getType()) {
			case UUID:
				return true;
			case Currency:
				return true;
			default:
				return false;
			}
		}
		return false;
	}

	/** If the type specified is defined as 'this.xxx' (by user) it will replace it with namespace of this (importing) model. */
	private final String substituteThisNamespace(String name, String namespace) {
		// substring(4) keeps the dot, so "this.Order" in namespace "com.acme" becomes
		// "com.acme.Order"; names without the exact "this." prefix are returned unchanged.
		if (name.startsWith("this.")) {
			return namespace + name.substring(4);
		}
		return name;
	}
}
