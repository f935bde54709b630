/*
 * Applies a DDL XML descriptor to the default configuration repository. The descriptor is parsed
 * into an XCS script, with placeholders filled in by the given resolver. That script runs through
 * a ConfigTool that has the SMA, ODS, AEP and server plugins registered, and then each of those
 * four subsystems flushes its configuration. The stream overload copies its input to a temporary
 * file, delegates to the file overload, and closes the stream whether or not that succeeds.
 */
package com.prilavia.config;

import com.prilavia.aep.AepConfig;
import com.prilavia.ddl.DdlXMLParser;
import com.prilavia.ods.OdsConfig;
import com.prilavia.server.config.SrvConfigConfig;
import com.prilavia.sma.SmaConfig;
import com.prilavia.tools.AepConfigToolPlugin;
import com.prilavia.tools.OdsConfigToolPlugin;
import com.prilavia.tools.SmaConfigToolPlugin;
import com.prilavia.tools.SrvConfigToolPlugin;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlStr;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class VMConfigurer
{
    public final static void configure(InputStream descriptorXml, UtlStr.ISubstResolver valueResolver) throws Exception
    {
        try
        {
            // The stream is closed in the finally block, so it is released even if the copy or the
            // configuration throws.
            configure(UtlFile.copyToTempFile(descriptorXml), valueResolver);
        }
        finally
        {
            descriptorXml.close();
        }
    }

    public final static void configure(File descriptorFile, UtlStr.ISubstResolver valueResolver) throws Exception
    {
        // The resolver is checked before any tool is built, so a null resolver fails with no
        // change to the repository.
        if (valueResolver == null) throw new IllegalArgumentException("resolver cannot be null");

        // Create config tool instance
        ConfigTool configTool =
            new ConfigTool(ConfigRepositoryFactory.getInstance().getDefaultRepository(), Tracer.Level.WARNING);

        // Register tool plugins
        SmaConfigToolPlugin.create(configTool.getInteractiveTool(), configTool.getConfigRepository(), configTool.getTracer());
        // All four plugins are registered on the tool's interactive shell before run(), so the
        // converted script is processed with each of them in place.
        OdsConfigToolPlugin.create(configTool.getInteractiveTool(), configTool.getConfigRepository(), configTool.getTracer());
        AepConfigToolPlugin.create(configTool.getInteractiveTool(), configTool.getConfigRepository(), configTool.getTracer());
        SrvConfigToolPlugin.create(configTool.getInteractiveTool(), configTool.getConfigRepository(), configTool.getTracer());

        // The descriptor is parsed and converted to XCS first, and the result is opened as a
        // buffered file stream that feeds the tool's command input.
        configTool.run(new BufferedInputStream(new FileInputStream(DdlXMLParser.parseAndConvertToXcs(descriptorFile, false, valueResolver))));

        // flush the config
        SmaConfig.flushConfig();
        // The flushes come only after run() returns, so they write out the state the script
        // produced.
        OdsConfig.flushConfig();
        AepConfig.flushConfig();
        SrvConfigConfig.flushConfig();
    }
}
