package com.prilavia.ddl;

import com.prilavia.ddl.jaxb.Model;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlStr;
import com.prilavia.util.UtlTailoring;
import com.prilavia.util.UtlTailoring.PropertySource;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXParseException;

/**
 * Reads DDL XML into the JAXB model and converts between the model and DDL properties (the
 * conversions themselves are DdlPropertyParser's).
 */
public final class DdlXMLParser {
    public static final String PROP_VALIDATE_DDL = "nv.ddl.schema.validate";
    public static final String PROP_VALIDATE_DDL_DEFAULT = "true";
    public static final String ESCAPE_SUBSTITUTION_VALUES_PROP = "nv.ddl.escapesubstitutionvalues";
    public static final boolean ESCAPE_SUBSTITUTION_VALUES_DEFAULT = true;

    private static final String DDL_NAMESPACE = "http://www.neeveresearch.com/schema/x-ddl";

    /**
     * The trace level comes from nv.ddl.trace in the environment properties, with INFO as the
     * default.
     */
    private final static Tracer tracer = Tracer.create(Tracer.getLevel(UtlEnv.getEnvProps(), "nv.ddl.trace", Level.INFO));
    static {
        tracer.bind("nv.ddl");
    }

    private DdlXMLParser() {}

    /**
     * Parses DDL XML. The <env> section is read first, using only the given resolver; ${...}
     * references in the whole document are then substituted from the resolver and, where it has
     * no value, from the <env> section, before the document is unmarshalled.
     */
    public static final Model parse(InputStream ddl, PropertySource valueResolver) throws Exception {
        // The stream is read into memory once because the document is parsed twice: for <env>,
        // then after substitution.
        final byte[] xml = readAll(ddl);
        // <env> values are resolved with the caller's resolver only, so an <env> entry cannot
        // refer to another <env> entry.
        PropertySource ddlEnvResolver = parseDDLEnvProperties(new ByteArrayInputStream(xml), valueResolver);
        // The caller's values win over <env>. Because escaping is decided by asking this scoped
        // resolver, an <env> entry can turn it off.
        PropertySource scopedResolver = asEscapingResolver(makeScopedResolver(valueResolver, ddlEnvResolver));
        return parse(localize(xml, scopedResolver));
    }

    /**
     * Unmarshals DDL XML, validating it against /x-ddl.xsd unless the system property
     * nv.ddl.schema.validate is set to a value other than "true".
     */
    private static Model parse(String ddl) throws JAXBException, org.xml.sax.SAXException {
        Unmarshaller unmarshaller = JAXBContext.newInstance(Model.class).createUnmarshaller();
        // Any value other than "true" (ignoring case) turns validation off.
        if (Boolean.valueOf(System.getProperty(PROP_VALIDATE_DDL, PROP_VALIDATE_DDL_DEFAULT))) {
            SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            unmarshaller.setSchema(schemaFactory.newSchema(DdlXMLParser.class.getResource("/x-ddl.xsd")));
        }
        try {
            return (Model) unmarshaller.unmarshal(new StreamSource(new StringReader(ddl)));
        } catch (UnmarshalException ue) {
            // The reported line numbers match the input, since localize keeps one output line per
            // input line.
            if (ue.getLinkedException() instanceof SAXParseException) {
                SAXParseException sax = (SAXParseException) ue.getLinkedException();
                throw new JAXBException("Error parsing DDL input stream: " + sax.getLocalizedMessage() + ", line: " + sax.getLineNumber() + "(" + sax.getColumnNumber() + ")", sax);
            }
            throw ue;
        }
    }

    public static final Properties toDdlProperties(Model model) throws Exception {
        return DdlPropertyParser.toDdlProperties(model);
    }

    /**
     * Builds the model from DDL properties, checking their names; profiles and templates stay
     * sections of the model.
     */
    public static final Model fromDdlProperties(Properties ddl, PropertySource valueResolver) throws Exception {
        return DdlPropertyParser.toModel(ddl, valueResolver, true, false);
    }

    /**
     * Writes the model as DDL XML.
     */
    public static final void toXml(Model model, Appendable out) throws Exception {
        Marshaller marshaller = JAXBContext.newInstance(Model.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        StringWriter writer = new StringWriter();
        marshaller.marshal(model, writer);
        out.append(writer.toString());
    }

    /**
     * Adds the properties an any-element holds under the given path: a leaf element gives
     * path.name=text, an element with child elements adds its children under path.name.
     */
    static final void collectAnyProperties(String path, Element element, Properties properties) {
        // Uses the local name when the parser is namespace aware, else the node name. Example:
        // path "a" with <b><c>1</c></b> gives a.b.c=1.
        String name = path + "." + (element.getLocalName() != null ? element.getLocalName() : element.getNodeName());
        boolean leaf = true;
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                leaf = false;
                collectAnyProperties(name, (Element) child, properties);
            }
        }
        if (leaf) {
            // An empty element gives "". Text mixed in beside child elements is dropped.
            properties.setProperty(name, element.getTextContent());
        }
    }

    private static final byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Resolvers are tried in the order given, and the first non-null value wins.
     */
    private static final PropertySource makeScopedResolver(final PropertySource... valueResolvers) {
        return new PropertySource() {
            @Override
            public String getValue(String key, String defaultValue) {
                for (PropertySource valueResolver : valueResolvers) {
                    // Each resolver is asked with a null default, so one resolver's default cannot
                    // end the search early.
                    String resolvedValue = valueResolver.getValue(key, null);
                    if (resolvedValue != null) {
                        return resolvedValue;
                    }
                }
                return defaultValue;
            }
        };
    }

    /**
     * Escaping is on unless nv.ddl.escapesubstitutionvalues says otherwise.
     */
    private static final PropertySource asEscapingResolver(final PropertySource valueResolver) {
        if (Boolean.valueOf(getPropertyValue(valueResolver, ESCAPE_SUBSTITUTION_VALUES_PROP, "" + ESCAPE_SUBSTITUTION_VALUES_DEFAULT))) {
            return EscapingSubstResolver.create(valueResolver);
        }
        return valueResolver;
    }

    /**
     * Precedence, from highest to lowest: an environment variable whose name has the dots replaced
     * by underscores, then the system property, then the resolver, then the default.
     */
    private final static String getPropertyValue(final PropertySource valueResolver, final String prop, final String defaultValue) {
        String value = (valueResolver != null ? valueResolver.getValue(prop, defaultValue) : defaultValue);
        value = System.getProperty(prop, value);
        // Example: nv.ddl.escapesubstitutionvalues is read from the variable
        // nv_ddl_escapesubstitutionvalues. Case is kept.
        String envVal = System.getenv().get(prop.replace(".", "_"));
        if (envVal != null) {
            value = envVal;
        }
        return value;
    }

    /**
     * Reads the leaf elements of the first <env> element (in the X-DDL namespace) as properties.
     */
    private static final PropertySource parseDDLEnvProperties(final InputStream descriptor, final PropertySource valueResolver) throws Exception {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setNamespaceAware(true);
        documentBuilderFactory.setValidating(false);
        documentBuilderFactory.setCoalescing(true);
        documentBuilderFactory.setExpandEntityReferences(true);
        // External general and parameter entities are not resolved in this first pass.
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
        Document document = documentBuilder.parse(descriptor);
        // Only the first <env> in the X-DDL namespace counts. Without one, no properties are read.
        NodeList envNodeList = document.getElementsByTagNameNS(DDL_NAMESPACE, "env");
        final Properties properties = new Properties();
        if (envNodeList.getLength() > 0) {
            parseEnvPropertiesFromLeafElements(envNodeList.item(0), "", properties, valueResolver);
        }
        return new UtlStr.ISubstResolver() {
            @Override
            public String getValue(String key, String defaultValue) {
                return properties.getProperty(key, defaultValue);
            }
        };
    }

    private static final void parseEnvPropertiesFromLeafElements(Node envNode, String varName, Properties properties, PropertySource valueResolver) throws Exception {
        // The top-level call passes "", so the <env> element itself is never a leaf, and an empty
        // <env/> gives nothing.
        boolean isLeaf = !varName.isEmpty();
        for (Node childNode = envNode.getFirstChild(); childNode != null; childNode = childNode.getNextSibling()) {
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                isLeaf = false;
                String name = childNode.getLocalName() != null ? childNode.getLocalName() : childNode.getNodeName();
                parseEnvPropertiesFromLeafElements(childNode, varName.isEmpty() ? name : varName + "." + name, properties, valueResolver);
            }
        }
        if (isLeaf) {
            // Environment variable, system property or resolver replace the element text. The
            // result is then substituted with the caller's resolver. Example:
            // <env><a><b>x</b></a></env> gives a.b=x.
            String unresolvedValue = getPropertyValue(valueResolver, varName, envNode.getTextContent());
            properties.setProperty(varName, UtlTailoring.substitute(unresolvedValue, valueResolver));
        }
    }

    /**
     * Substitutes ${...} references one line at a time.
     */
    private static final String localize(final byte[] xml, final PropertySource valueResolver) throws Exception {
        StringBuilder localized = new StringBuilder();
        // Always decoded as UTF-8, whatever the XML declaration names.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(xml), StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            // A ${...} reference split across lines is not substituted. Every line, including the
            // last, ends with '\n'.
            localized.append(UtlTailoring.substitute(line, valueResolver)).append('\n');
        }
        return localized.toString();
    }
}
