/**
 * The JAXB model of the DDL configuration XML. Its elements are in the X-DDL namespace.
 */
@XmlSchema(namespace = "http://www.neeveresearch.com/schema/x-ddl", elementFormDefault = XmlNsForm.QUALIFIED)
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
