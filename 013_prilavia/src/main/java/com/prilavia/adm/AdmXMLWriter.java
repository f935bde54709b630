/*
 * Serializes an AdmModel's backing XML DOM document to disk through a JAXP identity transform that
 * indents nested elements by four spaces. writeModel writes to a given file, and writeModelToDir
 * derives that file from the model's name under a base directory and then delegates to writeModel.
 */
package com.prilavia.adm;

import java.io.File;
import java.io.FileOutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class AdmXMLWriter extends AdmObject {

    /**
     * Writes a model to a file.
     *
     * @param model
     * @param file
     * @throws EAdmException
     */
    public static void writeModel(final AdmModel model, final java.io.File file) throws EAdmException {
        if (model == null) {
            throw new IllegalArgumentException("'model' cannot be null");
        }

        if (file == null) {
            throw new IllegalArgumentException("'file' cannot be null");
        }

        // Only a model that carries its source DOM document can be written, since the document is
        // output as it stands rather than rebuilt from the model.
        final Document document = model.getModelDocument();
        if (document == null) {
            throw new IllegalArgumentException("Missing XML Document. Only models loaded from XML can be persisted to XML");
        }

        final TransformerFactory tFactory = TransformerFactory.newInstance();
        try {
            final Transformer transformer = tFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Uses the Apache XSLT processor's indent-amount key, because the standard INDENT
            // property alone does not fix the indent width.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
            final DOMSource source = new DOMSource(document);
            final FileOutputStream os = new FileOutputStream(file);
            try {
                final StreamResult result = new StreamResult(os);
                transformer.transform(source, result);
            } finally {
                // Closing in finally releases the file handle even when transform fails; a close
                // failure is wrapped below like any other error.
                os.close();
            }
        } catch (Exception ex) {
            throw new EAdmException("Unable to persist model " + model.getFullName(), ex);
        }

    }

    /**
     * Writes a model to a directory.
     *
     * @param model
     * @param dir
     * @throws EAdmException
     */
    public static void writeModelToDir(final AdmModel model, final java.io.File dir) throws EAdmException {
        if (model == null) {
            throw new IllegalArgumentException("'model' cannot be null");
        }

        if (dir == null) {
            throw new IllegalArgumentException("'dir' cannot be null");
        }

        if (!dir.exists() || !dir.isDirectory()) {
            // Only the last path segment of dir is reported in the message.
            throw new EAdmException("Path does not exist or is not a directory: " + dir.getName());
        }

        final File modelDir = new File(dir, model.getNamespace().replace(".", File.separator));
        // mkdirs' result is not checked; if the directory cannot be created, the failure surfaces
        // when writeModel opens the file.
        modelDir.mkdirs();

        // Dots in the full name become path separators, so a full name of a.b.Model under dir
        // gives dir/a/b/Model.xml.
        File modelFile = new File(dir, model.getFullName(true).replace('.', File.separatorChar) + ".xml");
        writeModel(model, modelFile);
    }

}
