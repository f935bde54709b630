/*
 * Runs the ADM tools in child JVMs and checks their exit codes and merged output. The annotation
 * processor must compile a class and warn once for each Persist annotation. The code generator and
 * the interactive convert command must each exit with status 1 after printing the licence refusal
 * text. A generated proto type must keep its parsed enum array elements when one more is appended.
 */
package com.prilavia.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilavia.JobRunner;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AdmTest {
    /**
     * Both tool runs must print this text; each test matches it as a substring of the merged
     * output.
     */
    private static final String REFUSAL = "X license verification failed";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void annotationProcessorWarnsOnPersistedTypesAndFields() throws Exception {
        final File source = new File(folder.getRoot(), "Order.java");
        Files.write(source.toPath(), ("@com.prilavia.adm.annotations.Persist(id = 1) public class Order {\n"
                + "  @com.prilavia.adm.annotations.Persist(id = 2) int quantity;\n}\n").getBytes("UTF-8"));
        final JobRunner run = JobRunner.run(folder.getRoot(), "com.sun.tools.javac.Main",
                "-processor", "com.prilavia.adm.annotations.Processor", "-cp", System.getProperty("java.class.path"),
                "-d", folder.getRoot().getPath(), source.getPath());
        assertEquals(run.out, 0, run.exitCode);
        // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts the occurrences: two annotations, one on the class and one on the field, give
        // three pieces and a count of 2.
        assertEquals(run.out, 2, run.out.split("Persist annotations are not yet supported.", -1).length - 1);
        assertTrue(new File(folder.getRoot(), "Order.class").isFile());
    }

    @Test
    public void codeGeneratorReachesTheLicenceCheck() throws Exception {
        final JobRunner run = JobRunner.run(new File("."), "com.prilavia.tools.AdmCodeGenerator",
                "-f", "examples/adm/model.xml", "-o", folder.getRoot().getPath());
        assertEquals(run.out, 1, run.exitCode);
        assertTrue(run.out, run.out.contains(REFUSAL));
    }

    @Test
    public void admToolConvertsThroughTheModelParser() throws Exception {
        // The command is fed through standard input and ends in a newline, as if typed at the
        // tool's prompt; JobRunner then closes standard input.
        final JobRunner run = JobRunner.runWithInput(new File("."), "convert -t 1.8 examples/adm/model.xml "
                + new File(folder.getRoot(), "out.xml").getPath() + "\n", "com.prilavia.tools.AdmTool");
        assertTrue(run.out, run.out.contains("ADM Interactive Tool") && run.out.contains(REFUSAL));
        assertEquals(run.out, 1, run.exitCode);
    }

    @Test
    public void protoEnumArrayAddAfterParseKeepsTheParsedElements() throws Exception {
        final com.prilavia.adm.test.unit.style2.proto.Enumeration[] values = com.prilavia.adm.test.unit.style2.proto.Enumeration.values();
        final com.prilavia.adm.test.unit.style2.proto.Child2 source = com.prilavia.adm.test.unit.style2.proto.Child2.create();
        source.setEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.Enumeration[] {values[0], values[1]});
        final com.prilavia.adm.test.unit.style2.proto.Child2 parsed =
                com.prilavia.adm.test.unit.style2.proto.Child2.createFromSerializedProtoMessage(source.serializeToByteArray());
        // Appending after a parse must extend the two parsed elements, so the length must be 3,
        // not 1.
        parsed.addEnumArrayField(values[0]);
        assertEquals(3, parsed.getEnumArrayField().length);
    }
}

