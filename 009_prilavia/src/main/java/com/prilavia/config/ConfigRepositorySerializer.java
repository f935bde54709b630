package com.prilavia.config;

import jargs.gnu.CmdLineParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Utility to serialize configuration repositories into file(s).
 */
public final class ConfigRepositorySerializer {

    /**
     * Serializes a repository (specified by the repository descriptor/address) into a file (named
     * using the serializedRepoFilename parameter) within the specified directory.
     * @param   repoDescriptor String containing the repository descriptor (address).
     * @param   targetDirectory Target directory (will be created if it does not exist). 
     * @param   serializedRepoFilename Serialized repository resource name/file name.
     * @throws IOException
     * @throws EConfigException
     */
    public final static void serializeRepositoryToFile(
        String repoDescriptor
        , String targetDirectory
        , String serializedRepoFilename
        ) throws IOException, EConfigException {
        if(repoDescriptor == null) {
            throw new IllegalArgumentException("repo descriptor cannot be null");
        }
        if(targetDirectory == null) {
            throw new IllegalArgumentException("target directory cannot be null");
        }
        if(serializedRepoFilename == null) {
            throw new IllegalArgumentException("serialized repo file name cannot be null");
        }
        
        // create target directory
        new File(targetDirectory).mkdirs();

        // open the repository to be serialized
        ConfigRepositoryFactory repoFactory = ConfigRepositoryFactory.getInstance();
        // The descriptor is opened directly, so the string "default" mentioned in usage reaches
        // the parser as a literal descriptor.
        IConfigRepository repo = repoFactory.openRepository(repoDescriptor);

        // serialize into a file as UTF-8
        StringBuilder sb = new StringBuilder();
        repo.serialize(sb);
        // The file name is joined with the platform separator; an existing file of that name is
        // overwritten.
        FileOutputStream fos = new FileOutputStream(targetDirectory + File.separator + serializedRepoFilename);
        try {
            // Written as UTF-8 so that it can be read back as an embedded .repo file by the
            // factory.
            fos.write(sb.toString().getBytes("UTF-8"));
        }
        finally {
            fos.close();
        }
}
    
    /**
     * Print usage.
     */
    private static void printUsage() {
        System.err.println("Usage ConfigTool [{-r, --repository} repository_descriptor ('default' for the default repository)] ");
        System.err.println("                 [{-d, --directory} output directory]");
        System.err.println("                 [{-f, --file output file");
        System.err.println("                 [{-h, --help} print this help string]");
    }
    
    /**
     * Serialize the specified repository into the specified directory, using the specified file name.
     * @param args -r, --repository repository descriptor
     * -d, --directory output directory
     * -f, --file output file
     * -h, --help
     */
    public static void main(String[] args) {
        try {
            CmdLineParser parser = new CmdLineParser();
            CmdLineParser.Option repoDescriptorOption = parser.addStringOption('r', "repository");
            CmdLineParser.Option directoryOption = parser.addStringOption('d', "directory");
            CmdLineParser.Option fileOption = parser.addStringOption('f', "file");
            CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
            try {
                parser.parse(args);
                // Help takes precedence: when -h is given, the other options are ignored and
                // nothing is serialized.
                if((Boolean)parser.getOptionValue(helpOption, false)) {
                    printUsage();
                }
                else {
                    String repoDescriptor = (String)parser.getOptionValue(repoDescriptorOption, null);
                    String directoryName = (String)parser.getOptionValue(directoryOption, null);
                    String fileName = (String)parser.getOptionValue(fileOption, null);
                    // Omitted options arrive as null and trigger IllegalArgumentException, which
                    // the outer handler reports as an unhandled fault.
                    ConfigRepositorySerializer.serializeRepositoryToFile(repoDescriptor, directoryName, fileName);
                }
            } catch (CmdLineParser.OptionException e) {
                System.err.println(e.getMessage());
                printUsage();
            }            
        } catch (Throwable e) {
            // Any failure is only printed and main returns normally, so the process exit status
            // does not reflect the error.
            System.out.println("Unhandled fault [" + e.toString() + "]");
            e.printStackTrace();
        }
    }
}
