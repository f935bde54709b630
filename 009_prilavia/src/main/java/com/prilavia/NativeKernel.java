package com.prilavia;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Used to initialize access to native Prilavia kernel functionality.
 * 
 * <p>
 * This class extracts Prilavia binaries and shared libraries out of jars that
 * contain them to a directory on disk and then loads it into the JVM.
 * 
 * <p>
 * The directory location of the binaries and shared libraries can be specified
 * via the 'nv.native.libdir' JVM property. If this property is not specified ,
 * then $HOME/.nvx/native is used instead.
 * 
 * <p>
 * Files already present in the library directory are deleted before extraction.
 * 
 */
public final class NativeKernel {
	/**
	 * Read once at class load, so setting nv.native.debug after this class is initialized has no
	 * effect.
	 */
	private static final boolean DEBUG = Boolean.getBoolean("nv.native.debug");

	public static final String PROP_NATIVE_LIBDIR = "nv.native.libdir";
	public static final String PROP_NATIVE_SUPPRESSEXTRACTION = "nv.native.suppressextraction";
	public static final String PROP_NATIVE_EXITIFNONATIVELIBS = "nv.native.exitifnonativelibs";

	// The prefix of resources in the classpath that should be copied.
	private static final String RESOURCE_ROOT = "nvx-native/";

	static {
		if (DEBUG) {
			System.err.println("[nv.native] Initializing X native runtime...");
		}
		boolean success = false;
		try {
			try {
				// Must run before loadLibrary so the freshly extracted files are in place when the
				// library is resolved.
				copyBinaries();
			} catch (Throwable t) {
				System.err
						.println("**** FAILED TO EXTRACT NATIVE BINARIES. SYSTEM WILL FALL BACK TO USING NON-NATIVE CODE ***");
				t.printStackTrace();
			}

			if (DEBUG) {
				System.err.println("[nv.native] ...attempting to load native libraries.");
			}
			try {
				// Resolved through java.library.path, so the extraction directory must be on that
				// path for this to find the extracted copy.
				System.loadLibrary("nvxkrnl");
			} catch (RuntimeException e) {
				if (DEBUG) {
					System.err.println("[nv.native] ...failed to load native libraries [" + e.getMessage() + "].");
				}
				throw e;
			} catch (Error e) {
				if (DEBUG) {
					System.err.println("[nv.native] ...failed to load native libraries [" + e.getMessage() + "].");
				}
				throw e;
			}
			if (DEBUG) {
				System.err.println("[nv.native] ...native libraries loaded");
			}

			try {
				// Only reached once the library is loaded, since this native method has no
				// implementation before that.
				initialize();
				success = true;
			} catch (RuntimeException e) {
				if (DEBUG) {
					System.err.println("[nv.native] ...failed to initialize X native runtime [" + e.getMessage() + "].");
				}
				throw e;
			} catch (Error e) {
				if (DEBUG) {
					System.err.println("[nv.native] ...failed to initialize X native runtime [" + e.getMessage() + "].");
				}
				throw e;
			}
		} finally {
			if (DEBUG) {
				System.err.println("[nv.native] ...initialization complete: X native runtime is "
						+ (success ? "AVAILABLE" : "UNAVAILABLE") + ".");
			}
		}
	}

	/**
	 * Closes both streams only on the normal path; an exception during copy leaves them open.
	 */
	private static final void copyFile(InputStream is, File dest) throws Exception {
		if (DEBUG) {
			System.err.println("[nv.native] extracting " + dest);
		}

		BufferedInputStream bis = new BufferedInputStream(is);
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dest));

		byte[] data = new byte[8192];

		// read returns -1 only at end of stream, and 0-length reads are written harmlessly.
		for (int len; (len = bis.read(data, 0, data.length)) >= 0; bos.write(data, 0, len))
			;

		bos.close();

		bis.close();
	}

	private static final void copyBinaries() throws Exception {
		// Literal names here match PROP_NATIVE_SUPPRESSEXTRACTION and PROP_NATIVE_LIBDIR.
		if (!Boolean.getBoolean("nv.native.suppressextraction")) {

			File dest = new File(System.getProperty("nv.native.libdir", System.getProperty("user.home") + File.separator
					+ ".nvx" + File.separator + "native"));
			if (dest.exists()) {
				// Only plain files are removed; File.delete fails silently on non-empty
				// subdirectories.
				for (File f : dest.listFiles()) {
					f.delete();
				}
			} else {
				dest.mkdirs();
			}

			// Returns null when no classpath entry holds nvx-native/, which leads to the
			// exit-or-skip branch below.
			URL url = NativeKernel.class.getClassLoader().getResource(RESOURCE_ROOT);
			if (url != null) {
				if (DEBUG) {
					System.err.println("[nv.native] ...bundled native libs found: " + url);
				}

				// A jar URL path looks like file:/a/b.jar!/nvx-native/; the part before '!' minus
				// the 5-character "file:" prefix is the jar path.
				if (url.getPath().contains(".jar!/" + RESOURCE_ROOT)) {
					String fileName = url.getPath().split("!")[0];
					String jarFileName = URLDecoder.decode(fileName.substring(5).replace("+", "%2B"), "UTF-8");

					JarFile jar = new JarFile(new File(jarFileName));
					Enumeration<?> jarEntries = jar.entries();

					while (jarEntries.hasMoreElements()) {
						JarEntry entry = (JarEntry) jarEntries.nextElement();
						// Entry names keep their nesting below nvx-native/, so a file in a
						// subfolder has that subfolder created under dest.
						if (entry.getName().startsWith(RESOURCE_ROOT) && !entry.isDirectory()) {
							File out = new File(dest.getAbsolutePath() + File.separator
									+ entry.getName().substring(RESOURCE_ROOT.length()));
							out.getParentFile().mkdirs();
							copyFile(jar.getInputStream(entry), out);
						}
					}
				} else {
					// Exploded-classpath case; only the top level of the directory is copied.
					File dir = new File(url.toURI());
					for (File f : dir.listFiles()) {
						copyFile(new FileInputStream(f), new File(dest.getAbsolutePath() + File.separator + f.getName()));
					}
				}
			} else {
				if (Boolean.getBoolean(PROP_NATIVE_EXITIFNONATIVELIBS)) {
					System.err
							.println("[nv.native] ...no bundled native libraries found. exiting... (configured to exit if no native libs found on classpath).");
					// Exits from inside class initialization, terminating the whole JVM.
					System.exit(1);
				} else if(DEBUG) {
					System.err.println("[nv.native] ...no bundled native libraries found.");
				}
			}
		} else {
			if (DEBUG) {
				System.err.println("[nv.native] ...native library extraction suppressed.");
			}
		}
	}

	/**
	 * Implemented by the nvxkrnl library; calling it before loadLibrary fails with
	 * UnsatisfiedLinkError.
	 */
	public static final native void initialize();

	/**
	 * This method does nothing. It is provided as an entry point to invoke
	 * object initialization.
	 * 
	 * @param args
	 *            ignored.
	 */
	public static final void main(String args[]) {
	}
}
