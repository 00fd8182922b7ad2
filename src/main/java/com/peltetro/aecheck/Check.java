/*
 * Reads device details from the Android framework, from /proc/meminfo and from the sticky battery
 * broadcast, through static methods that share no state. Most text results fall back to an empty
 * string when the source gives nothing. Memory and temperature values are formatted by
 * CheckUtil.convertSize and CheckUtil.tempToStr, and both battery readings go through the battery
 * helper.
 */
package com.peltetro.aecheck;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Device details that CheckUtil.AEcheck logs and counts. A value that the device does not give
 * comes back empty or false.
 */
public class Check {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static int getCpuCore() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Package names of the installed apps, separated by ",".
     */
    public static String getInstalledApps(Context context) {
        StringBuilder apps = new StringBuilder();
        // The comma goes before each name but the first, so no packages give an empty string.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (apps.length() > 0) {
                apps.append(",");
            }
            apps.append(info.packageName);
        }
        return apps.toString();
    }

    public static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing service or connection info gives an empty string instead of an exception.
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    /**
     * MemTotal of /proc/meminfo (in kB), rounded by convertSize.
     */
    public static String getMemorySize() {
        // readFile joins lines with no separator, which the regex tolerates: \d+ stops at the
        // unit, so "MemTotal:   3906868 kB" yields 3906868.
        Matcher total = Pattern.compile("MemTotal:\\s*(\\d+)").matcher(CheckUtil.readFile("/proc/meminfo"));
        return total.find() ? CheckUtil.convertSize(Integer.parseInt(total.group(1))) : "";
    }

    public static String getModelBrand() {
        return Build.BRAND;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static boolean hasGPSDevice(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    public static boolean checkMultiTouch(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
    }

    /**
     * The battery temperature in °C, "" without a battery.
     */
    public static String getBatteryTemp(Context context) {
        // The extra is in tenths of a degree, so 305 becomes 30.5; no battery gives 0, which
        // tempToStr turns into an empty string, and mode 1 means Celsius.
        return CheckUtil.tempToStr(battery(context, BatteryManager.EXTRA_TEMPERATURE) / 10f, 1);
    }

    /**
     * The battery voltage in mV, "" without a battery.
     */
    public static String getBatteryVolt(Context context) {
        int volt = battery(context, BatteryManager.EXTRA_VOLTAGE);
        // Zero, a missing extra or a negative value all give an empty string.
        return volt > 0 ? volt + "mV" : "";
    }

    /**
     * An extra of the sticky battery broadcast, 0 without a battery.
     */
    private static int battery(Context context, String extra) {
        // A null receiver registers nothing and just returns the last sticky battery broadcast, or
        // null if there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? 0 : battery.getIntExtra(extra, 0);
    }

    public static boolean checkGravity(Context context) {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_GRAVITY) != null;
    }
}
