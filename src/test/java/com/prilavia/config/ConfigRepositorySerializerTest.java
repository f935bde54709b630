/*
 * Exercises the serializer tool and a file-backed config repository end to end. Each test builds a
 * repository under a fresh temporary folder through the factory singleton, commits it and closes
 * it. It then either runs the serializer class in a separate process via JobRunner and inspects
 * the exit code, captured output and written file, or reopens the repository to check what a
 * commit persisted. Descriptors are a scheme prefix followed by an absolute path into the
 * temporary folder.
 */
package com.prilavia.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilavia.JobRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigRepositorySerializerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesRepositoryToFile() throws Exception {
        final File repoDir = folder.newFolder("repo");
        // The pft scheme plus an absolute path puts the repository inside the temporary folder, so
        // the child process launched below can open the same data.
        final String descriptor = "pft://" + repoDir.getAbsolutePath();
        final IConfigRepository repo = ConfigRepositoryFactory.getInstance().createRepository(descriptor);
        repo.createSimpleEntityContainer("/apps").createEntity("app1").setProperty("port", "7001");
        repo.commit();
        // Committing and closing first puts the entity on disk before a separate process reads the
        // repository.
        repo.close();

        final File out = new File(folder.getRoot(), "out");
        final JobRunner run = JobRunner.run(folder.getRoot(), ConfigRepositorySerializer.class.getName(),
                "-r", descriptor, "-d", out.getPath(), "-f", "apps.repo");
        assertEquals(run.out, 0, run.exitCode);
        final String written = new String(Files.readAllBytes(new File(out, "apps.repo").toPath()), StandardCharsets.UTF_8);
        // The raw text is only probed for the container, entity and value; the round trip below
        // checks that the text is complete.
        assertTrue(written, written.contains("apps") && written.contains("app1") && written.contains("7001"));

        final IConfigRepository copy = ConfigRepositoryFactory.getInstance().createRepository("mem://copy");
        // Deserializing into an in-memory repository shows the written text is enough to rebuild
        // the property, with 7001 read back from /apps/app1.
        copy.deserialize(written, true);
        assertEquals("7001", copy.getSimpleEntity("/apps/app1").getProperty("port", null));
    }

    @Test
    public void containerRemovedAndCreatedAgainSurvivesCommit() throws Exception {
        final String descriptor = "pft://" + folder.newFolder("recreate").getAbsolutePath();
        IConfigRepository repo = ConfigRepositoryFactory.getInstance().createRepository(descriptor);
        repo.createSimpleEntityContainer("/apps").createEntity("app1").setProperty("port", "7001");
        repo.commit();
        repo.close();

        repo = ConfigRepositoryFactory.getInstance().openRepository(descriptor);
        // Removing and recreating the same path in one uncommitted session is the case under test:
        // after commit only app2 may remain and app1 must read back as null.
        repo.removeSimpleEntityContainer("/apps");
        repo.createSimpleEntityContainer("/apps").createEntity("app2").setProperty("port", "7002");
        repo.commit();
        repo.close();

        repo = ConfigRepositoryFactory.getInstance().openRepository(descriptor);
        assertEquals("7002", repo.getSimpleEntity("/apps/app2").getProperty("port", null));
        assertEquals(null, repo.getSimpleEntity("/apps/app1"));
    }

    @Test
    public void helpPrintsUsage() throws Exception {
        final JobRunner run = JobRunner.run(folder.getRoot(), ConfigRepositorySerializer.class.getName(), "-h");
        assertTrue(run.out, run.out.contains("--repository") && run.out.contains("--file"));
    }

    @Test
    public void missingRepositoryIsReported() throws Exception {
        final JobRunner run = JobRunner.run(folder.getRoot(), ConfigRepositorySerializer.class.getName(),
                "-r", "pft://" + new File(folder.getRoot(), "none").getAbsolutePath(), "-d", "out", "-f", "x.repo");
        assertTrue(run.out, run.out.contains("is not a valid repository"));
    }
}
