package com.prilavia.raven;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;

public final class ComponentVersion
{
    final public int major;
    /**
     * After construction this holds between one and seven entries, since at least three tokens are
     * required and the last token is moved out to build.
     */
    final public List<Integer> minors = new ArrayList<Integer>();
    final public int build;

    final public static String toString(
        Integer major
       ,List<Integer> minors
       ,Integer build
    ) {
        final StringBuilder sb = new StringBuilder();
        if (major != null)
            sb.append(major).append(".");
        for (int i=0; i<minors.size(); i++)
        {
            sb.append(minors.get(i));
            if (i<minors.size()-1)
                sb.append(".");
        }
        if (build != null)
            sb.append(".").append(build);
        return sb.toString();
    }

    public ComponentVersion(String str) throws NoSuchElementException
    {
        if (str == null)
            throw new IllegalArgumentException("component string cannot be null");

        // StringTokenizer returns no empty tokens, so "1..2.3" parses like "1.2.3"; a non-numeric
        // token makes parseInt throw NumberFormatException.
        final StringTokenizer tokenizer = new StringTokenizer(str.trim(), ".");
        if (tokenizer.countTokens() >= 3)
        {
            major = Integer.parseInt(tokenizer.nextToken());
            while(tokenizer.hasMoreTokens())
            {
                minors.add(Integer.parseInt(tokenizer.nextToken()));
            }
            
            build = minors.get(minors.size() - 1);
            minors.remove(minors.size() - 1);
        }
        else
            throw new BuildException("invalid version '" + str + "' (version must of the M.m1.m2.m3....b format");

        // The limit keeps getMajorMinor within the 64 bits of a long: with seven minors the major
        // lands in the top byte.
        if (minors.size() > 7)
            throw new BuildException("cannot have more than 7 minor versions");
    }

    /**
     * Packs the major and each minor into its own 8-bit slot, major highest and last minor lowest,
     * so that with parts below 256 and equal minor counts the results compare numerically.
     * Example: 2.5.1 gives 2<<16 | 5<<8 | 1 = 0x020501 = 132353. The build is not included.
     */
    final public long getMajorMinor()
    {
        long ret = (long)major << (8 * minors.size());
        for (int i=0; i < minors.size(); i++)
            ret |= (long)minors.get(i) << ((8 * (minors.size() - 1)) - i*8);
        return ret;
    }

    /**
     * Compares only minors, never major or build. With equal counts the first differing entry
     * decides and identical lists return false; with different counts the longer list wins
     * whatever its values. Example: [1, 0, 0] beats [9, 9], and [5, 2] beats [5, 1].
     */
    final public boolean minorGreaterThan(ComponentVersion version)
    {
        if (minors.size() == version.minors.size())
        {
            for (int i=0; i < minors.size(); i++)
            {
                if (!minors.get(i).equals(version.minors.get(i)))
                    return minors.get(i) > version.minors.get(i);
            }
            return false;
        }
        else
            return minors.size() > version.minors.size();
    }

    final public String toString()
    {
        return toString(major, minors, build);
    }

    final public String toMavenString(boolean forRelease)
    {
        return forRelease ? toString(major, minors, build) : toString(major, minors, null) + "-SNAPSHOT";
    }

    final public boolean equals(
        Object obj
    ) {
        // Two versions are equal when major, build and every minor in order match.
        ComponentVersion version = (ComponentVersion)obj;
        if (version != null)
            return major == version.major && minors.equals(version.minors) && build == version.build;
        return false;
    }

    /**
     * Writes Version.java into the given directory, creating it first if needed, and returns the
     * generated package name. The build number embedded in the class is the buildNumber argument,
     * not this object's build field.
     */
    final public String generateJavaVersionSourceFile(
        File versionJavaFileDir
       ,String componentName
       ,int buildNumber
    ) {
        if (!versionJavaFileDir.exists())
            versionJavaFileDir.mkdirs();

        final File versionJavaFile = new File(versionJavaFileDir + File.separator + "Version.java");
        final PrintWriter versionJavaFileWriter;
        try
        {
            versionJavaFileWriter = new PrintWriter(versionJavaFile);
        }
        catch (Exception e)
        {
            throw new BuildException("Failed to create the version file '" + versionJavaFile + "' <" + e.toString() + ">");
        }
        // The package comes from the component name with each dash turned into a dot, e.g.
        // "raven-core" becomes "com.prilavia.raven.core"; any occurrence of "native" is then
        // rewritten as "netive".
        String packageName = "com.prilavia." + componentName.replace("-", ".");
        if (packageName.contains("native"))
            packageName = packageName.replace("native", "netive");

        try
        {
            versionJavaFileWriter.println("/*");
            versionJavaFileWriter.println(" * Copyright (c) 2015 Example Corp. All Rights Reserved.");
            versionJavaFileWriter.println(" * Confidential and proprietary information of Example Corp.");
            versionJavaFileWriter.println(" * Copyright" + "Version 1.0");
            versionJavaFileWriter.println(" */");
            versionJavaFileWriter.println("package " + packageName + ";");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("/****");
            versionJavaFileWriter.println(" **** This file is generated by the Raven code generation tools. Do not modify ***");
            versionJavaFileWriter.println(" ****/");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("public class Version {");
            versionJavaFileWriter.println("    final public String getComponentName() {");
            versionJavaFileWriter.println("        return \"" + componentName + "\";");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("    final public int getMajorVersion() {");
            versionJavaFileWriter.println("        return " + major + ";");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("    final public String getMinorVersion() {");
            // The minor version is emitted as dotted minors only, e.g. "5.1", so the generated
            // getReleaseVersion yields "2.5.1" and getFullVersion appends the build number to
            // that.
            versionJavaFileWriter.println("        return \"" + toString(null, minors, null) + "\";");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("    final public int getBuildNumber() {");
            versionJavaFileWriter.println("        return " + buildNumber + ";");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("    final public String getReleaseVersion() {");
            versionJavaFileWriter.println("        return getMajorVersion() + \".\" + getMinorVersion();");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("    final public String getFullVersion() {");
            versionJavaFileWriter.println("        return getReleaseVersion() + \".\" + getBuildNumber();");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("    final public String getComponentString() {");
            versionJavaFileWriter.println("        return getComponentName() + \" v\" + getReleaseVersion() + \" (build \" + getBuildNumber() + \")\";");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("    final public String getComponentStringShort() {");
            versionJavaFileWriter.println("        return getComponentName() + \"-\" + getFullVersion();");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("    public Version() {");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("    public Version(final String[] args) {");
            // The generated constructor accepts either no arguments, printing the component
            // string, or a single -forbuild flag in any case, printing build.version and
            // build.releaseversion lines; anything else throws.
            versionJavaFileWriter.println("        if (args.length == 0 || (args.length == 1 && args[0].compareToIgnoreCase(\"-forbuild\") == 0)) {");
            versionJavaFileWriter.println("            if (args.length == 1) {");
            versionJavaFileWriter.println("                System.out.println(\"build.version=\" + getFullVersion());");
            versionJavaFileWriter.println("                System.out.println(\"build.releaseversion=\" + getReleaseVersion());");
            versionJavaFileWriter.println("            }");
            versionJavaFileWriter.println("            else {");
            versionJavaFileWriter.println("                System.out.println(getComponentString());");
            versionJavaFileWriter.println("            }");
            versionJavaFileWriter.println("        }");
            versionJavaFileWriter.println("        else {");
            versionJavaFileWriter.println("            throw new RuntimeException(\"[Incorrect usage] Usage: Version [-forbuild]\");");
            versionJavaFileWriter.println("        }");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("");
            versionJavaFileWriter.println("    public static void main(String[] args) {");
            versionJavaFileWriter.println("        new Version(args);");
            versionJavaFileWriter.println("    }");
            versionJavaFileWriter.println("}");
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new BuildException(e);
        }
        finally
        {
            // The writer is closed on every path, so output written so far is flushed even if
            // generation fails partway.
            try { versionJavaFileWriter.close(); }
            catch (Exception e) {}
        }

        return packageName;
    }
}
