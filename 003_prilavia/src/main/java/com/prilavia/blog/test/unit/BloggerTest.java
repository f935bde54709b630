/*
 * Exercises Blogger's open/close lifecycle, its configuration setters and tailing. Each test gets
 * a fresh Blogger from before(), which after() closes again. Tailing tests run Blogger.tail on a
 * Tailer thread that reports each delivered object to a TailListener. The test thread logs objects
 * and then blocks on the listener's count, and both sides synchronize on the listener's monitor.
 */
package com.prilavia.blog.test.unit;

import com.prilavia.blog.Blogger;
import com.prilavia.blog.test.Factory;
import com.prilavia.blog.test.TestObject;
import com.prilavia.rog.IRogNode;

import java.io.File;
import java.util.UUID;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

public final class BloggerTest {
	
	private final class Tailer extends Thread {
		final TailListener _listener;
		boolean _started;
		
		Tailer(TailListener listener) {
			_listener = listener;
			// Daemon, so a tail call still blocked when the tests end cannot keep the JVM alive.
			setDaemon(true);
		}
		
		@Override
		public final void run() {
			try {
				// Sets _started and notifies under the thread's own monitor, which startTailing
				// waits on; the flag is set just before tail is called.
				synchronized(this) {
					_started = true;
					notifyAll();
				}
				_blogger.tail(_listener);
			} catch	(Throwable error) {
				error.printStackTrace();
			}
		}
	}

	private final class TailListener implements	Blogger.TailListener {
		int count;
		
		/**
		 * Waits on this monitor with a fixed 5000 ms budget, recomputing the time left on each
		 * wakeup, then asserts that the count equals n exactly. For example, after 1200 ms have
		 * passed the next wait is 3800 ms; once the budget is spent the loop stops and the
		 * assertion reports the count reached.
		 */
		final void waitUntil(int n) {
			try {
				synchronized (this) {
					long waitFor = 5000;
					final long start = System.currentTimeMillis();
					while (count < n && ((waitFor = 5000 - (System.currentTimeMillis() - start)) > 0)) {
						wait(waitFor);
					}
				}
			} catch (Throwable error) {
				System.err.println("Error waiting: " + error.getMessage());
			}
			Assert.assertEquals(n, count);
		}
		
		@Override
		public final void onObject(IRogNode object) {
			// Increments and notifies under the same monitor waitUntil holds, so no update is lost
			// between its check and its wait.
			synchronized (this) {
				count++;
				notifyAll();
			}
		}
	}

	private Blogger _blogger;	
	
	private Tailer startTailing() throws Exception {
		Tailer tailer = new Tailer(new TailListener());
		tailer.start();
		
		// The loop guards against spurious wakeups and returns only after run has set _started.
		synchronized(tailer) {
			while (!tailer._started) {
				tailer.wait();
			}
		}
		
		return tailer;
	}
	
	private void log(int n) throws Exception {
		for (int i=0; i < n; i++) {
			TestObject obj = TestObject.create();
			obj.setVal(i);
			_blogger.log(obj);
		}
	}

	
	private void logAndWait(int n, TailListener listener) throws Exception {
		log(n);
		listener.waitUntil(n-1);
	}
	
	@Rule
	public TestName _name = new TestName();
	
	@Before
	public void before() {
		// A random name per test keeps each test's log apart.
		_blogger = Blogger.create(UUID.randomUUID().toString()).registerFactory(new Factory());
	}
	
	@After
	public void after() {
		if (_blogger !=	null) {
			_blogger.close();
		}
	}

	@Test(expected	= IllegalStateException.class)
	public void testSetLocationOnOpenBlogger() throws Exception {
		_blogger.open();
		_blogger.setLocation("test");
	}

	@Test(expected	= IllegalStateException.class)
	public void testSetMaxLogSizeOnOpenBlogger() throws Exception {
		_blogger.open();
		_blogger.setMaxLogSize(100);
	}
	
	@Test(expected	= IllegalStateException.class)
	public void testOpenOnOpenBlogger() throws Exception {
		_blogger.open();
		_blogger.open();
	}

	@Test
	public void testSetMaxLogSize() throws Exception {
		// The default max log size is 1 << 10, that is 1024.
		Assert.assertEquals(1 << 10, _blogger.getMaxLogSize());
		Assert.assertEquals(100, _blogger.setMaxLogSize(100).getMaxLogSize());
	}

	@Test
	public void testSetLocation() throws Exception {
		Assert.assertNull(_blogger.getLocation());
		_blogger.setLocation("test");
		_blogger.open();
		// open is expected to create the log as <location>/<name>.log.
		Assert.assertTrue(new File("test" + File.separator + _blogger.getName() + ".log").exists());
	}

	@Test
	public void testLogAndTail() throws Exception {
		_blogger.open();
		Tailer tailer = startTailing();
		logAndWait(100, tailer._listener);
	}

    @Test
    public void testOpenCloseOpen() throws Exception {
        _blogger.open();
        Tailer tailer = startTailing();
        logAndWait(2, tailer._listener);
        
        _blogger.close();
        _blogger.open();
        tailer = startTailing();
        
        logAndWait(2, tailer._listener);
        tailer._listener.waitUntil(2);
    }

	
	@Test
	public void testCloseShutsDownTailing() throws Exception {
		_blogger.open();
		Tailer tailer = startTailing();
		Thread.sleep(100);
		
		_blogger.close();
		// Waits at most 5 s; if the thread has ended, close made tail return.
		tailer.join(5000);
		Assert.assertFalse(tailer.isAlive());
	}
}
