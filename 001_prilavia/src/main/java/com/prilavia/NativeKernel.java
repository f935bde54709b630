/*
 * Extracts bundled native binaries into a local directory, loads the nvxkrnl library and calls the
 * native initialize method, all while this class is first being initialized. The static block
 * calls copyBinaries, which empties the destination and then feeds each bundled file under
 * nvx-native/ through copyFile, reading either from the containing jar or from a plain directory
 * on the class path. Extraction failures are only printed, so loading is still attempted. A
 * failure in System.loadLibrary or initialize is rethrown, so class initialization itself fails.
 * Tracing on standard error is switched on by the nv.native.debug system property.
 */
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
 * Initializes native kernel integration.
 * 
 */
public final class NativeKernel {

    /**
     * Read once during class initialization, so nv.native.debug must be set before this class is
     * first touched.
     */
    private static final boolean DEBUG = Boolean.getBoolean("nv.native.debug");
    
    /**
     * Property specifying whether extraction of the bundled native libraries is suppressed.
     */
    public static final String PROP_NATIVE_SUPPRESSEXTRACTION = "nv.native.suppressextraction";

    /**
     * Default value for native extraction property.
     */
    public static final boolean PROP_NATIVE_SUPPRESSEXTRACTION_DEFAULT = false;

    /**
     * Property specifying the native library directory.
     */
    public static final String PROP_NATIVE_LIBDIR = "nv.native.libdir";

    /**
     * The trailing slash matters: copyBinaries keeps jar entries that start with this prefix and
     * cuts exactly its length off their names.
     */
    private final static String RESOURCE_ROOT = "nvx-native/";
    
    static {
        if(DEBUG) {
            System.err.println("[nv.native] Initializing X native runtime...");
        }
    	
    	// Stays false unless initialize returns normally; the finally block reports it in both
    	// cases.
    	boolean success = false;
        try {
	    	try {
	    		// Any Throwable from extraction is reported and swallowed, so loading still
	    		// proceeds with whatever java.library.path already offers.
	    		copyBinaries();
	        } catch(Throwable t) {
	        	System.err.println("**** FAILED TO EXTRACT NATIVE BINARIES. SYSTEM WILL FALL BACK TO USING NON-NATIVE CODE ***");
	        	t.printStackTrace();
	        }
	        
	    	if(DEBUG) {
	    		System.err.println("[nv.native] ...attempting to load native libraries.");
	    	}
	    	try {
	    		// The library is looked up through java.library.path by name; any error is logged
	    		// when debugging and then rethrown.
	    		System.loadLibrary("nvxkrnl");
	    	} catch(RuntimeException re) {
	    		if(DEBUG) {
	    			System.err.println("[nv.native] ...failed to load native libraries [" + re.getMessage() + "].");
	    		}
	    		throw re;
	    	} catch(Error e) {
	    		if(DEBUG) {
	    			System.err.println("[nv.native] ...failed to load native libraries [" + e.getMessage() + "].");
	    		}
	    		throw e;
	    	}
	        
	    	if(DEBUG) {
	    		System.err.println("[nv.native] ...native libraries loaded");
	    	}
	    	
		    try {
		    	// Runs only after the library has loaded, because the native method has to be
		    	// bound first.
		    	initialize();
		    	success = true;
		    } catch(RuntimeException re) {
	    		if(DEBUG) {
	    			System.err.println("[nv.native] ...failed to initialize X native runtime [" + re.getMessage() + "].");
	    		}
		    	throw re;
		    } catch(Error e) {
	    		if(DEBUG) {
	    			System.err.println("[nv.native] ...failed to initialize X native runtime [" + e.getMessage() + "].");
	    		}
		    	throw e;
	    	}
        } finally {
        	if(DEBUG) {
        		System.err.println("[nv.native] ...initialization complete: X native runtime is " + (success ? "AVAILABLE" : "UNAVAILABLE") + ".");
        	}
        }
    }

    /**
     * Copies in 8192-byte chunks until read returns -1; a zero-length read does not end the loop.
     * Both streams are closed at the end, including the one the caller passed in.
     */
    private final static void copyFile(InputStream is, File dest) throws Exception {
    	if(DEBUG) {
    		System.err.println("[nv.native] extracting " + dest);
    	}
    	BufferedInputStream bis = new BufferedInputStream(is);
    	BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dest));
    	byte[] data = new byte[8192];
    	int len;
    	while( ( len = bis.read( data, 0, data.length ) ) >= 0 )
    	{
    	    bos.write( data, 0, len );
    	}
    	bos.close();
    	bis.close();
    }
    
    /**
     * Does nothing but debug output when nv.native.suppressextraction is true; the destination
     * defaults to user.home/.nvx/native unless nv.native.libdir is set.
     */
    private final static void copyBinaries() throws Exception {
    	final boolean suppressExtraction = Boolean.getBoolean(PROP_NATIVE_SUPPRESSEXTRACTION);
    	if(!suppressExtraction) {
    		File dest = new File(System.getProperty(PROP_NATIVE_LIBDIR, System.getProperty("user.home") + File.separator + ".nvx" + File.separator + "native"));
            if(dest.exists()) {
                // Clear out any existing files
                for(File f : dest.listFiles()) {
                    f.delete();
                }
            } else {
            	dest.mkdirs();
            }

            URL url =  NativeKernel.class.getClassLoader().getResource(RESOURCE_ROOT);
    		if(url != null) {
            	if(DEBUG) {
            		System.err.println("[nv.native] ...bundled native libs found: " + url);
            	}
            	
            	// Tells a resource inside a jar, whose URL path looks like
            	// file:/opt/app.jar!/nvx-native/, apart from an exploded directory on the class
            	// path.
            	if(url.getPath().contains(".jar!/nvx-native/")) {
            		String fileName = url.getPath().split("!")[0];
            		
            		// the "5" strips off the "file:" at the start of the path
            		String jarFileName = URLDecoder.decode(fileName.substring(5).replace("+", "%2B"), "UTF-8"); 
            		// For file:/opt/app.jar!/nvx-native/, the part before '!' is
            		// file:/opt/app.jar, and dropping "file:" leaves /opt/app.jar. Plus signs are
            		// escaped to %2B first so that URLDecoder keeps them as '+' rather than
            		// turning them into spaces.
            		JarFile jar = new JarFile(new File(jarFileName));
            		Enumeration<?> jarEntries = jar.entries();
            		while(jarEntries.hasMoreElements()) {
            		    JarEntry entry = (JarEntry) jarEntries.nextElement();
            		    // Subdirectories below the prefix are kept, so nvx-native/a/b.so becomes
            		    // dest/a/b.so once its parent directory has been created.
            		    if (entry.getName().startsWith(RESOURCE_ROOT) && !entry.isDirectory()) {
                            File out = new File(dest.getAbsolutePath() + File.separator + entry.getName().substring(RESOURCE_ROOT.length()));
                            out.getParentFile().mkdirs();
                            copyFile(jar.getInputStream(entry), out);
            		    }
            		}
            	} else {
            		// In the directory case only the top-level entries are copied, each under its
            		// own name.
            		File dir = new File(url.toURI());
            		for(File f : dir.listFiles()) {
            		    copyFile(new FileInputStream(f), new File(dest.getAbsolutePath() + File.separator + f.getName()));
            		}
            	}
            } else if(DEBUG) {
            	System.err.println("[nv.native] ...no bundled native libraries found.");
            }
    	} else if(DEBUG) {
    		System.err.println("[nv.native] ...ative library extraction suppressed.");
    	}    	
    }
    
    /**
     * Kernel entry point.
     * 
     * @param args The command line arguments are not used.
     */
    public final static void main(String [] args) {
    }
    
    /**
     * Called by the static block right after loading; because it is static, any outside call
     * triggers that initialization first.
     */
    public final static native void initialize();
}
