package com.prilavia.util;

import com.prilavia.NativeKernel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * A file management class
 * <p>
 * Performs convenience file tasks not provided by default.
 * <p>
 * Of particular note is {@link #isNativeFileIOEnabled()} method for tuning file IO.
 * <p>
 * Note that this class will automatically load the native libraries (via {@link NativeKernel}).
 */
public final class UtlFile {
	/**
	 * Read once at class load; later changes to user.home are not seen.
	 */
	private static final String userHome = System.getProperty("user.home");
	private static File userHomeDir;

	// Whether to use native io
	public static final String FILE_USENATIVE_PROPNAME = "nv.file.usenative";
	private final static boolean USE_NATIVE;
	
	/*
	 * Static Initializer
	 */
	static {
		// Any Throwable from loading the native library, including link errors, only turns native
		// IO off.
		boolean libLoaded = false;
		try {
			NativeKernel.initialize();
			libLoaded = true;
		} catch(Throwable t) {}

		// Short-circuit: the property is consulted only when the library loaded, and it defaults
		// to true. This read may happen before UtlEnv is initialized, and the result is fixed for
		// the life of the JVM.
		USE_NATIVE = libLoaded && UtlEnv.getValue(
			"nv.file.usenative",  // prop name
			true // def value
		);

		if(UtlEnv.getValue("nv.native.configtrace", false)) {
			System.out.println("NATIVE FILE IO IS " + (USE_NATIVE ? "ENABLED" : "DISABLED"));
		}
		
		File f = new File(userHome);
		if(userHome != null) {
		    f = new File(userHome);
		}
		
		// userHomeDir is null when the home path does not exist on disk.
		if(f != null && f.exists()) {
			userHomeDir = f;
		} else {
			userHomeDir = null;
		}
	}

	/**
	 * Determines whether the Java Runtime is loading the native IO library.
	 * <p>
	 * Native can be set using the system runtime property:
	 * <ul><li>-Dnv.file.usenative=false
	 * @return
	 * 		true if using the native layer for io
	 */
	public final static boolean isNativeFileIOEnabled() {
		return USE_NATIVE;
	}
	
	/**
	 * Wraps an existing file descriptor
	 * 
	 * @param fd
	 * 			The OS corresponding file descriptor
	 * @return
	 * 			An internal handle to the file
	 * @throws Exception
	 * 			if fd is invalid
	 */
	public final static native long nativeWrap(int fd) throws Exception;

	/**
	 * Writes a sequence of direct {@link ByteBuffer} to a file
	 * 
	 * @param fd
	 * 			The file descriptor acquired from {@link #nativeWrap(int)}
	 * @param bufs
	 * 			The sequence of buffers
	 * @param count
	 * 			the number of buffers to write in the sequence
	 * @throws Exception
	 * 			on error
	 * 
	 */
	public final static native long nativeWrite(long fd, ByteBuffer[] bufs, int count) throws Exception;

	/**
	 * Writes a sequence of native memory regions to a file
	 * 
	 * @param fd
	 * 			The file descriptor acquired from {@link #nativeWrap(int)}
	 * @param addrs
	 * 			The native addresses of the regions
	 * @param lens
	 * 			The lengths of the regions
	 * @param count
	 * 			the number of regions to write in the sequence
	 * @throws Exception
	 * 			on error
	 */
	public final static native long nativeWrite(long fd, long[] addrs, int[] lens, int count) throws Exception;
	
	/**
	 * Destroys a file handle
	 * 
	 * @param fd
	 * 			The file descriptor to destroy as acquired from {@link #nativeWrap(int)}
	 */
	public final static native void nativeDestroy(long fd);

	/**
	 * Copies a file to another. Does so in a smart way such that the
	 * copy only happens if the destination does not exist or is older
	 * than the source.
	 * 
	 * @param src
	 * 			The source.
	 * @param dest
	 * 			The destination.
	 * @throws IOException
	 * 			on error.
	 */
	public final static void copyFile(File src, File dest) throws IOException {
		// Copies only when dest is missing or strictly older. With equal timestamps, e.g. both
		// 1000, nothing is copied.
		if(!dest.exists() || dest.lastModified() < src.lastModified()) {
			if(dest.exists()) {
				// The result of delete is not checked; if the file remains, createNewFile returns
				// false and the IOException below is raised.
				dest.delete();
			}			
			if(dest.createNewFile()) {
				dest.setLastModified(src.lastModified());

				FileInputStream is = null;
				FileOutputStream os = null;
				byte[] buf = new byte[8192];

				try {
					is = new FileInputStream(src);
					os = new FileOutputStream(dest);
	            
					int numRead;
					// read returns -1 only at end of stream; a zero-byte read just writes nothing.
					while ((numRead = is.read(buf)) >= 0) {
						os.write(buf, 0, numRead);
					}
				} finally {
					if(is != null) try { is.close(); } catch(Exception e) {}
					if(os != null) try { os.close(); } catch(Exception e) {}
				}
			} else {
				throw new IOException("Failed to create file in workspace [file='" + src.getPath() + "']");
			}
		}
	}
	
	/**
	 * Dots in the namespace become directories. For example, dest d, namespace "a.b" and "x.txt"
	 * give d/a/b/x.txt, created if needed, followed by the smart copy.
	 */
	public final static void copyFileWithNamespaceToDirectory(
		File src, File dest, String namespace, String nameWithExtension
	) throws IOException {
		dest = newDirWithNamespace(dest, namespace);
		if(!dest.exists()) dest.mkdirs();
		dest = newFileWithNamespace(dest, null, nameWithExtension);
		copyFile(src, dest);
	}
	
	/**
	 * Copies a file to another, replacing each @{key} in the source
	 * with the value of that key in the given properties. The destination
	 * is always overwritten.
	 * 
	 * @param src
	 * 			The source.
	 * @param dest
	 * 			The destination.
	 * @param properties
	 * 			The scoping to process the source
	 * @throws IOException
	 * 			on error.
	 */
	public final static void copyFile(File src, File dest, Properties properties) throws IOException {
		// Unlike copyFile(File, File), the destination is always replaced, whatever its timestamp.
		if(dest.exists()) dest.delete();
        if(dest.createNewFile()) {
                Map<Pattern,String> replacementMap = new HashMap<Pattern,String>();
                for(String key : properties.stringPropertyNames()) {
                        // LITERAL keeps regex characters in keys literal, and quoteReplacement
                        // keeps "$" and "\" in values literal. Key "port" with value "8080" turns
                        // "@{port}" into "8080".
                        replacementMap.put(Pattern.compile("@{" + key + "}", Pattern.LITERAL), Matcher.quoteReplacement(properties.getProperty(key)));
                }

                BufferedReader reader = null;
                BufferedWriter writer = null;
                try {
                        // FileReader and FileWriter use the platform default charset.
                        reader = new BufferedReader(new FileReader(src));
                        writer = new BufferedWriter(new FileWriter(dest));
                        for(String s; (s = reader.readLine()) != null; ) {
                                // HashMap order is unspecified. If one value contains another
                                // @{key}, whether that key is also expanded depends on iteration
                                // order.
                                for(Pattern pattern : replacementMap.keySet()) {
                                        s = pattern.matcher(s).replaceAll(replacementMap.get(pattern));
                                }
                                writer.write(s, 0, s.length());
                                // Every line, including the last, ends with the platform line
                                // separator, whatever the source used.
                                writer.newLine();
                        }
                } finally {
                        if(reader != null) {
                                try { reader.close(); } catch(Exception e) {}
                        }

                        if(writer != null) {
                                writer.close();
                        }
                }
        } else {
                throw new IOException("Failed to create file in workspace [file='" + src.getPath() + "']");
        }
	}

	/**
	 * Convenience method copies provided input stream to temporary file
	 * @param is
	 * 		The stream to copy from.
	 * @return
	 * 		A new temporary file instance copied from stream.
	 * @throws IOException	
	 * 		on io error.
	 */
	public final static File copyToTempFile(InputStream is) throws IOException {
		File temp = File.createTempFile("xmd", "xml");
		// Removed only on normal JVM termination.
		temp.deleteOnExit();
		copyToFile(is, temp);
		return temp;
	}
	
	/**
	 * Convenience method copies provided input stream to given target file.
	 * <p>
	 * If the target file already exists its overwritten.
	 * 
	 * @param is
	 * 		The stream to copy from.
	 * @param target
	 * 		The target file - it is overwritten if already exists.
	 * @throws IOException
	 * 		on io error
	 */
	public final static void copyToFile(InputStream is, File target) throws IOException {
		if(!target.exists()) {
			if(target.getParentFile() != null && !target.getParentFile().exists()) {
				target.getParentFile().mkdirs();
			}
			// Missing parent directories are created first; the result of createNewFile is not
			// checked.
			target.createNewFile();
		} else if(target.isDirectory()) {
			// A directory target is rejected with an unchecked exception, not an IOException.
			throw new IllegalArgumentException("Target' " + target + " is a directory!");
		}
		
		BufferedInputStream bis = new BufferedInputStream(is);
		try {
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(target));
			try {
				byte[] b = new byte[8 * 1024];
				int n;
				while ((n = bis.read(b, 0, b.length)) >= 0) {
				    bos.write(b, 0, n);
				}				
			} finally {
				bos.close();
			}
		} finally {
			try {
				// The caller's stream is always closed here, even on error; the caller must not
				// reuse it.
				bis.close();
			} catch(IOException e) {}
		}
	}

	/**
	 * Performs a smart copy of a source directory to a destination
	 * directory optionally recursing subdirectories.
	 * 
	 * @param src
	 * 			The source directory
	 * @param dest 
	 * 			The destination directory.
	 * @param filter
	 * 			A custom filter of which files to process.
	 * @param recurse
	 * 			Indicates whether to recurse.
	 * @throws IOException
	 * 			on error.
	 */
	public final static void copyDirectory(File src, File dest, FilenameFilter filter, boolean recurse) throws IOException {
		if(!dest.exists()) {
			// A newly created directory takes the source's timestamp; an existing one is left as
			// is.
			if(!dest.mkdirs()) throw new IOException("Failed to create directory '" + dest + "'");
			dest.setLastModified(src.lastModified());
		}

		// A destination that exists as a plain file raises an Error, not an IOException.
		if(!dest.isDirectory()) throw new InternalError("Directory copy request to a file destination!");
		else { 
			// listFiles returns null when src is not a readable directory; nothing is then copied
			// and no exception is raised.
			File entries[] = src.listFiles(filter);
			if(entries != null) {
				for (int i = 0; i < entries.length; i++) {
					File destFile = new File(dest.getPath() + File.separator + entries[i].getName());

					if(entries[i].isDirectory()) {
						// The filter is applied to subdirectories too, so it decides which of them
						// are visited.
						if(recurse) copyDirectory(entries[i], destFile, filter, recurse);
					} else {
						try {
							copyFile(entries[i], destFile);
						} catch(FileNotFoundException e) {
							throw new InternalError("File reported to be not found when definitely exists!");
						}
					}
				}
			}
		}
	}

	/**
	 * Performs a smart copy of a source directory to a destination
	 * directory with filtering. 
	 * <p>
	 * Note that this method recurses.
	 * 
	 * @param src
	 * 			The source directory
	 * @param dest 
	 * 			The destination directory.
	 * @param filter
	 * 			A custom filter of which files to process.
	 * @throws IOException
	 * 			on error.
	 */
	public final static void copyDirectory(File src, File dest, FilenameFilter filter) throws IOException {
		copyDirectory(src, dest, filter, true);
	}
	
	/**
	 * Performs a smart copy of a source directory to a destination
	 * directory.
	 * <p>
	 * Note that this method recurses.
	 * 
	 * @param src
	 * 			The source directory
	 * @param dest 
	 * 			The destination directory.
	 * @throws IOException
	 * 			on error.
	 */
	public final static void copyDirectory(File src, File dest) throws IOException {
		copyDirectory(src, dest, null);
	}


	/**
	 * Deletes a directory recursively
	 * 
	 * @param dir
	 * 			The directory to delete.
	 */
	public final static void deleteDirectory(File dir) throws IOException {
		File entries[] = dir.listFiles();
		if(entries != null) {
			for (int i = 0; i < entries.length; i++) {
				if(entries[i].isDirectory()) {
					deleteDirectory(entries[i]);
				} else {
					entries[i].delete();					
				}
			}
		}		
		// Deleted last because only an empty directory can be removed. Delete results are not
		// checked anywhere here.
		dir.delete();
	}

	/**
	 * Converts provided size (in bytes) into a readable string (e.g. KB, MB, etc).
	 * 
	 * @param size
	 * 			the size in bytes
	 * @return
	 * 			A readable string representational of size
	 */
	public static String readableFileSize(long size) {
		return UtlUnit.readableBytesSize(size);
	}
	
	/**
	 * Computes file path relative to the specified directory.
	 * 
	 * @param directory
	 *           Directory to compute relative path from
	 * @param file
	 *           File to compute relative path from
	 * @return the path of {@code file} relative to {@code directory}
	 */
	public static String relativePath(File directory, File file) {
		// Example: directory /a and file /a/b/c.txt give "b/c.txt". When file is not under
		// directory, relativize leaves its URI unchanged and its full path is returned.
		return new File(directory.toURI().relativize(file.toURI()).getPath()).getPath();
	}
	
	/**
	 * Gets the user's home
	 * 
	 * @return
	 * 		The home. Can be null
	 */
	public final static String getUserHome() {
		return userHome;
	}
	
	/**
	 * Gets the user home dir
	 * 
	 * @return user dir.
	 */
	public final static File getUserHomeDir() {
		return userHomeDir;
	}
	
	/**
	 * Expands a path that starts with ~ to a qualified path
	 * 
	 * @return
	 * 		The expanded path, or as is if not valid
	 */
    public static String expandPath(String path) {
        // Only a leading "~" is replaced. "~/logs" becomes home + "/logs", and "~x" becomes home +
        // "x".
        if (path.startsWith("~") && userHome != null) {
            if (path.length() == 1) {
            		return userHome;
            } else {
            		return userHome + path.substring(1);
            }
        } else {
            return path;
        }
    }
    
    /**
     * Read a file using the given encoding
     */
    public final static String readFile(File file, String encoding) throws IOException {
    		// Presized to the file length; the length is cast to int.
    		ByteArrayOutputStream bos = new ByteArrayOutputStream((int)file.length());
    		InputStream is = new FileInputStream(file);
    		try {
    			is.transferTo(bos);
    			return new String(bos.toByteArray(), encoding);
    		} finally {
    			bos.close(); is.close();
    		}
    }

	/**
	 * generates a file from namespace and name or both
	 * <p>
	 * 
	 * @param parent
	 * 			The parent directory in which to create the dir 
	 * @param namespace
	 * 			The namespace prefix, can be empty string or null
	 * @param name
	 * 			The name of the file, can not be null or empty
     * @param extension
     *          The extension for this file, appended to the name if not null or empty
     *                  
	 * 
	 * @return java.io.File
	 */	
	public final static File newFileWithNamespace(File parent, String namespace, String name, String extension) {
		if(parent == null) throw new IllegalArgumentException("'parent' cannot be null");
		if(name == null || name.isEmpty()) throw new IllegalArgumentException("'name' cannot be null or empty string");
		StringBuilder sb = new StringBuilder();
		if(namespace != null) {
			// Dots become path levels. Parent p, namespace "a.b", name "x" and extension "txt"
			// give p/a/b/x.txt.
			sb.append(namespace.replace(".", File.separator));
			sb.append(File.separator);
		}
		
		sb.append(name);

		if(extension != null && !extension.isEmpty()) {
			sb.append(".");
			sb.append(extension);
		}
		
		return new File(parent, sb.toString());
	}

	/**
     * generates a file from namespace and name or both
	 * <p>
	 * 
	 * @param parent
	 * 			The parent directory in which to create the dir 
	 * @param namespace
	 * 			The namespace prefix, can be empty string or null
	 * @param nameWithExtension
	 * 			The name of the file with the extension, can not be null
	 * 
	 * @return java.io.File
	 */	
	public final static File newFileWithNamespace(File parent, String namespace, String nameWithExtension) {
	    return newFileWithNamespace(parent, namespace, nameWithExtension, null);
	}
	
	/**
	 * generates a dir from namespace and name or both
	 * <p>
	 * 
	 * @param parent
	 * 			The parent directory in which to create the dir 
	 * @param namespace
	 * 			The namespace
	 * 
	 * @return java.io.File
	 */	
	public final static File newDirWithNamespace(File parent, String namespace) {
		if(parent == null) throw new IllegalArgumentException("'parent' cannot be null.");
		if(namespace == null || namespace.isEmpty()) throw new IllegalArgumentException("'namespace' cannot be null or empty string.");
		// Same dot-to-directory mapping as newFileWithNamespace, without a file name.
		return new File(parent, namespace.replace(".", File.separator));
	}	
}
