package com.prilavia.ddl.jaxb;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The bus providers of a DDL model or profile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busProviderList", propOrder = {})
public class BusProviderList {

    // Each "provider" child element becomes one entry here.
    @XmlElement(name = "provider")
    protected List<BusProviderList.Provider> provider;

    /**
     * Returns the live list (created on first use); add to it to add provider elements.
     */
    public List<BusProviderList.Provider> getProvider() {
        // This list is created lazily, and there is no setter. Callers add providers by changing
        // the returned list.
        if (provider == null) {
            provider = new ArrayList<BusProviderList.Provider>();
        }
        return this.provider;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Provider extends BusProvider {
    }
}
