package com.prilavia.ddl.jaxb;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The applications of a DDL model or profile, with app templates.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appConfigList", propOrder = {})
public class AppConfigList {

    // Each "app" child element becomes one entry here; with an empty propOrder, the XML order of
    // child elements is left unconstrained.
    @XmlElement(name = "app")
    protected List<AppConfigList.App> app;

    protected AppConfigList.Templates templates;

    /**
     * Returns the live list (created on first use); add to it to add app elements.
     */
    public List<AppConfigList.App> getApp() {
        // The field stays null until this first call or until unmarshalling fills it. There is no
        // setter, so callers change the returned list in place.
        if (app == null) {
            app = new ArrayList<AppConfigList.App>();
        }
        return this.app;
    }

    public AppConfigList.Templates getTemplates() {
        return templates;
    }

    public void setTemplates(AppConfigList.Templates value) {
        this.templates = value;
    }

    // Only top-level apps carry a template attribute. Templates.App has none, so one template
    // cannot name another.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class App extends AppConfig {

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

        @XmlElement(name = "app")
        protected List<AppConfigList.Templates.App> app;

        /**
         * Returns the live list (created on first use); add to it to add app elements.
         */
        public List<AppConfigList.Templates.App> getApp() {
            if (app == null) {
                app = new ArrayList<AppConfigList.Templates.App>();
            }
            return this.app;
        }

        // This type differs from AppConfigList.App even though both use the element name "app".
        // This keeps template entries out of the main list's type.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class App extends AppConfig {
        }
    }
}
