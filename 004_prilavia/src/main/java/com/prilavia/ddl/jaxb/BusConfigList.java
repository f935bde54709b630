package com.prilavia.ddl.jaxb;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The buses of a DDL model or profile, with bus templates.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busConfigList", propOrder = {})
public class BusConfigList {

    // Each "bus" child element becomes one entry, in document order.
    @XmlElement(name = "bus")
    protected List<BusConfigList.Bus> bus;

    protected BusConfigList.Templates templates;

    /**
     * Returns the live list (created on first use); add to it to add bus elements.
     */
    public List<BusConfigList.Bus> getBus() {
        // This is created lazily, and there is no setter. Callers add to or remove from the
        // returned list in place.
        if (bus == null) {
            bus = new ArrayList<BusConfigList.Bus>();
        }
        return this.bus;
    }

    public BusConfigList.Templates getTemplates() {
        return templates;
    }

    public void setTemplates(BusConfigList.Templates value) {
        this.templates = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Bus extends BusConfig {

        // Only top-level buses carry a template attribute. Templates.Bus has none, so one template
        // cannot name another.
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

        @XmlElement(name = "bus")
        protected List<BusConfigList.Templates.Bus> bus;

        /**
         * Returns the live list (created on first use); add to it to add bus elements.
         */
        public List<BusConfigList.Templates.Bus> getBus() {
            if (bus == null) {
                bus = new ArrayList<BusConfigList.Templates.Bus>();
            }
            return this.bus;
        }

        // This type differs from BusConfigList.Bus even though both use the element name "bus".
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Bus extends BusConfig {
        }
    }
}
