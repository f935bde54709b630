/*
 * Command-line entry point for the configuration tool. It parses options with jargs, checks the
 * optional script file and trace level, then builds the library ConfigTool subclass and runs it,
 * either interactively or from the script. Asking for help short-circuits everything else.
 */
package com.prilavia.tools;

import com.prilavia.trace.Tracer;

import jargs.gnu.CmdLineParser;

import java.io.File;

/**
 * Extends the library class of the same simple name, so the superclass must be written fully
 * qualified.
 */
public class ConfigTool extends com.prilavia.config.ConfigTool {

	private ConfigTool(String configDescriptor, boolean createRepo, Tracer.Level traceLevel) throws Exception {
		super(configDescriptor, createRepo, traceLevel);
	}

	static private void printUsage() {
		System.err
			.println("Usage ConfigTool [{-r, --repository} repository_descriptor ('default' for the default repository)] ");
		System.err.println("                 [{-c, --create} create repository]");
		System.err.println("                 [{-s, --script <script name>} run the tool from a script]");
		System.err.println("                 [{-t, --trace <level>} the tool's initial trace level]");
		System.err.println("                 [{-h, --help} print this help string]");
    }

	public static void main(String[] args) {
		try {
			CmdLineParser parser = new CmdLineParser();
			CmdLineParser.Option repoDescriptorOption = parser.addStringOption('r', "repository");
			CmdLineParser.Option scriptNameOption = parser.addStringOption('s', "script");
			CmdLineParser.Option createOption = parser.addBooleanOption('c', "create");
            CmdLineParser.Option tOption = parser.addStringOption('t', "trace");
			CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
			try {
				parser.parse(args);
				// -h wins over every other option; when it is set, only the usage text is printed.
				if (((Boolean) parser.getOptionValue(helpOption, Boolean.valueOf(false))).booleanValue()) {
					printUsage();
				} else {
					String configDescriptor = (String) parser.getOptionValue(repoDescriptorOption, null);
					boolean createRepo = ((Boolean) parser.getOptionValue(createOption, Boolean.valueOf(false))).booleanValue();
					String scriptName = (String) parser.getOptionValue(scriptNameOption, null);
					File scriptFile = scriptName == null ? null : new File(scriptName);
					// A named script that does not exist aborts before the tool is constructed,
					// e.g. -s missing.txt prints the error and returns.
					if (scriptFile != null && !scriptFile.exists()) {
						System.err.println("Cannot find script file '" + scriptFile + "'");
						return;
					}
                    // Without -t the level defaults to "info".
                    String traceLevelStr = (String)parser.getOptionValue(tOption, "info");
                    Tracer.Level traceLevel = null;
                    try {
                        traceLevel = Tracer.getLevel(traceLevelStr);
                    } catch (IllegalArgumentException e) {
                        System.err.println(e.toString());
                        printUsage();
                    }

                    ConfigTool tool = new ConfigTool(configDescriptor, createRepo, traceLevel);
					tool.run(scriptFile);
				}
			} catch (CmdLineParser.OptionException e) {
				System.err.println(e.getMessage());
				printUsage();
			}
		} catch (Throwable e) {
			System.out.println("Unhandled fault [" + e.toString() + "]");
			e.printStackTrace();
		}
	}
}
