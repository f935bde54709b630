package com.prilavia.ddl.jaxb;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XVMs of a DDL model or profile ("servers" is the older name), with templates.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xvmConfigList", propOrder = {})
public class XvmConfigList {

    // The xvm and server elements bind to separate lists of the same base type, so code wanting
    // every entry must read both.
    @XmlElement(name = "xvm")
    protected List<XvmConfigList.Xvm> xvm;

    @XmlElement(name = "server")
    protected List<XvmConfigList.Server> server;

    // With no annotation and field access, JAXB binds this field under its own name as a
    // "templates" element.
    protected XvmConfigList.Templates templates;

    /**
     * Returns the live list (created on first use); add to it to add xvm elements.
     */
    public List<XvmConfigList.Xvm> getXvm() {
        // Created on first call so the getter never returns null, even when the XML has no xvm
        // element.
        if (xvm == null) {
            xvm = new ArrayList<XvmConfigList.Xvm>();
        }
        return this.xvm;
    }

    /**
     * Returns the live list (created on first use); add to it to add server elements.
     */
    public List<XvmConfigList.Server> getServer() {
        if (server == null) {
            server = new ArrayList<XvmConfigList.Server>();
        }
        return this.server;
    }

    public XvmConfigList.Templates getTemplates() {
        return templates;
    }

    public void setTemplates(XvmConfigList.Templates value) {
        this.templates = value;
    }

    // An empty propOrder leaves the child elements unordered.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Xvm extends XvmConfig {

        // Only top-level entries carry a template attribute; entries inside Templates have none.
        @XmlAttribute(name = "template")
        protected String template;

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String value) {
            this.template = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Server extends XvmConfig {

        @XmlAttribute(name = "template")
        protected String template;

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String value) {
            this.template = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Templates {

        @XmlElement(name = "xvm")
        protected List<XvmConfigList.Templates.Xvm> xvm;

        @XmlElement(name = "server")
        protected List<XvmConfigList.Templates.Server> server;

        /**
         * Returns the live list (created on first use); add to it to add xvm elements.
         */
        public List<XvmConfigList.Templates.Xvm> getXvm() {
            if (xvm == null) {
                xvm = new ArrayList<XvmConfigList.Templates.Xvm>();
            }
            return this.xvm;
        }

        /**
         * Returns the live list (created on first use); add to it to add server elements.
         */
        public List<XvmConfigList.Templates.Server> getServer() {
            if (server == null) {
                server = new ArrayList<XvmConfigList.Templates.Server>();
            }
            return this.server;
        }

        // No template attribute here, unlike the top-level Xvm.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Xvm extends XvmConfig {
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Server extends XvmConfig {
        }
    }
}
