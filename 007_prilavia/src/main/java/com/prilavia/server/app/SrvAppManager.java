package com.prilavia.server.app;

import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonListCommandsResponse;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandResponse;
import com.prilavia.server.mon.cnc.SrvMonReturnType;
import com.prilavia.server.thread.SrvThreadManager;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlGc;
import com.prilavia.util.UtlProps;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class represents an object that manages and coordinates the lifecycle of
 * applications running within the server.
 */
public final class SrvAppManager extends SrvAppObject {

    // internal states
	// init: initial state
	// started: manager is started
	// stopped: manager is stopped
    private enum State {
        /**
         * The manager only moves forward: Init to Started in start(), then Started to Stopped in
         * stop(). Nothing returns it to Init, so a stopped manager cannot be started again.
         */
        Init, Started, Stopped
    }

    /**
     * AppLoadEventHandler
     * listens on a queue and handles
     * load events for an application.
     */
    private final class AppLoadEventHandler implements IEmxEventHandler {

        /**
         * Runs on the main thread's dispatcher after scheduleAppReload finds the app not loaded.
         * loadApp takes the apps lock itself, so this handler does not lock.
         */
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            String appName = (String) event.getAttachment();
            if (tracer.debug) tracer.log("Received event to load application '" + appName + "'.", Tracer.Level.DEBUG);

            try {
                loadApp(appName);
                if (tracer.debug) tracer.log("Application loaded successfully.", Tracer.Level.DEBUG);
            } catch (Exception e) {
                // Load failures are swallowed here and traced only at debug level, so the
                // scheduler never learns that a scheduled load failed.
                if (tracer.debug) tracer.log("...Failed to load application [" + e.toString() + "]", Tracer.Level.DEBUG);
            }
            // Returns false for every event, whether the load worked or not.
            return false;
        }
    }

    private final AppLoadEventHandler appLoadEventHandler;

    /**
     * AppUnloadEventHandler
     * listens on a queue and handles
     * unload events for an application.
     */
    private final class AppUnloadEventHandler implements IEmxEventHandler {

        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // The attachment is read when the event is handled, not when it was scheduled. Each
            // unload is scheduled with its own event object, so the name is the one given to it.
            String appName = (String) event.getAttachment();
            if (tracer.debug) tracer.log("Received event to unload application '" + appName + "'.", Tracer.Level.DEBUG);

            try {
                unloadApp(appName);
                if (tracer.debug) tracer.log("Application unloaded successfully.", Tracer.Level.DEBUG);
            } catch (Exception e) {
                if (tracer.debug) tracer.log("...Failed to unload application [" + e.toString() + "]", Tracer.Level.DEBUG);
            }
            return false;
        }
    }

    private final AppUnloadEventHandler appUnloadEventHandler;

    /**
     * AppReloadEventHandler
     * listens on a queue and handles
     * reload events for an application.
     */
    private final class AppReloadEventHandler implements IEmxEventHandler {

        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            String appName = (String) event.getAttachment();
            if (tracer.debug) tracer.log("Received event to reload application '" + appName + "'.", Tracer.Level.DEBUG);

            try {
                reloadApp(appName);
                if (tracer.debug) tracer.log("Application reloaded successfully.", Tracer.Level.DEBUG);
            } catch (Exception e) {
                if (tracer.debug) tracer.log("...Failed to reload application [" + e.toString() + "]", Tracer.Level.DEBUG);
            }
            return false;
        }
    }

    private final AppReloadEventHandler appReloadEventHandler;

    /**
     * Context object for a user event
     * specifying the target application
     * and the event to be dispatched.
     */
    private final class UserEventContext {

        final String appName;
        final Object event;

        UserEventContext(String appName, Object event) {
            this.appName = appName;
            this.event = event;
        }
    }

    /**
     * AppUserEventHandler can be submitted onto a
     * queue and listens and handles user events
     * that must be dispatched to applications.
     */
    private final class AppUserEventHandler implements IEmxEventHandler {

        /**
         * The attachment is a UserEventContext built by scheduleAppEvent.
         */
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            UserEventContext context = (UserEventContext) event.getAttachment();
            if (tracer.debug) tracer.log("Received event to dispatch to application '" + context.appName + "'.", Tracer.Level.DEBUG);

            try {
                dispatchEventToApp(context.appName, context.event);
                if (tracer.debug) tracer.log("Dispatched event to application successfully.", Tracer.Level.DEBUG);
            } catch (Exception e) {
                // Unlike load, unload and reload faults, dispatch faults are always traced, at
                // warning level.
                tracer.log("...Application event handling encoutered a fault [" + e.toString() + "]", Tracer.Level.WARNING);
            }
            return false;
        }
    }

    private final AppUserEventHandler appUserEventHandler;

    // configuration property that says
    // to stop server engine when the
    // last application has stopped
    private final boolean stopServerOnLastApp;

    private final SrvConfigDescriptor configDescriptor;
    private final SrvThreadManager threadManager;
    private final ISrvAppWatcher appWatcher;
    private final ISrvAppServerStopper serverStopper;

    private final Map<String, SrvAppLoader> apps;

    private final ReentrantLock appsLock;
    private int appMemoryReserveAmount;

    private State state;

    /**
     * Creates an instance of a component-container manager.
     * 
     * @param configDescriptor
     *            descriptor containing basic run-time parameters such as the configured
     *            applications.
     * @param threadManager
     * 			  Thread manager whose main thread dispatches scheduled application events
     * @param appWatcher
     * 			  Optional component to listen for app events
     * @param serverStopper
     * 			  Optional stopper to stop the server
     */
    private SrvAppManager(
        SrvConfigDescriptor configDescriptor,
        SrvThreadManager threadManager,
        ISrvAppWatcher appWatcher,
        ISrvAppServerStopper serverStopper)
    {
        this.configDescriptor = configDescriptor;
        this.threadManager = threadManager;
        this.appWatcher = appWatcher;
        this.serverStopper = serverStopper;

        // init apps table
        this.apps = new LinkedHashMap<String, SrvAppLoader>();

        // init apps table lock
        this.appsLock = new ReentrantLock(true);

        // init app load event handler
        appLoadEventHandler = new AppLoadEventHandler();
        // Each kind of scheduled work gets one handler, created once per manager.
        // scheduleAppUnload, scheduleAppReload and scheduleAppEvent create a new event with the
        // handler for each schedule.

        // init app unload event handler
        appUnloadEventHandler = new AppUnloadEventHandler();

        // init app reload event handler
        appReloadEventHandler = new AppReloadEventHandler();

        // init app user event handler
        appUserEventHandler = new AppUserEventHandler();

        // init property
        stopServerOnLastApp = UtlProps.getValue(XRuntime.getProps(), "nv.server.autostop.onlastappstop", true);

        // set state
        this.state = State.Init;
    }

    /**
     * Creates an instance of a component-container manager.
     * 
     * @param configDescriptor
     *            descriptor containing basic run-time parameters such as the configured
     *            applications.
     * @param threadManager
     * 			  Thread manager whose main thread dispatches scheduled application events
     * @param appWatcher
     * 			  Optional component to listen for app events
     * @param serverStopper
     * 			  Optional stopper to stop the server
     */
    public static final SrvAppManager create(
        SrvConfigDescriptor configDescriptor,
        SrvThreadManager threadManager,
        ISrvAppWatcher appWatcher,
        ISrvAppServerStopper serverStopper)
    {
        return new SrvAppManager(configDescriptor, threadManager, appWatcher, serverStopper);
    }

    /**
     * Private helper method to check a directory for jars.
     */
    private final static boolean anyJarsInDir(File dir) {
        // This counts only names ending in ".jar", with no recursion into subdirectories.
        return dir.listFiles(new FilenameFilter() {

			public final boolean accept(File dir, String name) {
                return name.endsWith(".jar");
            }

        }).length > 0;
    }

    /**
     * Private helper method to load a .verinfo file from an artifact directory.
     */
    private final static Properties loadAppVersionInfo(File dir) throws Exception {
        // A missing .verinfo file yields empty properties, which callers read as "not versioned".
        File verinfoFile = new File(dir + "/.verinfo");
        Properties props = new Properties();
        if (verinfoFile.exists()) {
            try {
                FileInputStream fis = new FileInputStream(verinfoFile);
                try {
                    props.load(fis);
                } catch (IOException e) {
                	throw new Exception("I/O exception encountered while loading .verinfo property file '" + verinfoFile + "' [" + e.toString() + "]");
				} finally {
                    try {
                        fis.close();
                    } catch (Exception e) { }
                }
            } catch (FileNotFoundException e) { }
        }
        return props;
    }

    /**
     * Private helper method to save a .verinfo file from an artifact directory.
     */
    private final static void saveAppVersionInfo(Properties props, File dir) throws Exception {
        File verinfoFile = new File(dir + "/.verinfo");
        try {
        	FileOutputStream fos = new FileOutputStream(verinfoFile);
        	try {
        		// Writes the whole property set over the previous file with no header comment.
        		// "current" and "latest" are the only keys this class sets.
        		props.store(fos, null);
        	} catch (IOException e) {
        		throw new Exception("I/O exception encountered while saving .verinfo property file '" + verinfoFile + "' [" + e.toString() + "]");
        	} finally {
        		try {
        			fos.close();
        		} catch (Exception e) { }
        	}
        } catch (FileNotFoundException e) {
        	// Reached when the file cannot be opened for writing, for example when the directory
        	// is missing.
        	throw new Exception("I/O exception encountered while saving .verinfo property file '" + verinfoFile + "' [" + e.toString() + "]");
        }
    }

    /**
     * List the names of the loaded apps.
     */
    private final List<String> listAppsUnprotected() throws Exception {
    	// Returns a copy of the key set, in load order because apps is a LinkedHashMap. Callers
    	// can use it after the lock is released.
    	List<String> ret = new ArrayList<String>();
    	for( String app : apps.keySet()) {
    		ret.add(app);
    	}
    	return ret;
    }

    /**
     * Install or version up an app into the app store.
     * 
     * @param name Name of app to install
     * @param artifactDir Directory whose contents will be installed into the specified application
     * @throws Exception On error installing
     */
    private final static void installAppUnprotected(String serverName, String name, final File artifactDir) throws Exception {
        final FilenameFilter jarFilter = new FilenameFilter() {

            public final boolean accept(File dir, String name) {
                return name.endsWith(".jar");
            }
        };

        // The checks run in this order: known app, directory exists, is a directory, contains
        // jars. The first failure decides the message. An unknown app gets "unknown application"
        // even when the artifact directory is also invalid.
        if (SrvConfigAppDescriptor.exists(serverName, name)) {
            if (artifactDir.exists()) {
                if (artifactDir.isDirectory()) {
                    if (anyJarsInDir(artifactDir)) {

                        // Installs go under <java lib dir>/apps/<name>, with one numbered
                        // subdirectory per version and a .verinfo file holding "current" and
                        // "latest".
                        File installDir = new File(XRuntime.getJavaLibDirectory() + "/apps/" + name);
                        if (!installDir.exists()) installDir.mkdirs();

                        Properties verinfo = loadAppVersionInfo(installDir);
                        String currentVerStr = verinfo.getProperty("current");
                        String latestVerStr = verinfo.getProperty("latest");

                        // versioning... convert unversioned installation
                        if (latestVerStr == null) {
                            // Old jars sitting directly in the app directory are copied into
                            // version "1", which stays current. The new artifacts become version
                            // "2". The copy leaves the original jars in place.
                            if (anyJarsInDir(installDir)) {

                                currentVerStr = "1";
                                UtlFile.copyDirectory(installDir, new File(installDir + "/" + currentVerStr), jarFilter);
                                latestVerStr = "2";

                            } else {
                                // There are no prior jars, so the new artifacts become version 1
                                // and are current at once.
                                currentVerStr = latestVerStr = "1";
                            }
                        } else {
                            // A missing "current" falls back to the old latest. The install raises
                            // "latest" by one but never moves "current". For example, current=2
                            // and latest=3 become current=2 and latest=4, and the new version only
                            // takes effect through setAppVersion. A "latest" value that is not
                            // numeric throws NumberFormatException here.
                            currentVerStr = (currentVerStr == null) ? latestVerStr : currentVerStr;
                            latestVerStr = String.valueOf(Integer.valueOf(latestVerStr) + 1);
                        }

                        // now copy artifact directory into the app dir version
                        UtlFile.copyDirectory(artifactDir, new File(installDir + "/" + latestVerStr), jarFilter);

                        // update version information and save it
                        verinfo.setProperty("current", currentVerStr);
                        verinfo.setProperty("latest", latestVerStr);
                        saveAppVersionInfo(verinfo, installDir);

                        // This is the only path that returns normally. Every other path ends in an
                        // exception.
                        return;
                    } else {
                        throw new Exception("no jars in directory '" + artifactDir + "'");
                    }
                } else {
                    throw new Exception("'" + artifactDir + "' is not a directory");
                }
            } else {
                throw new Exception("directory '" + artifactDir + "' does not exist");
            }
        }
        throw new Exception("unknown application '" + name + "'");
    }

    /**
     * Switch to a specified app version.
     * 
     * @param name Name of app
     * @param version Version to switch to (0 implies latest)
     * @throws Exception On error changing versions
     */
    private final static void setAppVersionUnprotected(String serverName, String name, int version) throws Exception {

        if (SrvConfigAppDescriptor.exists(serverName, name)) {

            // This check runs before the directory is inspected, so a negative version is rejected
            // even for an unversioned app.
            if (version < 0) {
                throw new Exception("new version must be >= 0 (0 implies latest)");
            }

            File dir = new File(XRuntime.getJavaLibDirectory() + "/apps/" + name);
            if (dir.exists()) {

                Properties verinfo = loadAppVersionInfo(dir);
                String currentVerStr = verinfo.getProperty("current");
                String latestVerStr = verinfo.getProperty("latest");

                if (latestVerStr != null) {
                    // Version 0 means "switch to latest". For example, latest=4 sets current to
                    // "4".
                    if (version == 0) {
                        currentVerStr = latestVerStr;
                    } else {
                        // Only the upper bound is checked against latest. The version directory is
                        // not checked for existence, so any value from 1 to latest is accepted and
                        // written.
                        if (version > Integer.valueOf(latestVerStr)) {
                            throw new Exception("invalid version (> latest version)");
                        }
                        currentVerStr = String.valueOf(version);
                    }

                    // update version information and save it
                    verinfo.setProperty("current", currentVerStr);
                    saveAppVersionInfo(verinfo, dir);

                    return;

                } else {
                    throw new Exception("application is not versioned (install the application to automatically version it)");
                }
            } else {
                throw new Exception("application is not versioned (install the application to automatically version it)");
            }
        }
        throw new Exception("unknown application '" + name + "'");
    }

    /**
     * Loads an application by its name.
     * 
     * @param appName
     *            The name of the application to load.
     * @throws Exception
     *             On error loading the application.
     */
    private final void loadAppUnprotected(String appName) throws Exception {

        // Loading an app that is already loaded does nothing, so repeated loads are harmless. The
        // loader is put into the table only after open() succeeds, so a failed open leaves no
        // entry.
        SrvAppLoader appLoader = apps.get(appName);
        if (appLoader == null) {
            // Every loader gets the per-app memory reserve computed in start(). A load before
            // start() passes whatever value the field holds at that moment.
            appLoader = new SrvAppLoader(appName, configDescriptor, this, appWatcher, appMemoryReserveAmount);
            appLoader.open();
            apps.put(appName, appLoader);
        }
    }
    
    /**
     * Starts an application by its name.
     * 
     * @param appName
     *            The name of the application to start.
     * @param async
     * 			  Whether or not the app should be started asynchronously
     * @throws Exception
     *             On error starting the application.
     */
    private final void startAppUnprotected(String appName, boolean async) throws Exception {

        SrvAppLoader appLoader = apps.get(appName);
        if (appLoader != null) {
        	appLoader.start(async);
        } else {
            throw new Exception("app '" + appName + "' is not loaded");
        }
    }

    /**
     * Stops an application by its name.
     * 
     * @param appName
     *            The name of the application to stop.
     * @throws Exception
     *             On error stopping the application.
     */
    private final void stopAppUnprotected(String appName) throws Exception {
        SrvAppLoader appLoader = apps.get(appName);
        if (appLoader != null) {
        	appLoader.stop();
        } else {
            throw new Exception("app '" + appName + "' is not loaded");
        }
    }

    /**
     * Issues a command to a specified application.
     * 
     * @param appName
     *            Name of the application.
     * @param commandName
     *            Command identifier.
     * @param params
     *            User-defined parameters for the command.
     * @return
     * 			  Command result
     * @throws Exception
     *             Throws exceptions on error issuing the command.
     * 
     */
    private final String issueAppCommandUnprotected(String appName, String commandName, String[] params) throws Exception {
        SrvAppLoader appLoader = apps.get(appName);
        if (appLoader != null) {
            return appLoader.issueAppCommand(commandName, params);
        } else {
            // "Not running" here means no loader is registered. The app's engine state is not
            // checked.
            throw new Exception("application '" + appName + "' is not running");
        }
    }
    
    /**
     * Lists the commands of a specified application.
     * 
     * @param request
     *            MonListCommandsRequest request object.
     * @return
     * 			  MonListCommands response object
     * @throws Exception
     *             Throws exceptions on error listing the commands.
     * 
     */
    private final SrvMonListCommandsResponse issueGetCommandsUnprotected(SrvMonListCommandsRequest request) throws Exception {
    	// The request's entity is taken as the application name. A null entity is rejected before
    	// the table is looked up.
    	String appName = request.getEntity();
    	if (appName != null) {
	        SrvAppLoader appLoader = apps.get(request.getEntity());
	        if (appLoader != null) {
	            return appLoader.getAppCommands(request);
	        } else {
	            throw new Exception("application '" + appName + "' is not running");
	        }
    	} else {
    		throw new Exception("application name must be specified");
    	}
    }

    /**
     * Unloads an application by its name.
     * 
     * @param appName
     *            The name of the application to unload.
     */
    private final void unloadAppUnprotected(String appName) {
        SrvAppLoader appLoader = apps.get(appName);
        if (appLoader != null) {
        	// The entry is removed even if close() throws, so a failed close never leaves a
        	// half-closed loader in the table. The exception still reaches the caller.
        	try {
        		appLoader.close();
        	} finally { 
        		apps.remove(appName);
        	}
        }
    }

    /**
     * Reloads an application by its name. Same as unload followed by a load.
     * 
     * @param appName
     *            The name of the application to reload.
     */
    private final void reloadAppUnprotected(String appName) throws Exception {
        // The caller holds the apps lock for both steps, so no other locked operation can see the
        // app missing between unload and load. If the load fails, the app stays unloaded.
        unloadAppUnprotected(appName);
        loadAppUnprotected(appName);
    }

    /**
     * The method dispatches an user event to the an application.
     */
    private final void dispatchEventToAppUnprotected(String appName, Object event) throws Exception {
        // Dispatching to an app that is not loaded does nothing and raises no error.
        SrvAppLoader appLoader = apps.get(appName);
        if (appLoader != null) {
            appLoader.dispatchEvent(event);
        }
    }

    /**
     * The method sets the specified application's message handling policy.
     * 
     * @param appName
     *            Application name.
     * @param policy
     *            The message handling policy.
     */
    private final void setAppMessageHandlingPolicyUnprotected(String appName, AepEngine.MessageHandlingPolicy policy) {
        // An unknown app name is ignored and no error is raised.
        SrvAppLoader appLoader = apps.get(appName);
        if (appLoader != null) {
            appLoader.getAppEngine().setMessageHandlingPolicy(policy);
        }
    }

    /**
     * Closes and removes all loaded applications.
     */
    private final void stopUnprotected() {

        // close all applications
        Iterator<SrvAppLoader> iterator = apps.values().iterator();
        // Each loader is closed, then removed. If a close throws, the loop stops and the remaining
        // loaders stay in the table. stop() still moves the state to Stopped.
        while (iterator.hasNext()) {
            iterator.next().close();
            iterator.remove();
        }
    }

    /**
     * Obtains the apps lock
     */
    final void acquireAppsTableLock() {
        // The lock is taken only when threaded is true. Otherwise every "protected" method runs
        // without mutual exclusion. The lock is fair, so waiting threads get it in arrival order.
        if (threaded) appsLock.lock();
    }

    /**
     * Releases the apps lock
     */
    final void releaseAppsTableLock() {
        // This must mirror acquire exactly. If threaded changed between acquire and release, the
        // unlock would not match the lock.
        if (threaded) appsLock.unlock();
    }

    /**
     * This method is invoked when an application stops so that the server can perform features like automatically terminating the server if necessary.
     * 
     * @param stoppedAppLoader
     *            The app loader that has stopped.
     */
    final void onAppStopped(SrvAppLoader stoppedAppLoader) {
        // The stopping loader reports here. Only a non-admin app's stop can lead to a server stop,
        // and only when a stopper was supplied.
        tracer.log("Application '" + stoppedAppLoader.getAppName() + "' has stopped.", Tracer.Level.INFO);

        // if the server can be stopped
        if (!stoppedAppLoader.isAdminApp() && serverStopper != null) {

            // Starts as true and is ANDed over every loader. One non-admin app whose engine is not
            // Stopped keeps the server running. Admin apps never block shutdown.
            boolean shutdownServer = true;

            // check to see if all loaders have been stopped
            acquireAppsTableLock();
            try {
                Iterator<SrvAppLoader> iterator = apps.values().iterator();
                while (iterator.hasNext()) {
                    SrvAppLoader loader = iterator.next();
                    shutdownServer &= loader.isAdminApp() || loader.getAppEngine().getState() == AepEngine.State.Stopped;
                }
            } finally {
                releaseAppsTableLock();
            }

            // if all loaders have stopped, stop the server
            if (shutdownServer) {
            	if (stopServerOnLastApp) {
            		tracer.log("All applications have stopped. Stopping server...", Tracer.Level.INFO);
            		// Called after the apps lock is released, so the stopper can call back into
            		// this manager without holding the lock.
            		serverStopper.stop(false);
            	} else {
            		tracer.log("All applications have stopped. Configured to not stop server on last app.", Tracer.Level.INFO);
            	}
            }
        }
    }

    /**
     * This method returns the server bus binding for an application's named client bus.
     * 
     * @param appName
     *            The name of the app.
     * @param busName
     *            The name of the bus.
     * @return The server bus binding (null if the app name specified does not exist or is invalid).
     */
    private final MessageBusBinding getAppServerBusBindingUnprotected(String appName, String busName) {
        SrvAppLoader appLoader = apps.get(appName);
        // A null bus name selects the engine's client bus. An unloaded app yields null instead of
        // throwing.
        return (appLoader != null) ? appLoader.getAppEngine().getServerBusBinding(busName == null ? appLoader.getAppEngine().CLIENT_BUS_NAME : busName)
                : null;
    }

    /**
     * This method is invoked to start the engine manager.
     * 
     * @throws ESrvAppException
     *             On startup error.
     */
    public final void start() throws ESrvAppException {

        // Only a manager in Init may start. A second call, or a call after stop(), throws.
        if (state != State.Init) throw new IllegalStateException("application manager already started (state '" + state + "')");

        Set<String> appSet = configDescriptor.getAppNames();
        // The guard against zero configured apps also keeps the division below from dividing by
        // zero.
        if (appSet.size() > 0) {

            // calc application memory reserve
            appMemoryReserveAmount = (int) (UtlProps.getValue(XRuntime.getProps(), "nv.server.memoryreservepct", 1) * Runtime.getRuntime().maxMemory() / 100 / appSet.size());
            tracer.log("Application memory reserve = " + appMemoryReserveAmount + " bytes.", Tracer.Level.INFO);

            Iterator<String> iterator = appSet.iterator();
            while (iterator.hasNext()) {
                try {
                    // Configured names are trimmed before loading, so surrounding spaces in the
                    // config do not become part of the table key.
                    loadAppUnprotected(iterator.next().trim());
                } catch (Exception e) {
                	// ignored so that the remaining applications still get loaded
                }
            }
        } else {
            tracer.log("No applications configured.", Tracer.Level.INFO);
        }

        // Update state
        state = State.Started;

        // Start auto-start apps
        for (SrvAppLoader appLoader : apps.values()) {
        	try {
        		if (appLoader.getAppDescriptor().getAutoStart()) {
        			appLoader.start(false);
        		}
        	} catch (Exception e) { 
        		// ignored so that the remaining applications still get started
        	}
        }
    }

    /**
     * List the names of the loaded apps.
     */
    public final List<String> listApps() throws Exception {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            // The state check runs outside the lock, and so do all the state checks below.
            return listAppsUnprotected();
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * Install or version up an app into the app store.
     * 
     * @param name Name of app to install
     * @throws Exception On error installing
     */
    public final void installApp(String name, File artifactsDir) throws Exception {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            // Install and version changes touch only files on disk, not the table. They run under
            // the apps lock so they are serialized with loads and reloads.
            installAppUnprotected(configDescriptor.getName(), name, artifactsDir);
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * Switch an installed app to a specified version.
     * 
     * @param name Name of app
     * @throws Exception On error changing versions
     */
    public final void setAppVersion(String name, int version) throws Exception {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            setAppVersionUnprotected(configDescriptor.getName(), name, version);
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * This method is invoked to load an application.
     * 
     * @param appName
     *            The name of the application to load.
     */
    public final void loadApp(String appName) throws Exception {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            loadAppUnprotected(appName);
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * This method returns the app loader associated with the specified app.
     * 
     * @param appName
     *            The name of the app whose loader is needed.
     * @return The loader or null if the app has not been loaded.
     */
    public final SrvAppLoader getAppLoader(String appName) {
        // The returned loader is used after the lock is released.
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            return apps.get(appName);
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * This method returns the state of the manager.
     * 
     * @return True if the manager has been started, false otherwise.
     */
    public final boolean isStarted() {
        return state == State.Started;
    }

    /**
     * This method checks to see if the specified application has been loaded.
     * 
     * @param appName
     *            The name of the application whose load state is needed.
     * @return True if the app is loaded, false if not.
     */
    public final boolean isAppLoaded(String appName) {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        // This takes the apps lock through getAppLoader, so the answer may be stale by the time
        // the caller acts on it.
        return getAppLoader(appName) != null;
    }

    /**
     * This method invoked to issue a command to a specific application.
     * 
     * @param appName
     *            Name of app.
     * @param commandName
     *            Name of command.
     * @param params
     *            Command parameters.
     * @return
     * 			  Command result
     * @throws Exception
     *             On error.
     */
    public final String issueAppCommand(String appName, String commandName, String[] params) throws Exception {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            return issueAppCommandUnprotected(appName, commandName, params);
        } finally {
            releaseAppsTableLock();
        }
    }
    
    /**
     * This method invoked to list the commands of a specific application.
     * 
     * @param request
     *            MonListCommandsRequest object.
     * @return
     * 			  MonListCommands response object
     * @throws Exception
     *             On error.
     */
    public final SrvMonListCommandsResponse issueGetCommands(SrvMonListCommandsRequest request) throws Exception {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            return issueGetCommandsUnprotected(request);
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * This method is invoked to start an application.
     * 
     * @param appName
     *            The name of the application to start.
     * @param async
     * 			  Whether the app should be started asynchronously
     */
    public final void startApp(String appName, boolean async) throws Exception {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            startAppUnprotected(appName, async);
        } finally {
            releaseAppsTableLock();
        }
    }
    
    /**
     * This method is invoked to stop an application.
     * 
     * @param appName
     *            The name of the application to stop.
     */
    public final void stopApp(String appName) throws Exception {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            stopAppUnprotected(appName);
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * This method is invoked to unload an application.
     * 
     * @param appName
     *            The name of the application to unload.
     */
    public final void unloadApp(String appName) {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            unloadAppUnprotected(appName);
        } finally {
            releaseAppsTableLock();
        }
        // Runs after the lock is released so other callers are not held during collection.
        UtlGc.runGc();
    }

    /**
     * This method is invoked to reload an application.
     * 
     * @param appName
     *            The name of the application to reload.
     */
    public final void reloadApp(String appName) throws Exception {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            reloadAppUnprotected(appName);
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * The method dispatches an user event to the an application.
     */
    public final void dispatchEventToApp(String appName, Object event) throws Exception {
        // Runs synchronously on the calling thread. scheduleAppEvent is the variant that defers to
        // the main thread.
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            dispatchEventToAppUnprotected(appName, event);
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * The method schedules to unload an app.
     */
    public final void scheduleAppUnload(String appName) throws ESrvAppException {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");

        if (tracer.debug) tracer.log("Received request to schedule a unload for application '" + appName + "'.", Tracer.Level.DEBUG);

        // The loaded check and the scheduling are not atomic. The handler's unloadApp ignores a
        // name that is no longer loaded.
        if (isAppLoaded(appName)) {
            if (tracer.debug) tracer.log("Application is loaded. Scheduling the unload...", Tracer.Level.DEBUG);
            try {
                // A new event object is used for each schedule, so its attachment holds only
                // this name.
                IEmxUserEvent unloadEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, appUnloadEventHandler);
                unloadEvent.setAttachment(appName);
                threadManager.getThreadPool().getMainThread().getDispatcher().schedUserEv(unloadEvent);
            } catch (Exception e) {
                if (tracer.debug) tracer.log("Failed to schedule application unload [" + e.toString() + "].", Tracer.Level.DEBUG);
                throw new ESrvAppException(e);
            }
        } else {
            if (tracer.debug) tracer.log("Application is not loaded. Nothing to be done.", Tracer.Level.DEBUG);
        }
    }

    /**
     * The method schedules to reload an app.
     */
    public final void scheduleAppReload(String appName) throws ESrvAppException {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");

        if (tracer.debug) tracer.log("Received request to schedule a reload for application '" + appName + "'.", Tracer.Level.DEBUG);

        // A reload of an app that is not loaded is turned into a scheduled load, so this call also
        // serves as "load later".
        if (isAppLoaded(appName)) {
            if (tracer.debug) tracer.log("Application is loaded. Scheduling application reload...", Tracer.Level.DEBUG);
            try {
                IEmxUserEvent reloadEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, appReloadEventHandler);
                reloadEvent.setAttachment(appName);
                threadManager.getThreadPool().getMainThread().getDispatcher().schedUserEv(reloadEvent);
            } catch (Exception e) {
                if (tracer.debug) tracer.log("Failed to schedule application reload [" + e.toString() + "].", Tracer.Level.DEBUG);
                throw new ESrvAppException(e);
            }
        } else {
            if (tracer.debug) tracer.log("Application is not loaded. Scheduling application load...", Tracer.Level.DEBUG);
            try {
                IEmxUserEvent loadEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, appLoadEventHandler);
                loadEvent.setAttachment(appName);
                threadManager.getThreadPool().getMainThread().getDispatcher().schedUserEv(loadEvent);
            } catch (Exception e) {
                if (tracer.debug) tracer.log("Failed to schedule application load [" + e.toString() + "].", Tracer.Level.DEBUG);
                throw new ESrvAppException(e);
            }
        }
    }

    /**
     * The method schedules to dispatch an event to an app.
     */
    public final void scheduleAppEvent(String appName, Object event) throws ESrvAppException {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");

        if (tracer.debug) tracer.log("Received request to schedule an event to application '" + appName + "'.", Tracer.Level.DEBUG);

        if (isAppLoaded(appName)) {
            if (tracer.debug) tracer.log("Application is loaded. Scheduling the event...", Tracer.Level.DEBUG);
            try {
                // A fresh context pairs the app name with its event, carried by a new event
                // object for each schedule.
                IEmxUserEvent userEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, appUserEventHandler);
                userEvent.setAttachment(new UserEventContext(appName, event));
                threadManager.getThreadPool().getMainThread().getDispatcher().schedUserEv(userEvent);
            } catch (Exception e) {
                if (tracer.debug) tracer.log("Failed to schedule application event [" + e.toString() + "].", Tracer.Level.DEBUG);
                throw new ESrvAppException(e);
            }
        } else {
            // This differs from unload and reload. An event for an app that is not loaded is
            // rejected outright instead of ignored.
            throw new IllegalArgumentException("application '" + appName + "' is not loaded");
        }
    }

    /**
     * The method sets the specified application's message handling policy.
     * 
     * @param appName
     *            Application name.
     * @param policy
     *            The message handling policy.
     */
    public final void setAppMessageHandlingPolicy(String appName, AepEngine.MessageHandlingPolicy policy) {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            setAppMessageHandlingPolicyUnprotected(appName, policy);
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * Returns the server bus binding of an application's client bus (see getAppServerBusBinding).
     *
     * @param appName
     *            The name of the app.
     * @return The binding (null if the app is not loaded).
     */
    public final MessageBusBinding getAppClientBusBinding(String appName) {
        return getAppServerBusBinding(appName, null);
    }

    /**
     * Issues a command to an application (see issueAppCommand) and puts its result into the given
     * response: its text as a STRING, or VOID when the command returned nothing.
     *
     * @param appName
     *            Name of application.
     * @param commandName
     *            Name of command.
     * @param params
     *            Command parameters.
     * @param response
     *            The response to fill in.
     * @throws Exception
     *             On error.
     */
    public final void issueAppCommandUnsafe(String appName, String commandName, String[] params, SrvMonInvokeCommandResponse response) throws Exception {
        final String result = issueAppCommand(appName, commandName, params);
        if (result == null) {
            response.setReturnType(SrvMonReturnType.VOID);
        } else {
            response.setReturnType(SrvMonReturnType.STRING);
            response.setStringReturnValue(result);
        }
    }

    /**
     * This method returns the server bus binding for an application's named client bus.
     * 
     * @param appName
     *            The name of the app.
     * @param busName
     *            The name of the bus.
     * @return The server bus binding (null if the app name specified does not exist or is invalid).
     */
    public final MessageBusBinding getAppServerBusBinding(String appName, String busName) {
        if (state != State.Started) throw new IllegalStateException("application manager not started (state '" + state + "')");
        acquireAppsTableLock();
        try {
            return getAppServerBusBindingUnprotected(appName, busName);
        } finally {
            releaseAppsTableLock();
        }
    }

    /**
     * This method is invoked to stop the application manager.
     */
    public final void stop() {
        // Does nothing unless the manager is Started, so repeated calls and calls before start()
        // are harmless.
        if (state == State.Started) {
            try {
                acquireAppsTableLock();
                try {
                    stopUnprotected();
                } finally {
                    releaseAppsTableLock();
                }
            } finally {
                // Set in a finally block, so the manager ends up Stopped even if closing an app
                // throws.
                state = State.Stopped;
            }
        }
    }
}
