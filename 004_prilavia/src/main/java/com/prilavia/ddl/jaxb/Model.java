/*
 * Maps the model root element, the one class in this file marked as an XML root, so unmarshalling
 * a document through a JAXBContext built on Model yields this object. Each top-level section is an
 * optional child, bound by field and allowed in any order, typed by a small nested subclass that
 * inherits all its content from a shared list or property type. Profiles holds a list of named
 * profiles, and each profile repeats every section of the root except profiles and adds an
 * activation block. These classes only store parsed values; no section is merged, checked or
 * defaulted here.
 */
package com.prilavia.ddl.jaxb;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of a DDL configuration document: environment, system details, bus providers, buses, apps, XVMs and profiles.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "model")
public class Model {

    // Each section field stays null when its element is missing, and the getters return that null,
    // so code walking the model must check every level.
    protected Model.Env env;

    protected Model.SystemDetails systemDetails;

    protected Model.BusProviders busProviders;

    protected Model.Buses buses;

    protected Model.Apps apps;

    // Xvms and Servers below share the base XvmConfigList, so both elements accept the same XVM
    // entries, which are stored separately.
    protected Model.Xvms xvms;

    protected Model.Servers servers;

    // Null when no profiles element appears; otherwise it holds the profile entries read in
    // document order.
    protected Model.Profiles profiles;

    // Accessors read and replace the field as is, with no copying or validation; whatever is set
    // is what the marshaller writes.
    public Model.Env getEnv() {
        return env;
    }

    public void setEnv(Model.Env value) {
        this.env = value;
    }

    public Model.SystemDetails getSystemDetails() {
        return systemDetails;
    }

    public void setSystemDetails(Model.SystemDetails value) {
        this.systemDetails = value;
    }

    public Model.BusProviders getBusProviders() {
        return busProviders;
    }

    public void setBusProviders(Model.BusProviders value) {
        this.busProviders = value;
    }

    public Model.Buses getBuses() {
        return buses;
    }

    public void setBuses(Model.Buses value) {
        this.buses = value;
    }

    public Model.Apps getApps() {
        return apps;
    }

    public void setApps(Model.Apps value) {
        this.apps = value;
    }

    public Model.Xvms getXvms() {
        return xvms;
    }

    public void setXvms(Model.Xvms value) {
        this.xvms = value;
    }

    public Model.Servers getServers() {
        return servers;
    }

    public void setServers(Model.Servers value) {
        this.servers = value;
    }

    public Model.Profiles getProfiles() {
        return profiles;
    }

    public void setProfiles(Model.Profiles value) {
        this.profiles = value;
    }

    // Empty subclasses like this one give each section element its own anonymous type while
    // reusing the base type's fields and accessors; they add no members, so changes to the content
    // belong in the base type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Env extends HierarchicalPropertySet {
    }

    // Fully qualified because the nested class has the same simple name, SystemDetails, as the
    // top-level type it extends.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class SystemDetails extends com.prilavia.ddl.jaxb.SystemDetails {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class BusProviders extends BusProviderList {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Buses extends BusConfigList {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Apps extends AppConfigList {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Xvms extends XvmConfigList {
    }

    // Same base as Xvms; only the element name differs.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Servers extends XvmConfigList {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Profiles {

        // Holds every repeated profile child in document order; with no setter, callers edit this
        // list through the getter.
        @XmlElement(name = "profile")
        protected List<Model.Profiles.Profile> profile;

        /**
         * Returns the live list (created on first use); add to it to add profile elements.
         */
        public List<Model.Profiles.Profile> getProfile() {
            // The field can be null, for example on a Profiles built with new; this check turns
            // that into a stored empty list, so later calls return the same instance.
            if (profile == null) {
                profile = new ArrayList<Model.Profiles.Profile>();
            }
            return this.profile;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Profile {

            // Null when a profile has no activation element; its only content is a properties
            // block of the hierarchical property type.
            protected Model.Profiles.Profile.Activation activation;

            protected Model.Profiles.Profile.Env env;

            protected Model.Profiles.Profile.SystemDetails systemDetails;

            protected Model.Profiles.Profile.BusProviders busProviders;

            protected Model.Profiles.Profile.Buses buses;

            protected Model.Profiles.Profile.Apps apps;

            protected Model.Profiles.Profile.Xvms xvms;

            protected Model.Profiles.Profile.Servers servers;

            // Required in the schema; without schema validation, a profile lacking the attribute
            // still unmarshals, with a null name.
            @XmlAttribute(name = "name", required = true)
            protected String name;

            // Profile accessors behave like the root's: plain field reads and writes, where null
            // means the element is absent.
            public Model.Profiles.Profile.Activation getActivation() {
                return activation;
            }

            public void setActivation(Model.Profiles.Profile.Activation value) {
                this.activation = value;
            }

            public Model.Profiles.Profile.Env getEnv() {
                return env;
            }

            public void setEnv(Model.Profiles.Profile.Env value) {
                this.env = value;
            }

            public Model.Profiles.Profile.SystemDetails getSystemDetails() {
                return systemDetails;
            }

            public void setSystemDetails(Model.Profiles.Profile.SystemDetails value) {
                this.systemDetails = value;
            }

            public Model.Profiles.Profile.BusProviders getBusProviders() {
                return busProviders;
            }

            public void setBusProviders(Model.Profiles.Profile.BusProviders value) {
                this.busProviders = value;
            }

            public Model.Profiles.Profile.Buses getBuses() {
                return buses;
            }

            public void setBuses(Model.Profiles.Profile.Buses value) {
                this.buses = value;
            }

            public Model.Profiles.Profile.Apps getApps() {
                return apps;
            }

            public void setApps(Model.Profiles.Profile.Apps value) {
                this.apps = value;
            }

            public Model.Profiles.Profile.Xvms getXvms() {
                return xvms;
            }

            public void setXvms(Model.Profiles.Profile.Xvms value) {
                this.xvms = value;
            }

            public Model.Profiles.Profile.Servers getServers() {
                return servers;
            }

            public void setServers(Model.Profiles.Profile.Servers value) {
                this.servers = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }

            // Anonymous type with one optional child; an activation element that has no properties
            // child leaves properties null.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Activation {

                protected Model.Profiles.Profile.Activation.Properties properties;

                public Model.Profiles.Profile.Activation.Properties getProperties() {
                    return properties;
                }

                public void setProperties(Model.Profiles.Profile.Activation.Properties value) {
                    this.properties = value;
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class Properties extends HierarchicalPropertySet {
                }
            }

            // Profile-level sections use their own nested subclasses rather than the root ones, so
            // a profile Env and the root Env are distinct Java types even though both extend
            // HierarchicalPropertySet.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Env extends HierarchicalPropertySet {
            }

            // Fully qualified for the same reason as at the root: an unqualified SystemDetails
            // here would resolve to a nested class rather than the top-level type.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class SystemDetails extends com.prilavia.ddl.jaxb.SystemDetails {
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class BusProviders extends BusProviderList {
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Buses extends BusConfigList {
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Apps extends AppConfigList {
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Xvms extends XvmConfigList {
            }

            // Mirrors the root Servers for profiles; like Xvms, it extends XvmConfigList.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Servers extends XvmConfigList {
            }
        }
    }
}
