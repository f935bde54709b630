/*
 * Runs an interactive command-line tool whose one declared command, marked hidden, converts ADM
 * model XML files into a 1.8 layout. The constructor builds an InteractiveTool and registers the
 * annotated commands of this object with it, and run names the current thread and hands control to
 * the tool loop. The convert command picks between directory, file-into-directory and file-to-file
 * modes, parses each model with AdmXMLParser and rewrites it by printing XML text line by line:
 * imports, factories, enumerations, messages, entities and collections, in that order.
 */
package com.prilavia.tools;

import com.prilavia.adm.AdmCollection;
import com.prilavia.adm.AdmEntity;
import com.prilavia.adm.AdmEnumeration;
import com.prilavia.adm.AdmFactory;
import com.prilavia.adm.AdmField;
import com.prilavia.adm.AdmMessage;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmPooledString;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.EAdmException;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AdmTool 
{
	/**
	 * Built once in the constructor; run delegates all command handling to it.
	 */
	private final InteractiveTool tool;
	
	@AnnotatedCommand.Command (keywords="convert", hidden=true, description="Converts a model to different model version")
	public class ModelConvert extends AnnotatedCommand 
	{
		@Option (shortForm='t', longForm="targetVersion", validOptions="1.8", required=true, description="The target version to convert to")
		String targetVersion=null;
		@Argument (name="input", position=0, description="The model to convert or directory containing models to convert")
		File source=null;
		@Argument (name="output", position=1, description="The target model file or target directory to write the converted models")
		File target=null;
	
		@Override
		public void execute() throws Exception 
		{
			// Directory mode: the target must not be an existing file, and mkdirs creates it if
			// missing. Only entries ending in ".xml" are converted, each keeping its name under
			// target, so in/a.xml becomes out/a.xml; every other entry, subdirectories included,
			// is skipped.
			if (source.isDirectory()) {
				if (target.isFile()) throw new IllegalArgumentException("Output must be a directory if input is a directory: " + target);
				target.mkdirs();
				for (File sourceFile : source.listFiles()) {
					if (sourceFile.getName().endsWith(".xml")) {
						convertModel(sourceFile, new File(target, sourceFile.getName()), targetVersion);
					}
				}
			} else if (target.isDirectory()) {
				// A single input file with an existing target directory keeps its file name inside
				// that directory; otherwise the target itself is taken as the output file.
				convertModel(source, new File(target, source.getName()), targetVersion);
			} else {
				convertModel(source, target, targetVersion);
			}
		}
		
		private void convertModel(File input, File output, String targetVersion) throws EAdmException, IOException
		{
			AdmModel model = AdmXMLParser.parse(input);
			// Only "1.8" is handled, the same value the option lists as valid; any other version
			// reaches the exception.
			if (targetVersion.equals("1.8")) {
				writeModelTo18(model, output);
			} else {
				throw new IllegalArgumentException("Unsupported target version: " + targetVersion);
			}
		}
		
		/**
		 * <p>Write the given model in an ADM 1.8 equivalent XML format</p>
		 */
		public void writeModelTo18(AdmModel model, File target) throws IOException
		{
			// FileWriter creates the target file or overwrites an existing one.
			PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(target)));
			pw.println("<?xml version=\"1.0\"?>");
			
			// The namespace attribute comes from the model; the two xmlns values are fixed text.
			pw.println("<model xmlns=\"http://www.neeveresearch.com\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" namespace=\""+model.getNamespace()+"\">");
			
			Document document = model.getModelDocument();
			// Imports are read from the DOM document the model came from, not from the model
			// object, taking every element named import anywhere in it; each one must carry a
			// model attribute, whose value is copied as is.
			NodeList imports = document.getElementsByTagName("import");
			for (int i = 0; i < imports.getLength(); i++) {
				Element importElement = (Element) imports.item(i);
				pw.println("    <import model=\"" + importElement.getAttributes().getNamedItem("model").getNodeValue() + "\"/>");
			}
			
			// Write out all factories
			pw.println("  <factories>");
			for (AdmFactory factory : model.getFactories()) {
				pw.println("    <factory name=\"" + factory.getName() + "\" id=\"" + factory.getId() + "\"" + "/>");
			}
			pw.println("  </factories>");
			
			// Write out all enumerations
			pw.println("  <enumerations>");
			for (AdmEnumeration e : model.getEnumerations()) {
				// The type attribute is the enumeration's code type mapped through toIDLEnumType.
				pw.println("    <enum name=\"" + e.getName() + "\" type=\"" + AdmEnumeration.CodeType.toIDLEnumType(e.getCodeType()) + "\"" + ">");
				Iterator<AdmEnumeration.ConstEntry> consts = e.constIterator();
				while (consts.hasNext()) {
					AdmEnumeration.ConstEntry c = consts.next();
					// A constant that has a code writes that code as its value; only when the code
					// is null is its value field written instead.
					if (c.code != null) pw.println("      <const name=\"" + c.name + "\" value=\"" + c.code + "\"" + "/>");
					else pw.println("      <const name=\"" + c.name + "\" value=\"" + c.value + "\"" + "/>");
				}
				pw.println("    </enum>");
			}
			pw.println("  </enumerations>");
						
			// Write out all messages
			pw.println("  <messages>");
			for (AdmMessage m : model.getMessages()) {
				pw.println("    <message name=\"" + m.getName() + "\" factoryid=\"" + m.getFactory().getId() + "\" id=\"" + m.getId() + "\"" + ">");
				for (AdmField f : m.fields().values()) {
					// A field whose type is a pooled string, either because the model registers a
					// pooled string under the type's full name or because the type object is an
					// AdmPooledString, is written as plain String; any other type is written with
					// its name qualified relative to this model.
					if (model.getPooledString(f.getType().getFullName()) != null || f.getType() instanceof AdmPooledString) {
						pw.println("      <field name=\"" + f.getName() + "\" type=\"String\" id=\"" + f.getId() + "\"/>");
					} else {
						pw.println("      <field name=\"" + f.getName() + "\" type=\"" + f.getType().getQualifiedName(model) + "\" id=\"" + f.getId() + "\"/>");
					}
				}
				pw.println("    </message>");
			}
			pw.println("  </messages>");

			// Write out all entities
			pw.println("  <entities>");
			for (AdmEntity e : model.getEntities()) {
				// Embedded entities get asField="true"; for the rest the attribute is left out.
				// Their fields follow the same pooled-string rule as message fields.
				pw.println("    <entity name=\"" + e.getName() + "\" factoryid=\"" + e.getFactory().getId() + "\" id=\"" + e.getId() + "\"" + (e.isEmbedded() ? " asField=\"true\"" : "") + ">");
				for (AdmField f : e.fields().values()) {
					if (model.getPooledString(f.getType().getFullName()) != null || f.getType() instanceof AdmPooledString) {
						pw.println("      <field name=\"" + f.getName() + "\" type=\"String\" id=\"" + f.getId() + "\"/>");
					} else {
						pw.println("      <field name=\"" + f.getName() + "\" type=\"" + f.getType().getQualifiedName(model) + "\" id=\"" + f.getId() + "\"/>");
					}

				}
				pw.println("    </entity>");
			}
			pw.println("  </entities>");
			
			// Write out all collections
			pw.println("  <collections>");
			for (AdmCollection c : model.getCollections()) {
				// Each collection becomes one empty element: is holds the name of the collection
				// type's enum constant and of the contained type's name qualified relative to the
				// model.
				pw.println("    <collection name=\"" + c.getName() + "\" is=\"" + c.getType().name() + "\" of=\"" + c.getContains().getQualifiedName(model) + "\" factoryid=\"" + c.getFactory().getId() + "\" id=\"" + c.getId() + "\"/>");
			}
			pw.println("  </collections>");

			// Close
			pw.println("</model>");
			// Flushing and closing push the buffered text to the file; without them the output
			// could stay partly unwritten.
			pw.flush();
			pw.close();			
		}
	}
	
	
	private AdmTool() throws Exception
	{
		// Product info is loaded from the manifest for nvx-rumi-adm; a failure here leaves the
		// constructor as an exception that main prints.
		tool = new InteractiveTool("ADM Interactive Tool", null, ManifestProductInfo.loadProductInfo("nvx-rumi-adm"));
		tool.registerAnnotatedCommands(this);
	}
	
	private final void run() throws Exception 
	{
		// Names the thread so the tool's work can be told apart in thread dumps.
		Thread.currentThread().setName("X-AdmTool");
		tool.run();
	}
	
	public static void main(String[] args) 
	{
		// Any Throwable from construction or the tool loop is printed, not rethrown, so main
		// returns normally.
		try {
			new AdmTool().run();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
