/*
 * Binds the static native queries to the aecheck library, which is loaded once when the class
 * first initializes.
 */
package com.peltetro.aecheck;

public class JniAnti {
    static {
        System.loadLibrary("aecheck");
    }

    public native static String getApkSign();
    public native static String getDeviceID();
    public native static String getKernelVersion();
    public native static String getCpuinfo();
    public native static int checkAntiFile();
}
