/*
 * Maps the jvmConfig schema type: a Java home and a parameter string as text children, plus an
 * optional container of named parameter sets. Each set carries its own parameter text, a required
 * name attribute and an enabled attribute that reads as true when omitted. JAXB fills all fields
 * directly, and the list getter creates its backing list on demand and hands it out for in-place
 * edits.
 */
package com.prilavia.ddl.jaxb;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The JVM an XVM is provisioned with.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jvmConfig", propOrder = {})
public class JvmConfig {

    protected String javaHome;

    protected String jvmParams;

    // Null when the jvmParamSets element is absent, which differs from an element that is present
    // but has no entries.
    protected JvmConfig.JvmParamSets jvmParamSets;

    public String getJavaHome() {
        return javaHome;
    }

    public void setJavaHome(String value) {
        this.javaHome = value;
    }

    public String getJvmParams() {
        return jvmParams;
    }

    public void setJvmParams(String value) {
        this.jvmParams = value;
    }

    public JvmConfig.JvmParamSets getJvmParamSets() {
        return jvmParamSets;
    }

    public void setJvmParamSets(JvmConfig.JvmParamSets value) {
        this.jvmParamSets = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class JvmParamSets {

        // Binds each repeated jvmParamSet child in document order; there is no setter, so callers
        // change the content through the list the getter returns.
        @XmlElement(name = "jvmParamSet")
        protected List<JvmConfig.JvmParamSets.JvmParamSet> jvmParamSet;

        /**
         * Returns the live list (created on first use); add to it to add jvmParamSet elements.
         */
        public List<JvmConfig.JvmParamSets.JvmParamSet> getJvmParamSet() {
            if (jvmParamSet == null) {
                jvmParamSet = new ArrayList<JvmConfig.JvmParamSets.JvmParamSet>();
            }
            return this.jvmParamSet;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class JvmParamSet {

            protected String jvmParams;

            @XmlAttribute(name = "enabled")
            protected Boolean enabled;

            // Marked required for the schema, yet unmarshalling without schema validation leaves
            // it null when the attribute is missing.
            @XmlAttribute(name = "name", required = true)
            protected String name;

            public String getJvmParams() {
                return jvmParams;
            }

            public void setJvmParams(String value) {
                this.jvmParams = value;
            }

            /**
             * An absent value reads as true.
             */
            public boolean isEnabled() {
                return enabled == null ? true : enabled;
            }

            public void setEnabled(Boolean value) {
                this.enabled = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }
        }
    }
}
