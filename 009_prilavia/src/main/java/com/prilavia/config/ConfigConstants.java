/*
 * Property names and defaults that Config reads: four diagnostic switches for early access and
 * re-initialization, each off by default, plus the root, data and log directory settings.
 */
package com.prilavia.config;

public class ConfigConstants {
    public final static String CONFIG_WARNONEARLYACCESS_PROPNAME = "nv.config.warnonearlyaccess";
    public final static boolean CONFIG_WARNONEARLYACCESS_DEFAULT = false;
    
    public final static String CONFIG_DUMPONEARLYACCESS_PROPNAME = "nv.config.dumponearlyaccess";
    public final static boolean CONFIG_DUMPONEARLYACCESS_DEFAULT = false;
    
    public final static String CONFIG_WARNONREINIT_PROPNAME = "nv.config.warnonreinit";
    public final static boolean CONFIG_WARNONREINIT_DEFAULT = false;
    
    public final static String CONFIG_DUMPONREINIT_PROPNAME = "nv.config.dumponreinit";
    public final static boolean CONFIG_DUMPONREINIT_DEFAULT = false;
    
    /**
     * Unlike the other names, this one has no nv. prefix; Config falls back to the current
     * directory when it is unset.
     */
    public final static String NVROOT_PROPNAME = "NVROOT";
    
    public final static String NVDATADIR_PROPNAME = "nv.data.directory";
    
    public final static String NVLOGDIR_PROPNAME = "nv.log.directory";
}
