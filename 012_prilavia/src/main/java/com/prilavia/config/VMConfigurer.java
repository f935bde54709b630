/*
 * Turns a DDL descriptor, given as an XML stream, an XML file or a property set, into an xcs file
 * and applies it to the default config repository. The XML overloads all funnel into the
 * three-argument configure: it parses the XML into a Model, flattens the Model to properties,
 * merges any overlay, converts the result to xcs and hands it to seedConfig. The property-set
 * overload optionally validates the properties, then joins the same path at the xcs step.
 */
package com.prilavia.config;

import com.prilavia.aep.AepConfig;
import com.prilavia.ddl.DdlPropertyParser;
import com.prilavia.ddl.DdlXMLParser;
import com.prilavia.ddl.jaxb.Model;
import com.prilavia.ods.OdsConfig;
import com.prilavia.server.config.SrvConfigConfig;
import com.prilavia.sma.SmaConfig;
import com.prilavia.tools.AepConfigToolPlugin;
import com.prilavia.tools.OdsConfigToolPlugin;
import com.prilavia.tools.SmaConfigToolPlugin;
import com.prilavia.tools.SrvConfigToolPlugin;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlStr;
import com.prilavia.util.UtlTailoring;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public final class VMConfigurer {

	@Deprecated
	public static final void configure(
		InputStream ddlDescriptorXml,
		UtlStr.ISubstResolver templateResolver
	) throws Exception {
		// The cast requires the resolver object to also implement PropertySource, or a
		// ClassCastException is thrown.
		configure(ddlDescriptorXml, (UtlTailoring.PropertySource)templateResolver);
	}

    /**
     * Creates a configuration profile from the given descriptor xml stream.
     * @param ddlDescriptorXml the profile in ddl xml format.
     */
    public static final void configure(
        InputStream ddlDescriptorXml,
        UtlTailoring.PropertySource ddlValueResolver
    ) throws Exception {
        // The caller's stream is closed here even when parsing or seeding fails, so callers must
        // not reuse it afterwards.
        try {
            configure(ddlDescriptorXml, ddlValueResolver, null);
        } finally {
            ddlDescriptorXml.close();
        }
    }

    @Deprecated
    public static final void configure(
        File ddlDescriptorXml,
        UtlStr.ISubstResolver templateResolver
    ) throws Exception {
        configure(ddlDescriptorXml, (UtlTailoring.PropertySource)templateResolver);
    }

    /**
     * Creates a configuration profile from the given descriptor xml file.
     * @param ddlDescriptorXml the profile in ddl xml format.
     */
    public static final void configure(File ddlDescriptorXml, UtlTailoring.PropertySource ddlValueResolver) throws Exception {
        // The stream opened here is owned by this method and closed in the finally block.
        BufferedInputStream ddlInput = new BufferedInputStream(new FileInputStream(ddlDescriptorXml));
        try {
            configure(ddlInput, ddlValueResolver, null);
        } finally {
            ddlInput.close();
        }
    }

    public static final void configure(
        InputStream ddlDescriptorXml,
        UtlTailoring.PropertySource ddlValueResolver,
        Properties ddlOverlayProperties
    ) throws Exception {
        // A null resolver is rejected before any input is read.
        if (ddlValueResolver == null) throw new IllegalArgumentException("resolver cannot be null");
        Model model = DdlXMLParser.parse(ddlDescriptorXml, ddlValueResolver);
        Properties ddl = DdlXMLParser.toDdlProperties(model);
        // Overlay entries replace same-named properties from the XML. For example, a key set to 1
        // in the XML and 2 in the overlay ends up as 2.
        if (ddlOverlayProperties != null) ddl.putAll(ddlOverlayProperties);
        seedConfig(DdlPropertyParser.toXcs(ddl, false, ddlValueResolver));
    }

    public final static void configure(Properties ddlProperties) throws Exception {
        // optionally run the properties through a validation round trip
        boolean validateDdlPropertyNames = Boolean.valueOf(ddlProperties.getProperty("nv.ddl.propertynamevalidation", "true"));
        // The environment value wins over the property, and the property value only serves as its
        // default. For example, a property of false with the environment unset gives false, while
        // an environment value of true gives true.
        validateDdlPropertyNames = Boolean.valueOf(UtlTailoring.ENV_SUBSTITUTION_RESOLVER.getValue("nv.ddl.propertynamevalidation", String.valueOf(validateDdlPropertyNames)));
        if(validateDdlPropertyNames) {
            // The returned model is discarded, so this round trip only checks the properties and
            // can fail before anything is seeded.
            DdlXMLParser.fromDdlProperties(ddlProperties, UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
        }

        seedConfig(DdlPropertyParser.toXcs(ddlProperties, false, UtlTailoring.ENV_SUBSTITUTION_RESOLVER));
    }

    /**
     * The four plugins are registered on the tool before run, which parses the xcs file.
     * Environment substitution is turned off, so the xcs text is run as generated. The component
     * caches are flushed only after the repository has been written.
     */
    private final static void seedConfig(File xcs) throws Exception {
        ConfigTool configTool = new ConfigTool(ConfigRepositoryFactory.getInstance().getDefaultRepository(), Tracer.Level.WARNING);
        // create our plugins
        SmaConfigToolPlugin.create(configTool.getInteractiveTool(), configTool.getConfigRepository(), configTool.getTracer());
        OdsConfigToolPlugin.create(configTool.getInteractiveTool(), configTool.getConfigRepository(), configTool.getTracer());
        AepConfigToolPlugin.create(configTool.getInteractiveTool(), configTool.getConfigRepository(), configTool.getTracer());
        SrvConfigToolPlugin.create(configTool.getInteractiveTool(), configTool.getConfigRepository(), configTool.getTracer());
        configTool.getInteractiveTool().setEnvironmentSubstitutionEnabled(false);

        // run the creator
        configTool.run(new BufferedInputStream(new FileInputStream(xcs)));

        // flush any config the components may have cached
        SmaConfig.flushConfig();
        OdsConfig.flushConfig();
        AepConfig.flushConfig();
        SrvConfigConfig.flushConfig();
    }
}
