/*
 * Emulator check for the device. AEcheck first logs a set of device traits from Check and the
 * native JniAnti library, then re-reads seven of them and scores each emulator sign, returning
 * true when any sign is hit. The other static helpers do not depend on that check. They join a map
 * into a key=value&... string, read a text file into one string, and format a memory size or a
 * temperature for display.
 */
package com.peltetro.aecheck;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CheckUtil {

    public static boolean AEcheck(Context context) {
        Log.e("AECheck","APK签名："+ JniAnti.getApkSign());
        Log.e("AECheck","程序包名："+ Check.getPackageName(context));
        Log.e("AECheck", "CPU信息："+ JniAnti.getCpuinfo());
        Log.e("AECheck", "CPU核心数量："+ Check.getCpuCore());
        Log.e("AECheck", "内核信息："+ JniAnti.getKernelVersion());
        Log.e("AECheck", "已安装App："+ Check.getInstalledApps(context));
        Log.e("AECheck", "MAC地址："+ Check.getMacAddress(context));
        Log.e("AECheck", "内存大小："+ Check.getMemorySize());
        Log.e("AECheck", "设备厂商："+ Check.getModelBrand());
        Log.e("AECheck", "设备型号："+ Check.getModelName());
        Log.e("AECheck", "支持GPS："+ Check.hasGPSDevice(context));
        Log.e("AECheck", "支持多点触控："+ Check.checkMultiTouch(context));
        Log.e("AECheck", "电池温度："+ Check.getBatteryTemp(context));
        Log.e("AECheck", "电池电压："+ Check.getBatteryVolt(context));
        Log.e("AECheck", "模拟器特征数量："+ JniAnti.checkAntiFile());

        // The values are fetched again here rather than reused from the log lines. cpuinfo and
        // kernel must be non-null, or the contains calls below throw NullPointerException.
        String cpuinfo = JniAnti.getCpuinfo();
        String kernel = JniAnti.getKernelVersion();
        boolean checkOrientation = Check.checkGravity(context);
        String battemp = Check.getBatteryTemp(context);
        String batvol = Check.getBatteryVolt(context);
        int antiFileCount = JniAnti.checkAntiFile();
        boolean hasGps = Check.hasGPSDevice(context);
        StringBuilder expStr = new StringBuilder();
        // 每命中一项模拟器特征扣一分，低于 10 即判定为模拟器
        int point = 10;
        // String.contains is case-sensitive, so "AMD" matches but "amd" does not.
        if(cpuinfo.contains(" placeholder")
                ||cpuinfo.contains("Genuine Intel(R)")
                ||cpuinfo.contains("Intel(R) Core(TM)")
                ||cpuinfo.contains("Intel(R) Pentium(R)")
                ||cpuinfo.contains("Intel(R) Xeon(R)")
                ||cpuinfo.contains("AMD")) {
            point -= 1;
            expStr.append("特征一：" + cpuinfo + "\n");
        }
        if(kernel.contains("qemu+")
                ||kernel.contains("tencent")
                ||kernel.contains("virtualbox")) {
            point -= 1;
            expStr.append("特征二：" + kernel + "\n");
        }
        if(!checkOrientation) {
            point -= 1;
            expStr.append("特征三：无重力感应器\n");
        }
        // TextUtils.isEmpty counts both null and "" as missing.
        if(TextUtils.isEmpty(battemp)) {
            point -= 1;
            expStr.append("特征四：无电池温度\n");
        }
        if(TextUtils.isEmpty(batvol)) {
            point -= 1;
            expStr.append("特征五：无电池电压\n");
        }
        if(antiFileCount > 0) {
            point -= 1;
            expStr.append("特征六：模拟器特征文件\n");
        }
        if(!hasGps) {
            point -= 1;
            expStr.append("特征七：无gps\n");
        }
        Log.d("AECheck", expStr.toString());
        // With no hits, point stays 10 and the result is false. A device lacking only GPS ends at
        // 9 and returns true.
        if(point < 10) {
            return true;
        }
        return false;
    }

    /**
     * Joins entries as key=value pairs separated by &, in whatever order the HashMap iterates, so
     * equal contents can come out in different orders. An empty map gives "", and a null value
     * appears as the text null.
     */
    public static String hashMapToStringNoSort(HashMap<String, String> map) {
        Set<String> keys = map.keySet();
        int size = keys.size();
        List<String> keyList = new ArrayList<String>();
        for(String key:keys) {
            keyList.add(key);
        }
        String result = "";
        for(int i = 0;i < size; ++i) {
            String key = keyList.get(i);
            // Only the last pair omits the &, so {a=1, b=2} gives a=1&b=2.
            if (i == size -1) {
                result = result+key+ "=" + map.get(key);
            } else {
                result = result+key+ "=" + map.get(key) +"&";
            }
        }
        return result;
    }

    public static String hashMapToStringSort(HashMap<String, String> map) {
        Set<String> keys = map.keySet();
        int size = keys.size();
        List<String> keyList = new ArrayList<String>();
        for(String key:keys) {
            keyList.add(key);
        }
        // Natural String order compares UTF-16 code units, which makes the output deterministic
        // and puts uppercase keys first: {b=2, a=1, B=3} gives B=3&a=1&b=2.
        Collections.sort(keyList);
        String result = "";
        for(int i = 0;i < size; ++i) {
            String key = keyList.get(i);
            if (i == size -1) {
                result = result+key+ "=" + map.get(key);
            } else {
                result = result+key+ "=" + map.get(key) +"&";
            }
        }
        return result;
    }

    /**
     * Returns the file's lines concatenated with the line breaks dropped, so a\nb gives ab. A
     * missing path or a read error yields "". Bytes are decoded with the platform default charset.
     */
    public static String readFile(String path)
    {
        File sdDir = new File(path);
        if(sdDir.exists())
        {
            try
            {
                FileInputStream inputStream = new FileInputStream(sdDir);
                BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                inputStream.close();
                return sb.toString();
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Integer division by 1000 gives siz, and values inside fixed bands snap to round labels.
     * 450000 gives siz 450, which falls in the gap between bands and prints 450M. 1000000 gives
     * 1000 and prints 1G.
     */
    public static String convertSize(int size) {
        int siz = size/1000;
        if(siz > 360 && siz < 440) {
            return "400M";
        } else if(siz > 460 && siz < 540) {
            return "500M";
        } else if(siz > 560 && siz < 640) {
            return "600M";
        } else if(siz > 660 && siz < 740) {
            return "700M";
        } else if(siz > 760 && siz < 840) {
            return "800M";
        } else if(siz > 860 && siz < 940) {
            return "900M";
        } else if(siz > 960 && siz < 1040) {
            return "1G";
        } else if(siz < 1000) {
            return String.format("%dM", siz);
        } else {
            // This is reached only for siz of 1040 or more, so 2048000 gives 2.0G. Both formats
            // use the default locale, so the decimal separator may be a comma.
            return String.format("%.1fG", siz/1000f);
        }
    }

    /**
     * Non-positive temperatures give "". devicetype 2 converts to Fahrenheit, so 30 gives 86.0°F,
     * and any other type prints 30.0°C.
     */
    public static String tempToStr(float temp, int devicetype) {
        if (temp <= 0) {
            return "";
        }
        if (devicetype == 2) {
            return String.format("%.1f°F", temp*9/5+32);
        } else {
            return String.format("%.1f°C", temp);
        }
    }

}
