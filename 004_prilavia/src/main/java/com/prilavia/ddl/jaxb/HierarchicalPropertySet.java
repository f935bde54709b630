package com.prilavia.ddl.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * <p>
 * Java class for hierarchicalPropertySet complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="hierarchicalPropertySet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;any processContents='skip' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hierarchicalPropertySet", propOrder = {
    "any"
})
@XmlSeeAlso({
    // Registers these subclasses with the JAXB context so that binding this base type also
    // recognises them; a subclass left out of this list might not bind unless it is reached
    // another way.
    com.prilavia.ddl.jaxb.Model.Env.class,
    com.prilavia.ddl.jaxb.Model.Profiles.Profile.Activation.Properties.class,
    com.prilavia.ddl.jaxb.Model.Profiles.Profile.Env.class,
    BusConfig.Properties.class,
    DiscoveryDescriptor.Properties.class,
    com.prilavia.ddl.jaxb.AppConfig.Storage.Icr.Bus.Properties.class,
    com.prilavia.ddl.jaxb.XvmConfig.Env.class,
    com.prilavia.ddl.jaxb.XvmConfig.Admin.Transports.Sma.KeyResolutionTable.class
})
public class HierarchicalPropertySet {

    // Unknown child elements are captured as raw DOM Elements in document order and, with
    // processContents='skip', are never validated or bound, so callers parse names and text
    // themselves.
    @XmlAnyElement
    protected List<Element> any;

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element }
     * 
     * 
     */
    public List<Element> getAny() {
        // Created on first access so the getter never returns null; mutations to the returned list
        // change what is marshalled.
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

}
