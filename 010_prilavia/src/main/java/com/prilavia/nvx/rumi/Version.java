package com.prilavia.nvx.rumi;

/**
 * Simple utility class for displaying version information.
 */
public class Version {

    /**
     * Get the component name rumi
     * 
     * @return nvx-rumi
     */
    public final String getComponentName()
    {
        return "nvx-rumi";
    }

    /** 
 * Get the Major Version 
 * 
 * @return 4
 */
    public final int getMajorVersion()
    {
        return 4;
    }

    /** 
 * Get the Minor Version 
 * 
 * @return 0
 */
    public final String getMinorVersion()
    {
        return "0";
    }

    /** 
 * Get the Build Number 
 * 
 * @return 402
 */
    public final int getBuildNumber()
    {
        return 402;
    }
    /**
     * Get the release version formatted into
     * a string.
     * 
     * @return the formatted release version (major.minor)
     */
    public final String getReleaseVersion()
    {
        // With major 4 and minor "0" this gives "4.0".
        return getMajorVersion() + "." + getMinorVersion();
    }
    
    /**
     * Get the full version formatted into  a string.
     * 
     * @return the full version (major.minor.build)
     */
    public final String getFullVersion()
    {
        // Adds the build number, giving "4.0.402".
        return getReleaseVersion() + "." + getBuildNumber();
    }
    
    /**
     * Get the component string.
     *
     * @return the formatted component string ( name vmajor.minor (build num))
     */
    public final String getComponentString()
    {
        // Gives "nvx-rumi v4.0 (build 402)".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }
    
    /**
     * Get the short component string
     * 
     * @return formatted component name-major.minor.build no
     */
    public final String getComponentStringShort()
    {
        // Gives "nvx-rumi-4.0.402".
        return getComponentName() + "-" + getFullVersion();
    }

    /** default constructor **/
    public Version(){}

    /**
     * Prints the version after checking the arguments.
     * Usage: Version [-forbuild]
     *   
     * @param args command line arguments
     */
    public Version(String[] args) 
    {
        // Any arguments given must be exactly one "-forbuild", matched case-insensitively;
        // anything else throws before anything is printed.
        if(args.length != 0) 
        {
            if(args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0)
                throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
        
        // After the check above, one argument can only be "-forbuild", which prints properties
        // lines for build scripts in place of the component string.
        if(args.length == 1) 
        {
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        }
        else System.out.println(getComponentString());
    }
    
    /**
     * Main routine to print the version.
     * 
     * @param args command line arguments
     */
    public static void main(String[] args)
    {
        // All the work runs in the constructor; the instance itself is not kept.
        new Version(args);
    }
}
