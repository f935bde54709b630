/*
 * An Ant task that post-processes built bundles in a workspace. It reads each .inf metadata file
 * in the bundles root and groups the bundles by root component, JDK vendor, trimmed JDK version
 * and platform. For each group it installs and optionally tests the newest bundles still in the
 * Built state, cleans every bundle past the retention count, uploads the bundles that passed or
 * skipped testing over FTP, and writes each remaining bundle's state back to its .inf file.
 * execute opens the FTP connection first; the Bundle inner class uses it for uploads and remote
 * deletes, and the finally block closes it. Test totals gather in task fields across all bundles
 * and feed the BuildException thrown at the end.
 */
package com.prilavia.raven.antasks;

import com.prilavia.raven.Distribution;
import com.prilavia.raven.Installation;
import com.prilavia.raven.RavenException;
import com.prilavia.raven.Workspace;
import com.prilavia.raven.test.JUnitDriver;
import com.prilavia.raven.utils.UtlArchive;
import com.prilavia.raven.utils.UtlFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Properties;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant calls the setX methods for matching build-file attributes before it calls execute, so
 * setWorkspaceRoot must have run before execute or the first workspace access fails.
 */
public final class ProductionizeBundles extends Task
{
	// ///////////////////////////////////////////////////////////
	// Private types
	// ///////////////////////////////////////////////////////////
	private enum BundleState
	{
		/**
		 * These names are stored as the "State" property of each .inf file, and state() reads them
		 * back with valueOf, so the stored text must match a constant exactly, case included.
		 */
		Built,
		TestbedInstallFailed,
		TestFailed,
		TestIgnored,
		TestSuccess,
		Uploaded,
	}

	
	/**
	 * One bundle: its .inf properties, its compressed archive and its parsed distribution
	 * directory. load must return true before the other methods are used, because they read props,
	 * file and distribution.
	 */
	private final class Bundle
	{
		private String name;
		/**
		 * The same file that save rewrites and clean deletes.
		 */
		private File inf;
		private File file;
		private Properties props;
		private Distribution distribution;
		/**
		 * Built lazily by key() and then reused, so the distribution is read only once per bundle.
		 */
		private String key;

		final String name()
		{
			return name;
		}
		
		/**
		 * The name is the .inf file name with its last extension removed, so "core-12.inf" gives
		 * "core-12". On any failure this calls clean, which deletes only the pieces found so far,
		 * and returns false so that execute drops the bundle.
		 */
		final boolean load(File infFile)
		{
			// Get name
			this.name = infFile.getName().substring(0, infFile.getName().lastIndexOf('.'));
			
			// Load metadata from inf
			FileReader reader = null;
			this.inf = infFile;
			this.props = new Properties();
			try 
			{
				this.props.load(reader = new FileReader(this.inf));
			} 
			catch (FileNotFoundException e) 
			{
				// Only inf and an empty props are set at this point, so clean deletes just the
				// .inf file; state() is null, so nothing is removed from FTP.
				clean("err: bundle's .inf file not found");
				return false;
			}
			catch (IOException e) 
			{
				clean("err: failed to open bundle's .inf [" + e.toString() + "]");
				return false;
			}
			finally
			{
				if (reader != null)
				{
					try 
					{
						reader.close();
					} 
					catch (IOException e) 
					{
						System.err.println("Failed to close file '" + inf.getName() + "' [" + e.toString() + "].");
					}					
				}
			}
			
			// Get bundled artefact file
			this.file = new File(workspace.getBundlesRoot() + File.separator + name() + UtlArchive.getCompressedArchiveFileExtension(workspace.getPlatform()));
			if (!this.file.exists())
			{
				clean("err: bundle production bundle not found");
				return false;
			}	
			
			// Get bundles distribution dir and open it
			File distributionRoot = workspace.getDistributionRoot(this.name);
			if (!Distribution.isDistribution(distributionRoot))
			{
				// distribution is still null here, so clean removes the .inf and the archive but
				// leaves the directory alone.
				clean("err: distribution not found");
				return false;
			}
			try 
			{
				this.distribution = Distribution.parse(distributionRoot);
			} 
			catch (RavenException e)
			{
				clean("err: failed to parse distribution [" + e.toString()+ "]");
				return false;
			}

			// Must have a state
			if (state() == null)
			{
				// A missing or unrecognised State value ends here, after the distribution was
				// parsed, so clean also deletes the distribution directory.
				clean("err: bundle's .inf file is corrupt [no state property]");
				return false;
			}
		
			if (verbose) System.out.println("...loaded " + name + " (state=" + state() + ")...");
			
			return true;
		}
		
		/**
		 * Returns null both when the property is absent and when valueOf rejects its text; the
		 * exception is swallowed on purpose.
		 */
		final BundleState state()
		{
			String val = this.props.getProperty("State");
			if (val != null)
				try
				{
					return BundleState.valueOf(val);
				}
				catch (Exception e) {}
			return null;
		}
		
		/**
		 * Changes only the in-memory properties; the new state reaches disk only when save runs.
		 */
		final void state(BundleState state)
		{
			this.props.setProperty("State", state.toString());
		}
		
		final String key()
		{
			if (this.key == null)
			{
				// The JDK version is cut at its last dot, so "1.6.0" becomes "1.6" and builds that
				// differ only in that last part share a group.
				this.key = "[" + this.distribution.getRootComponent() + ", "
					+ this.distribution.getJDKVendor() + ", "
					+ this.distribution.getJDKVersion().substring(0, this.distribution.getJDKVersion().lastIndexOf(".")) + ", "
					+ this.distribution.getPlatform() + "]";
			}
			
			return key;
		}
		
		/**
		 * All bundles share one testbed directory under the workspace root, and it is deleted
		 * before each install. A bundle's testbed is therefore only valid until the next install.
		 * Returns null on any failure, which execute records as TestbedInstallFailed.
		 */
		final Installation install()
		{
			if (verbose) System.out.println("..." + name + "...");
			
			if (verbose) System.out.println("...Installing (to testbed)...");
			File testbed = new File(workspace.getRoot() + File.separator + "testbed");
			if (testbed.exists()) 
			{
				try 
				{
					UtlFile.deleteDirectory(testbed);
				} 
				catch (Exception e) 
				{
					if (verbose) System.out.println("......failed to delete existing testbed (" + e.toString() + ")");
					return null;
				}
			}
			try		
			{	
				ProcessBuilder builder = this.distribution.createInstaller(testbed);
				Process process = builder.start();
				InputStream is = process.getInputStream();
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader br = new BufferedReader(isr);
				String line;
				// Reading to end of stream blocks until the installer closes its output. The exit
				// code is not read, so whether the install worked is decided by whether
				// Installation.parse can open the testbed.
				while ((line = br.readLine()) != null) 
				        System.out.println(".....[install] " + line);				
			}
			catch (Exception e)
			{
				if (verbose) System.out.println("......failure encountered during the testbed install (" + e.toString() + ")");
				return null;
			}
			
			// Open the bundle as a Raven installation
			Installation installation = null;
			try 
			{
				installation = Installation.parse(testbed);
			} 
			catch (Exception e) 
			{
				if (verbose) System.out.println("......failed to open testbed installation as a Raven installation (" + e.toString() + ")");
				return null;
			}
			
			return installation;
		}

		/**
		 * Collects test class names from every *.tests file in the installation's test home and
		 * runs each class in its own process. It sums the totals parsed from that process's
		 * summary lines and sets TestSuccess or TestFailed from the sums.
		 */
		final boolean test(final Installation testbedInstallation)
		{
			if (verbose) System.out.println("...Testing...");
			
			// Gather all junit suites in the bundle 
			LinkedList<String> list = new LinkedList<String>();
			try 
			{
				JUnitDriver.load(testbedInstallation.getTestHome().listFiles(new FilenameFilter() {
					public final boolean accept(File dir, String name) {
						return name.endsWith(".tests");
					}}), list);
			}
			catch (Exception e)
			{
				if (verbose) System.out.println("......failure encountered during loading test class names (" + e.toString() + ")");
				return false;
			}
			
			int numTestsRun = 0;
			int numTestsIgnored = 0;
			int numTestsFailed = 0;
			int numUnexpectedErrors = 0;			
			Iterator<String> iterator = list.iterator(); 
			while (iterator.hasNext())
			{
				String classname = iterator.next();
				try		
				{	
					ProcessBuilder builder = testbedInstallation.createTestRunner(classname);
					Process process = builder.start();
					InputStream is = process.getInputStream();
					InputStreamReader isr = new InputStreamReader(is);
					BufferedReader br = new BufferedReader(isr);
					String line;
					// Each summary line adds the integer after its first colon, so "TOTAL NUMBER
					// OF TESTS RUN: 12" adds 12 to numTestsRun. Text that is not a number throws,
					// and the catch below ends the whole run.
					while ((line = br.readLine()) != null) 
					{
					        System.out.println(".....[test] " + line);

					        // Extract summaries
							if (line.startsWith("TOTAL NUMBER OF TESTS RUN:"))
							{
								numTestsRun += Integer.valueOf(line.substring(line.indexOf(':') + 1).trim()).intValue();
								continue;
							}
							if (line.startsWith("TOTAL NUMBER OF TESTS IGNORED:"))
							{
								numTestsIgnored += Integer.valueOf(line.substring(line.indexOf(':') + 1).trim()).intValue();
								continue;
							}
							if (line.startsWith("TOTAL NUMBER OF TEST FAILURES:"))
							{
								numTestsFailed += Integer.valueOf(line.substring(line.indexOf(':') + 1).trim()).intValue();
								continue;
							}
							if (line.startsWith("TOTAL NUMBER OF UNEXPECTED ERRORS:"))
							{
								numUnexpectedErrors += Integer.valueOf(line.substring(line.indexOf(':') + 1).trim()).intValue();
								continue;
							}
					}				
				}
				catch (Exception e)
				{
					if (verbose) System.out.println("......failure encountered during testing (" + e.toString() + ")");
					// Returning here leaves the state at Built. execute still counts the bundle as
					// having test failures, and save writes Built, so the bundle is tested again
					// on the next execute.
					return false;
				}				
			}

			System.out.println(".....[test] ");
			System.out.println(".....[test] ************** RUN SUMMARY (OVERALL) **************");
			System.out.println(".....[test] TOTAL NUMBER OF TESTS RUN:" + numTestsRun);
			System.out.println(".....[test] TOTAL NUMBER OF TESTS IGNORED:" + numTestsIgnored);
			System.out.println(".....[test] TOTAL NUMBER OF TESTS FAILED:" + numTestsFailed);
			System.out.println(".....[test] TOTAL NUMBER OF UNEXPECTED ERRORS:" + numUnexpectedErrors);
			System.out.println(".....[test] ***************************************************");
			System.out.println(".....[test] ");

			// The run count goes into the task total for every bundle, while failures are added
			// only in the failing branch; both feed the percentage in execute's final exception.
			numTotalTestsRun += numTestsRun;
			// Success needs at least one test run, no reported failures and no unexpected errors.
			if (numTestsFailed == 0 && numUnexpectedErrors == 0 && numTestsRun > 0)
			{
				state(BundleState.TestSuccess);
			}
			else
			{
				// Example: 10 run, 0 failed and 1 unexpected error gives TestFailed while adding 0
				// to the failure total.
				numTotalTestFailures += numTestsFailed;
				state(BundleState.TestFailed);
			}
			
			return state() == BundleState.TestSuccess;
		}
		
		/**
		 * Stores the archive under its own file name in the current FTP working directory, in
		 * binary stream mode with passive data connections. Returns true only when storeFile
		 * succeeds; every other outcome is logged when verbose and gives false.
		 */
		private final boolean upload(File bundle)
		{
			if (verbose) System.out.print("..." + bundle.getName() + "...");
			
			FileInputStream fis = null;
			try
			{
				fis  = new FileInputStream(bundle);
				try
				{
					// ftp is non-null whenever a host and directory were configured, even if
					// connect or login failed; storeFile then fails or throws and the outcome is
					// reported as a failure.
					if (ftp != null)
					{
		                ftp.setFileType(FTP.BINARY_FILE_TYPE);
		                ftp.setFileTransferMode(FTP.STREAM_TRANSFER_MODE);
		                ftp.enterLocalPassiveMode();
		                if (ftp.storeFile(bundle.getName(), fis))
		                {
		                	if (verbose) System.out.println("success");
		                	return true;
		                }
		                else
		                {
		                	if (verbose) System.out.println("failed");                	
		                }
					}
					else
					{
	                	if (verbose) System.out.println("not connected");                	
					}
				}
				catch (Exception e)
				{
					if (verbose) System.out.println("failed (" + e.toString() + ")");
				}
			}
			catch (Exception e)
			{
	        	if (verbose) System.out.println("failed (local file open failure [" + e.toString() + "])");                	
			}
			finally
			{
				if (fis != null)
				{
					try 
					{
						fis.close();
					} 
					catch (Exception e) 
					{
						System.err.println("Failed to close file '" + bundle.getAbsolutePath() + "' [" + e.toString() + "].");
					}
				}
			}
			
			return false;
		}
		
		final void upload()
		{
			// On failure the state stays TestSuccess or TestIgnored, so save keeps it and the next
			// execute tries the upload again.
			if (upload(file))
				state(BundleState.Uploaded);
		}
		
		/**
		 * Deletes the .inf, the archive and the distribution directory, then the remote copy if
		 * the bundle was uploaded. The result of File.delete is ignored and each step goes on
		 * after a failure. props is always set before any call, so state() is safe to use here.
		 */
		final void clean(String cause)
		{
			if (verbose) System.out.println("...cleaning " + name + " (" + cause + ")...");
			
			// Delete bundle inf
			if (this.inf != null)
			{
				if (verbose) System.out.println("......deleting '" + this.inf.getAbsolutePath() + "'...");
				this.inf.delete();
			}
			
			// Delete bundle
			if (this.file != null)
			{
				if (verbose) System.out.println("......deleting '" + this.file.getAbsolutePath() + "'...");
				this.file.delete();
			}
			
			// Delete distribution
			if (this.distribution != null)
			{
				if (verbose) System.out.print("......deleting '" + this.distribution.getRoot().getAbsolutePath() + "'...");
				try 
				{
					UtlFile.deleteDirectory(this.distribution.getRoot());
					if (verbose) System.out.println("");
				} 
				catch (Exception e) 
				{
					if (verbose) System.out.println("failed (" + e.toString() + ")");
				}
			}
			
			// Delete bundle from ftp site
			if (state() == BundleState.Uploaded)
			{
				if (verbose) System.out.print("......deleting from FTP site...");
				try 
				{
	                if (ftp != null)
	                {
	                	if (verbose) System.out.print("[file...");
	                	if (this.file != null)
	                	{
							// Deletes by the archive's file name in the current working directory,
							// the same name upload stored it under.
							if (ftp.deleteFile(this.file.getName()))
							{
								if (verbose) System.out.print("success");
							}
							else
							{
								if (verbose) System.out.print("failed");
							}
	                	}
	                	else
	                	{
        					if (verbose) System.out.print("absent");             				                		
	                	}
        				if (verbose) System.out.println("]");             				                		
	                }
	                else
	                {
	                	if (verbose) System.out.println("not connected");             				
	                }
				}
				catch (Exception e) 
				{
					if (verbose) System.out.println("failed (" + e.toString() + ")");
				}
			}
		}
		
		/**
		 * Rewrites the whole .inf with every property, State included. Properties.store also
		 * writes a date comment line. A failure is only logged.
		 */
		final void save()
		{
			if (verbose) System.out.print("..." + name + "...");			
			
			// Write it
			FileWriter writer = null;
			try
			{
				this.props.store(writer = new FileWriter(inf), null);
				if (verbose) System.out.println("success");
			}
			catch (Exception e)
			{
				if (verbose) System.out.println("failed (" + e.toString() + ")");
			} 
			finally
			{
				if (writer != null)
				{
					try 
					{
						writer.close();
					} 
					catch (IOException e) 
					{
						System.err.println("Failed to close file '" + inf.getName() + "' [" + e.toString() + "].");
					}
				}
			}
		}
	}
	
	// ///////////////////////////////////////////////
	// Private data members
	// ///////////////////////////////////////////////	
	private Workspace workspace;
	/**
	 * The number of good bundles (TestSuccess, TestIgnored or Uploaded) kept per group. It
	 * defaults to 0, which tests nothing and cleans every bundle.
	 */
	private int maxRetention;
	/**
	 * Defaults to false, so an installed bundle becomes TestIgnored unless the attribute is set.
	 */
	private boolean runTests;
	private String ftphost;
	private String ftpuser;
	private String ftppasswd;
	private String ftpdir;
	private boolean verbose;
	/**
	 * Opened in execute and used by Bundle.upload and Bundle.clean; it stays null when no host or
	 * directory is configured.
	 */
	private FTPClient ftp;
	/**
	 * These totals gather across all groups during execute and appear only in the final failure
	 * message.
	 */
	private int numTotalTestsRun;
	private int numTotalTestFailures;
		
	// ///////////////////////////////////////////////
	// Public Ant Task Implementation
	// ///////////////////////////////////////////////	
	public final void execute() throws BuildException
	{
		// Announce
		if (this.verbose)
			System.out.println("Performing post build processing on " + workspace.getRoot() + " (maxRetention=" + this.maxRetention + ")...");
		
		// Connect to FTP (if required)
		if (this.verbose) System.out.println("\nFTP...");
		// A connection is tried only with a non-empty host and a non-null directory, and a login
		// only when a user is given. Any failed step is logged and processing goes on; the later
		// uploads and remote deletes then report failure.
		if (this.ftphost != null && this.ftphost.length() > 0)
		{
			if (this.ftpdir != null)
			{
				// Connect to the FTP host
				ftp = new FTPClient();
				if (this.verbose) System.out.print("...connect (host=" + this.ftphost + ")...");
				try 
				{
					ftp.connect(this.ftphost);
					int reply = ftp.getReplyCode();
			        if(FTPReply.isPositiveCompletion(reply)) 
			        {
						if (this.verbose) System.out.println("success");
						
						// Log in
				        if (this.ftpuser != null)
				        {
				        	// A missing password is sent as an empty string.
				        	if (this.ftppasswd == null)
				        		this.ftppasswd = "";
							if (this.verbose) System.out.print("...login (user=" + this.ftpuser + ")...");
							try 
							{
								if (ftp.login(this.ftpuser, this.ftppasswd))
								{
									if (this.verbose) System.out.println("success");
									
									// Change to destination directory
									if (this.verbose) System.out.print("...set working directory (dir=" + this.ftpdir + ")...");
									try
									{
										// If the directory change fails, later uploads and deletes
										// work in whatever directory the login left active.
										if (ftp.changeWorkingDirectory(this.ftpdir))
										{
											if (this.verbose) System.out.println("success");	
										}
										else
										{
											if (this.verbose) System.out.println("failed");										
										}
									}
									catch (Exception e)
									{
										if (this.verbose) System.out.println("failed (" + e.toString() + ")");
									}
								}
								else
								{
									if (this.verbose) System.out.println("failed");
								}
							}
							catch (Exception e)
							{
								if (this.verbose) System.out.println("failed (" + e.toString() + ")");								
							}
				        }
				        else
							if (this.verbose) System.out.println("...no login (FTP user not specified).");
			        }
			        else if (this.verbose)
			        {
						System.out.println("failed (server reply='" + ftp.getReplyString() + "')");
			        }
				} 
				catch (Exception e) 
				{
					if (this.verbose) System.out.println("failed (" + e.toString() + ")");
				}
			}
			else if (this.verbose)
			{
				System.out.println("...no connect (FTP destination directory not specified).");
			}
		}
		else if (this.verbose)
		{
			System.out.println("...no connect (FTP host not specified).");
		}
		
		try
		{
			// Parse out set of bundles to be processed
			if (this.verbose) System.out.println("\nParsing...");
			File bundlesDir = workspace.getBundlesRoot();
			File [] files = bundlesDir.listFiles(new FilenameFilter() {
				public final boolean accept(File dir, String name) {
					return name.endsWith(".inf");
				}});		
			
			// Bundles whose load failed have already been cleaned and are left out of the groups.
			if (files.length > 0)
			{
				HashMap<String, LinkedList<Bundle>> bundles = new HashMap<String, LinkedList<Bundle>>();
				for (int i=0; i < files.length; i++)
				{
					Bundle bundle = new Bundle();
					if (bundle.load(files[i]))
					{
						LinkedList<Bundle> list = bundles.get(bundle.key());
						if (list == null)
							bundles.put(bundle.key(), list = new LinkedList<Bundle>());
						list.add(bundle);
					}
				}
				
				int numBundlesHadTestbedInstallFailures = 0;
				int numBundlesHadTestFailures = 0;
				// For each bundle kind sort based on modification time
				Iterator<String> iterator = bundles.keySet().iterator();
				// HashMap gives no fixed order, so the groups are processed in no particular
				// sequence.
				while (iterator.hasNext())
				{
					String key = iterator.next();
					LinkedList<Bundle> list = bundles.get(key);
					if (this.verbose) System.out.println("\nProcessing..." + key);
					
					// Sort in ascending order of modification time
					Collections.sort(list, new Comparator<Bundle> () {
					     public final int compare(Bundle d1, Bundle d2) 
					     {
					    	 File file1 = d1.file;
					    	 File file2 = d2.file;
					    	 // Equal times return 0. Collections.sort is stable, so such bundles
					    	 // keep the order they were loaded in.
					    	 if (file1.lastModified() < file2.lastModified())
					    		 return -1;
					    	 else if (file1.lastModified() > file2.lastModified())
					    		 return 1;
					    	 else
					    		 return 0;
					     }					    
					});
							
					 
					// Install and test built bundles, newest first, until the retention count is reached
					int count = 0;
					if (this.verbose) System.out.println("Testing...");
					// Walks from newest to oldest and stops once maxRetention good bundles are
					// counted. Example: maxRetention 2, with Built (becomes TestSuccess),
					// Uploaded, Built from newest down: the counts reach 1 and then 2, and the
					// oldest Built bundle is left untested.
					for (int i=list.size()-1; i >= 0 && count < maxRetention; i--)
					{
						Bundle bundle = list.get(i);
						
						// Install and test if we havent already done so and its good to go
						if (bundle.state() == BundleState.Built)
						{
							// Install it
							Installation testbedInstallation = bundle.install();
							if (testbedInstallation != null)
							{
								// And test it if configured to
								if (this.runTests)
								{
									// Record its test failures 
									if (!bundle.test(testbedInstallation))
										numBundlesHadTestFailures++;
								}
								else
								{
									// Ignored
									if (this.verbose) System.out.println("..." + bundle.name() + "...skipped (configured not to run tests)");
									bundle.state(BundleState.TestIgnored);
								}
							}
							else
							{
								// This state is not counted, so the loop keeps going to older
								// bundles to fill the retention count.
								bundle.state(BundleState.TestbedInstallFailed);
								numBundlesHadTestbedInstallFailures++;
							}
						}
						else
                        {
							if (this.verbose) System.out.println("..." + bundle.name() + "...skipped (state=" + bundle.state() + ")");
         				}
					
						if (bundle.state() == BundleState.TestSuccess ||
							bundle.state() == BundleState.TestIgnored ||
							bundle.state() == BundleState.Uploaded)
							count++;
					}
					
					// Now clean all those that exceeds the retention threshold
					if (this.verbose) System.out.println("Cleaning aged...");
					int lastDeleteIndex = -1;
					count = 0;
					// Recounts from the newest. Bundles in failed states are kept but not counted,
					// and once the count reaches maxRetention every older bundle is cleaned,
					// whatever its state. Example: maxRetention 1 with TestFailed, TestSuccess,
					// Uploaded: the first two are kept and the Uploaded one is also deleted from
					// FTP.
					for (int i=list.size()-1; i >= 0; i--)
					{
						Bundle bundle = list.get(i);
						if (count < maxRetention)
						{
							if (bundle.state() == BundleState.TestSuccess ||
								bundle.state() == BundleState.TestIgnored ||
								bundle.state() == BundleState.Uploaded)
								count++;							
							if (this.verbose) System.out.println("..." + bundle.name() + "...retained (state=" + bundle.state() + ")");
						}
						else
						{
							// The first index cleaned is the highest, and every lower index is
							// cleaned too. Removing lastDeleteIndex+1 elements from the front
							// drops exactly those, so size 5 with indices 2 to 0 cleaned gives
							// three removals.
							if (lastDeleteIndex < 0)
							{
								lastDeleteIndex = i;
							}
							bundle.clean("beyond max retention count");
						}
					}
					for (int i=0; i <= lastDeleteIndex; i++)
					{
						list.removeFirst();
					}
					
					// Then upload all those that are good to go
					if (this.verbose) System.out.println("Uploading...");
					// Uploaded bundles are not sent again; bundles in failed or Built states are
					// skipped but are still saved below.
					for (int i=0; i < list.size(); i++)
					{
						Bundle bundle = list.get(i);
						if (bundle.state() == BundleState.TestSuccess ||
							bundle.state() == BundleState.TestIgnored)
							bundle.upload();	
						else
	                        if (this.verbose) System.out.println("..." + bundle.name() + "...skipped (state=" + bundle.state() + ")");
					}
					
	                // Now save the state of all
					if (this.verbose) System.out.println("Saving...");
					// Saving the states lets the next execute skip work already done. Cleaned
					// bundles were removed from the list, so their deleted .inf files are not
					// written again.
					for (int i=0; i < list.size(); i++)
					{
						Bundle bundle= list.get(i);
						bundle.save();
					}
										
				}
				
				// Give final result summary status
				if (numBundlesHadTestbedInstallFailures > 0)
				{
					// Install failures are checked first, so when both kinds occur only this
					// message is thrown; the finally block still disconnects FTP.
					throw new BuildException(numBundlesHadTestbedInstallFailures + " bundles had testbed install failures.");
				}
				if (numBundlesHadTestFailures > 0)
				{
					// Integer percentage: 3 failures out of 40 tests run gives 300/40 = 7. The
					// conditional gives 0 when no tests ran, which avoids dividing by zero.
					throw new BuildException(numBundlesHadTestFailures + " bundles had test failures (total failure count=" + this.numTotalTestFailures + "(=" + (this.numTotalTestsRun > 0 ? (this.numTotalTestFailures * 100) / this.numTotalTestsRun : 0) + "% of total tests run)");
				}
			}
			else
			{
				System.out.println("No bundles to process.");
			}
		}
		finally
		{
			// Disconnect FTP			
			if (this.verbose) System.out.println("\nFTP...");
			if (ftp != null && ftp.isConnected())
			{
				try 
				{
					if (this.verbose) System.out.print("...disconnect...");
					ftp.disconnect();
					System.out.println("success");
				} 
				catch (IOException e) 
				{
					System.out.println("failed [" + e.toString() + "]");
				}
			}
			else if (this.verbose)
			{
				System.out.println("...not connected.");
			}
		}
	}
	
	// ///////////////////////////////////////////////
	// Public Setters
	// ///////////////////////////////////////////////
	public final void setWorkspaceRoot(String workspaceRoot)
	{
		try 
		{
			// The Raven home comes from the RAVEN_HOME environment variable. A RavenException is
			// wrapped in a BuildException, so Ant reports the problem while it configures the
			// task.
			this.workspace = Workspace.open(new File(System.getenv("RAVEN_HOME")), new File(workspaceRoot));
		} 
		catch (RavenException e) 
		{
			throw new BuildException(e);
		}
	}
	
	public final void setMaxRetention(int maxRetention)
	{
		this.maxRetention = maxRetention;
	}

	public final void setRunTests(boolean runTests)
	{
		this.runTests = runTests;
	}

	public final void setFtpHost(String ftphost)
	{
		this.ftphost = ftphost;
	}

	public final void setFtpUser(String ftpuser)
	{
		this.ftpuser = ftpuser;
	}

	public final void setFtpPasswd(String ftppasswd)
	{
		this.ftppasswd = ftppasswd;
	}

	public final void setFtpDir(String ftpdir)
	{
		this.ftpdir = ftpdir;
	}

	public final void setVerbose(boolean verbose)
	{
		this.verbose = verbose;
	}	
}
