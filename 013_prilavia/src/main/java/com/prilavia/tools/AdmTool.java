/*
 * Runs an interactive command tool for ADM models. main builds the tool, whose constructor
 * registers the commands declared here, and run then hands control to the InteractiveTool loop.
 * The hidden convert command parses ADM XML models and rewrites each in the 1.8 model layout,
 * handling either one file or every .xml file in a directory. Writing walks the parsed model in a
 * fixed order (imports, factories, enumerations, messages, entities, collections) and emits one
 * element per item by string concatenation.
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
	/*****************************************************************************
	 * InteractiveTool
	 *****************************************************************************/
	private final InteractiveTool tool = new InteractiveTool("ADM Interactive Tool",null, ManifestProductInfo.loadProductInfo("nvx-adm"));

	/*****************************************************************************
     * Default Constructor
	 * @throws Exception 
	 *****************************************************************************/
	private AdmTool() throws Exception {
		// Commands are registered in the constructor, so they are known before run starts the
		// tool.
		tool.registerAnnotatedCommands(this);
	}

    /*****************************************************************************
     * run
     *****************************************************************************/
    private final void run() throws Exception {
    	// Names the calling thread, which then runs the tool loop itself.
    	Thread.currentThread().setName("X-AdmTool");
        tool.run();
    }

    /*****************************************************************************
     * main
     *****************************************************************************/
    public static void main(String[] args)  {
    	try {
    		// Any failure, whether in construction or during the tool's run, is printed here and
    		// not rethrown, so main returns normally.
    		new AdmTool().run();
    	} catch(Throwable e)  {
    		e.printStackTrace();
    	}
    }

    /*****************************************************************************
     * Converter
     *****************************************************************************/
    @com.prilavia.tools.interactive.commands.AnnotatedCommand.Command(keywords = "convert", hidden=true, description = "Converts a model to different model version")
    public class ModelConvert extends AnnotatedCommand {
        /**
         * Only 1.8 is listed as a valid target, and convertModel also throws for any other value.
         */
        @Option(shortForm = 't', longForm = "targetVersion", validOptions = { "1.8" }, required = true, description = "The target version to convert to")
        String targetVersion = null;

        @Argument(name = "input", position=0, description = "The model to convert or directory containing models to convert")
        File source = null;

        @Argument(name = "output", position=1, description = "The target model file or target directory to write the converted models")
        File target = null;

        /**
         * Chooses an output file for each input and converts it. A directory input maps to a
         * directory output, and a file input maps to a file, or into an existing directory under
         * the input's own name.
         */
        @Override
        public void execute() throws Exception
        {
            if (source.isDirectory()) {
                // Only an existing regular file as output is rejected. A missing output path is
                // created as a directory.
                if (target.isFile()) {
                   throw new IllegalArgumentException("Output must be a directory if input is a directory: " + target);
                }
                // mkdirs creates the output directory and any missing parents, and an existing
                // directory is simply reused.
                target.mkdirs();
                // Only direct children whose names end in .xml are converted, and subdirectories
                // are not walked. For example, in/a.xml is written as out/a.xml, while
                // in/notes.txt is skipped.
                for (File sourceFile : source.listFiles()) {
                    if (sourceFile.getName().endsWith(".xml")) {
                        convertModel(sourceFile, new File(target, sourceFile.getName()), targetVersion);
                    }
                }
            } else {
                // If the target is not an existing directory, it is taken as the file to write,
                // whether or not it exists yet.
                if (target.isDirectory()) {
                   convertModel(source, new File(target, source.getName()), targetVersion);
                } else {
                    convertModel(source, target, targetVersion);
                }
            }
        }

        private void convertModel(File input, File output, String targetVersion) throws EAdmException, IOException
        {
            // The model is parsed before the output is opened, so an input that fails to parse
            // throws without creating or truncating the output file.
            final AdmModel model = AdmXMLParser.parse(input);

            if (targetVersion.equals("1.8")) {
               writeModelTo18(model, output);
            } else {
               throw new IllegalArgumentException("Unsupported target version: " + targetVersion);
            }
        }

        public void writeModelTo18(AdmModel model, File target) throws IOException
        {
            // FileWriter creates or truncates the target and writes in the platform's default
            // encoding.
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(target)));
            pw.println("<?xml version=\"1.0\"?>");
            pw.println("<model xmlns=\"http://www.neeveresearch.com\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" namespace=\""+model.getNamespace()+"\">");
            Document document=model.getModelDocument();
            // Imports are read from the model's DOM document instead of the model object.
            // getElementsByTagName matches import elements at any depth, and each one needs a
            // model attribute.
            NodeList imports=document.getElementsByTagName("import");
            for(int i=0;i<imports.getLength();i++) {
                Element importElement=(Element)imports.item(i);
                pw.println("    <import model=\""+importElement.getAttributes().getNamedItem("model").getNodeValue()+"\"/>");
            }
            pw.println("  <factories>");
            for (AdmFactory factory : model.getFactories()) {
                pw.println("    <factory name=\""+factory.getName()+"\" id=\""+factory.getId()+"\""+"/>");
            }
            pw.println("  </factories>");
            pw.println("  <enumerations>");
            for (AdmEnumeration e : model.getEnumerations()) {
                // The enumeration's code type is converted by toIDLEnumType to the type name
                // written out.
                pw.println("    <enum name=\""+e.getName()+"\" type=\""+AdmEnumeration.CodeType.toIDLEnumType(e.getCodeType())+"\""+">");
                Iterator<AdmEnumeration.ConstEntry> consts=e.constIterator();
                while(consts.hasNext()) {
                    AdmEnumeration.ConstEntry c=consts.next();
                    // A constant with a code is written with that code as its value. Otherwise its
                    // value field is written instead.
                    if(c.code!=null) {                	
                        pw.println("      <const name=\""+c.name+"\" value=\""+c.code+"\""+"/>");
                    } else {
                        pw.println("      <const name=\""+c.name+"\" value=\""+c.value+"\""+"/>");
                    }
                }
                pw.println("    </enum>");
            }
            pw.println("  </enumerations>");
            pw.println("  <messages>");

            for (AdmMessage m : model.getMessages()) {
                pw.println("    <message name=\""+m.getName()+"\" factoryid=\""+m.getFactory().getId()+"\" id=\""+m.getId()+"\""+">");
                for (AdmField f : m.fields().values()) {
             	   // A field is written as type String when its type's full name is a pooled
             	   // string in the model, or when the type is itself an AdmPooledString. Any other
             	   // type is written with its name qualified against this model.
             	   if (!(model.getPooledString(f.getType().getFullName()) != null || (f.getType() instanceof AdmPooledString))) {
                        pw.println("      <field name=\"" + f.getName() + "\" type=\"" + f.getType().getQualifiedName(model)+"\" id=\"" + f.getId()+"\"/>");
                    } else {
                        pw.println("      <field name=\""+f.getName()+"\" type=\"String\" id=\""+f.getId()+"\"/>");
                    }
                }
                pw.println("    </message>");
            }
            pw.println("  </messages>");
            pw.println("  <entities>");
            for (AdmEntity e : model.getEntities()) {
                // Only embedded entities get asField="true"; for the rest the attribute is left
                // out.
                pw.println("    <entity name=\""+e.getName()+"\" factoryid=\""+e.getFactory().getId()+"\" id=\""+e.getId()+"\""+(e.isEmbedded()?" asField=\"true\"":"")+">");
                for (AdmField f : e.fields().values()) {
             	   // Applies the same pooled-string rule used for message fields.
             	   if (!(model.getPooledString(f.getType().getFullName()) != null || (f.getType() instanceof AdmPooledString))) {
                        pw.println("      <field name=\"" + f.getName() + "\" type=\"" + f.getType().getQualifiedName(model)+"\" id=\"" + f.getId()+"\"/>");
                    } else {
                        pw.println("      <field name=\""+f.getName()+"\" type=\"String\" id=\""+f.getId()+"\"/>");
                    }
                }
                pw.println("    </entity>");
            }
            pw.println("  </entities>");
            pw.println("  <collections>");
            for (AdmCollection c : model.getCollections()) {
                // Each collection becomes one element: "is" holds the name() of its collection
                // type, and "of" holds the contained type's name qualified against the model.
                pw.println("    <collection name=\"" + c.getName() + "\" is=\"" + c.getType().name() + "\" of=\"" + c.getContains().getQualifiedName(model)+"\" factoryid=\""+c.getFactory().getId() + "\" id=\""+c.getId()+"\"/>");
            }
            pw.println("  </collections>");
            pw.println("</model>");
            // Flushing and then closing pushes the buffered text into the file and releases it.
            pw.flush();
            pw.close();
        }
    }
}
