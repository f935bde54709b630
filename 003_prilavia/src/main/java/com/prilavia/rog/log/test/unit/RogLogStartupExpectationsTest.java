/*
 * Checks that opening a log enforces the LogPresence startup expectation. Each test builds a
 * uniquely named log, sometimes opens and closes it once so it exists on disk, and then opens it
 * again with or without an expectation set. A Present expectation on a new log, or an Absent
 * expectation on an existing log, must make open throw. Every other combination must open and
 * close without error.
 */
package com.prilavia.rog.log.test.unit;

import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.rog.log.RogLog;
import com.prilavia.test.UnitTest;

import java.util.Properties;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class RogLogStartupExpectationsTest extends UnitTest {

	@SuppressWarnings("unused")
	private Random random = new Random(System.currentTimeMillis());
	
	/**
	 * All tests build their logs through this helper so they share the same creation properties.
	 * Setting the properties does not open the log.
	 */
	private final RogLog createLog(String name) throws Exception {
		Properties props = new Properties();
		props.setProperty("initialLogLength", "0.001");
		return RogLog.create(name, props);
	}
	
	/**
	 * Static so the suffix keeps rising across test instances. With the timestamp it gives each
	 * test a fresh log name, so no log exists before the test runs.
	 */
	private static int count = 0;
	
	@Test
	public void testLogStartupNoExpectation() throws Exception {
		String name = "logStartupExpectationsTest-" + System.currentTimeMillis() + "-" + ++count;
		
		// The first open creates the log. The second open, with no expectation set, must accept
		// the log that now exists.
		RogLog log = createLog(name);
		log.open();
		log.close();
		
		log = createLog(name);
		log.open();
		log.close();
	}

	@Test(expected = OdsExpectationNotMetException.class)
	public void testLogStartupPresentExpectationButLogAbsent() throws Exception {
		String name = "logStartupExpectationsTest-" + System.currentTimeMillis() + "-" + ++count;
		RogLog log = createLog(name);
		// The expectation is set before open, on a log that has never been opened, so it does not
		// exist yet.
		log.setStartupExpectation(IStorePersister.StartupExpectation.LogPresence, IStorePersister.LogPresenceExpectation.Present);
		
		try {
			log.open();
		}
		catch(OdsExpectationNotMetException e) {
			// The exception must report which expectation failed and with which value. It is then
			// rethrown so the expected-exception rule of the test still passes.
			Assert.assertSame(IStorePersister.StartupExpectation.LogPresence, e.getUnmetExpectationType());
			Assert.assertSame(IStorePersister.LogPresenceExpectation.Present, e.getUnmetExpectationValue());
			throw e;
		}
	}

	@Test
	public void testLogStartupPresentExpectationAndLogPresent() throws Exception {
		String name = "logStartupExpectationsTest-" + System.currentTimeMillis() + "-" + ++count;
		RogLog log = createLog(name);
		// Opening and closing once makes the log exist before the second instance checks for it.
		log.open();
		log.close();
		
		log = createLog(name);
		log.setStartupExpectation(IStorePersister.StartupExpectation.LogPresence, IStorePersister.LogPresenceExpectation.Present);
		log.open();
		log.close();
	}
	
	@Test(expected = OdsExpectationNotMetException.class)
	public void testLogStartupAbsentExpectationButLogPresent() throws Exception {
		String name = "logStartupExpectationsTest-" + System.currentTimeMillis() + "-" + ++count;
		RogLog log = createLog(name);
		log.open();
		log.close();
		
		log = createLog(name);
		// The log was created just above, so an Absent expectation must fail on open.
		log.setStartupExpectation(IStorePersister.StartupExpectation.LogPresence, IStorePersister.LogPresenceExpectation.Absent);
		
		try {
			log.open();
		}
		catch(OdsExpectationNotMetException e) {
			Assert.assertSame(IStorePersister.StartupExpectation.LogPresence, e.getUnmetExpectationType());
			Assert.assertSame(IStorePersister.LogPresenceExpectation.Absent, e.getUnmetExpectationValue());
			throw e;
		}
	}

	@Test
	public void testLogStartupAbsentExpectationAndLogAbsent() throws Exception {
		String name = "logStartupExpectationsTest-" + System.currentTimeMillis() + "-" + ++count;
		RogLog log = createLog(name);
		// The name is new, so the log is absent and an Absent expectation is met.
		log.setStartupExpectation(IStorePersister.StartupExpectation.LogPresence, IStorePersister.LogPresenceExpectation.Absent);
		log.open();
		log.close();
	}
}
