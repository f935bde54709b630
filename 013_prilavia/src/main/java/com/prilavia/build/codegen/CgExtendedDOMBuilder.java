/*
 * Parses an XML URL with SAX and builds the DOM tree itself, so that each element carries, as user
 * data, the line and column where its start tag was read; getCodeSource reads that back. readXML
 * sets up a namespace-aware parser, adding schema validation when the schema resource is found.
 * Its handler keeps a stack of open nodes: start tags create and attach elements, end tags pop
 * them, and text goes to the innermost element. Warnings and recoverable errors are gathered in
 * one aggregator, and the read fails after parsing if the aggregator reports errors.
 */
package com.prilavia.build.codegen;

import java.io.InputStream;
import java.net.URL;
import java.util.Stack;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an XML file into a DOM document whose elements remember where in the file they start
 * (see {@link #getCodeSource(Node)}), validating it against an XML schema resource when that
 * resource is on the classpath.
 */
public final class CgExtendedDOMBuilder {

    /**
     * User-data key under which startElement stores an element's CgCodeSource and getCodeSource
     * reads it back.
     */
    private static final String CODE_SOURCE_KEY = CgCodeSource.class.getName();

    private CgExtendedDOMBuilder() {
    }

    /**
     * @return the code source of the node's start tag, or null for a node not read by this builder
     */
    public static final CgCodeSource getCodeSource(Node node) {
        // Text nodes, the document, and elements built while no locator was set carry no such data
        // and give null.
        return node == null ? null : (CgCodeSource)node.getUserData(CODE_SOURCE_KEY);
    }

    /**
     * Reads the XML at url into a document.
     *
     * @param url the XML to read
     * @param schemaResource the classpath resource of the XML schema to validate against
     * @param changeTracker tracks url as a source of the generation when not null
     * @throws ECgException if the XML can't be read, isn't well formed, or isn't valid
     */
    public static final Document readXML(final URL url, String schemaResource, CgResourceChangeTracker changeTracker) throws ECgException {
        // The url is registered before parsing, so it is tracked even if the read then fails.
        if (changeTracker != null) {
            changeTracker.getSourceFile(url);
        }
        final CgSourceCodeErrorAggregator errors = new CgSourceCodeErrorAggregator(url);
        try {
            final Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            // When no schema resource is given, or it is not on the classpath, validation is
            // turned off rather than failing.
            URL schema = schemaResource == null ? null : CgExtendedDOMBuilder.class.getResource(schemaResource);
            if (schema != null) {
                factory.setSchema(SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schema));
            }
            SAXParser parser = factory.newSAXParser();
            // Makes xmlns declarations appear among the attributes, so they are copied into the
            // DOM below.
            parser.getXMLReader().setFeature("http://xml.org/sax/features/namespace-prefixes", true);
            DefaultHandler handler = new DefaultHandler() {
                private final Stack<Node> parents = new Stack<Node>();
                private Locator locator;

                {
                    // The document sits at the bottom of the stack, so the root element is
                    // appended to it.
                    parents.push(doc);
                }

                private CgCodeSource here() {
                    // Line and column are those the parser reports when the start tag event fires.
                    return locator == null ? null : new CgCodeSource(url, locator.getLineNumber(), locator.getColumnNumber());
                }

                @Override
                public void setDocumentLocator(Locator locator) {
                    this.locator = locator;
                }

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    // An empty namespace URI becomes null, as DOM expects for an element in no
                    // namespace; the qualified name keeps any prefix.
                    Element element = doc.createElementNS(uri == null || uri.isEmpty() ? null : uri, qName);
                    for (int i = 0; i < attributes.getLength(); i++) {
                        String name = attributes.getQName(i);
                        String attrUri = attributes.getURI(i);
                        // Namespace declarations may be reported with an empty URI, but DOM
                        // accepts xmlns attributes only in the xmlns namespace.
                        if (name.equals("xmlns") || name.startsWith("xmlns:")) {
                            attrUri = XMLConstants.XMLNS_ATTRIBUTE_NS_URI;
                        }
                        element.setAttributeNS(attrUri == null || attrUri.isEmpty() ? null : attrUri, name, attributes.getValue(i));
                    }
                    // No UserDataHandler is registered, so nothing is notified when the node is
                    // cloned, imported or renamed.
                    element.setUserData(CODE_SOURCE_KEY, here(), null);
                    parents.peek().appendChild(element);
                    parents.push(element);
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    // Pops the element the matching startElement pushed.
                    parents.pop();
                }

                @Override
                public void characters(char[] ch, int start, int length) {
                    Node parent = parents.peek();
                    // Text outside the root element is dropped, because a document node cannot
                    // hold text children.
                    if (parent != doc) {
                        // The parser may split one text run across several calls, which leaves
                        // adjacent text nodes here.
                        parent.appendChild(doc.createTextNode(new String(ch, start, length)));
                    }
                }

                @Override
                public void warning(SAXParseException ex) {
                    errors.add(ex.getMessage(), CgSourceCodeErrorAggregator.Severity.WARNING, new CgCodeSource(url, ex.getLineNumber(), ex.getColumnNumber()), ex);
                }

                @Override
                public void error(SAXParseException ex) {
                    // Recoverable errors, such as schema violations, are gathered rather than
                    // thrown, so parsing continues and reports them all.
                    errors.add(ex.getMessage(), CgSourceCodeErrorAggregator.Severity.ERROR, new CgCodeSource(url, ex.getLineNumber(), ex.getColumnNumber()), ex);
                }
            };
            InputStream in = url.openStream();
            try {
                parser.parse(in, handler, url.toExternalForm());
            }
            finally {
                in.close();
            }
            // Checked only after the whole file is parsed, so one exception carries every gathered
            // problem.
            if (errors.getNumErrors() > 0) {
                throw new ECgException("Invalid XML in " + url, errors);
            }
            // Merges the adjacent text nodes left by split characters calls.
            doc.getDocumentElement().normalize();
            return doc;
        }
        catch (ECgException ex) {
            // Rethrown as it is, so the aggregated errors are not rewrapped by the generic handler
            // below.
            throw ex;
        }
        catch (SAXParseException ex) {
            // Fatal errors, such as malformed XML, end the parse because DefaultHandler's
            // fatalError throws them; their location is kept in the exception.
            throw new ECgException("Error reading XML: " + ex.getMessage(), ex, new CgCodeSource(url, ex.getLineNumber(), ex.getColumnNumber()));
        }
        catch (Exception ex) {
            // Any other failure, from opening the url to building the parser or schema, is
            // reported with the url.
            throw new ECgException("Error reading XML " + url + ": " + ex.getMessage(), ex);
        }
    }
}
