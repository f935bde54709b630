/*
 * Checks the stats dump tool against a stored expected output. Before each test, a heartbeat log
 * with its metadata and factories file is copied from classpath resources into the testbed's rdat
 * directory, all under the name statsdumptest, which is the name the tool derives from the log
 * file. testDumpTool runs the tool with admin applications included and compares its output to the
 * statsdumptest.out resource line by line. It is marked @Ignore, so JUnit skips it.
 */
package com.prilavia.tools.test.unit;

import com.prilavia.test.UnitTest;
import com.prilavia.tools.StatsDumpTool;
import com.prilavia.util.UtlFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class StatsDumpToolTest extends UnitTest {

	private File txnLogDir;
	private String[] toolArgs;

	@Before
	public final void extractStatsDump() throws IOException {
		this.txnLogDir = new File(getTestbedRoot(), "rdat");
			
		File txnLog = new File(txnLogDir, "statsdumptest.log"); 
		File statsDumpOutFile = new File(txnLogDir, "statsdumptest.out");

		// "-a" is a boolean flag, so the log path after it is the tool's positional argument, and
		// "-o" names the output file.
		this.toolArgs = new String[] { 
				"-a", txnLog.getAbsolutePath(),
				"-o", statsDumpOutFile.getAbsolutePath()
		};

		UtlFile.copyToFile(getResourceAsStream("testHeartbeatLoggingServer-heartbeats.log"), txnLog);
		UtlFile.copyToFile(getResourceAsStream("testHeartbeatLoggingServer-heartbeats.metadata"), 
				new File(this.txnLogDir, "statsdumptest.metadata"));
		UtlFile.copyToFile(getResourceAsStream("testHeartbeatLoggingServer-heartbeats.factories"),
				new File(this.txnLogDir, "statsdumptest.factories"));
	}

	@Test
	@Ignore
	public void testDumpTool() throws Exception {
		//Run the tool
		StatsDumpTool tool = new StatsDumpTool();
		tool.run(this.toolArgs);
		
		BufferedReader expected = new BufferedReader(
				new InputStreamReader(
						getResourceAsStream("statsdumptest.out")));
		BufferedReader actual = new BufferedReader(
				new InputStreamReader(
						new FileInputStream(new File(this.txnLogDir, "statsdumptest.out"))));

		try {
			int line = 1;
			while (true) {
				String l1 = expected.readLine();
				String l2 = actual.readLine();

				// Lines are compared before the end-of-file check, so if one file ends early the
				// lines differ here and the assertion fails at that line number.
				Assert.assertEquals("Stats output diverges at line " + line, l1, l2);
				if (l1 == null) {
					// Reached only when both readers returned null together; reading once more
					// confirms that the actual output has no further lines.
					if ((l2 = actual.readLine()) != null) {
						Assert.fail("Actual Stats output has additional lines: " + l2);
					}
					break;
				}

				line += 1;
			}
		} finally {
			expected.close();
			actual.close();
		}
	}

	/**
	 * Throws IllegalStateException naming the missing resource instead of passing null on to the
	 * caller.
	 */
	private static final InputStream getResourceAsStream(String path) {
		InputStream is = StatsDumpToolTest.class.getResourceAsStream(path);
		if (is == null) {
			throw new IllegalStateException("Resource not found: " + path);
		}
		return is;
	}
}
