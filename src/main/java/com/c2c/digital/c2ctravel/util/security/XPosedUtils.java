/*
 * Gathers signs of the Xposed framework in four independent ways: installed packages that declare
 * the module metadata key, the version reported by the bridge jar on the system partition, the
 * bridge class on the current call stack, and an enabled installer app. Each method is static and
 * needs no prior call. Each reports absence through an empty list, null or false.
 */
package com.c2c.digital.c2ctravel.util.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class XPosedUtils {
    private static final String INSTALLER = "de.robv.android.xposed.installer";
    private static final String X_POSED_BRIDGE = "de.robv.android.xposed.XposedBridge";
    private static final String PATH_X_POSED_BRIDGE_JAR = "/system/framework/XposedBridge.jar";
    private static final String DEX = "dex";
    private static final String X_POSED_VERSION = "getXposedVersion";
    private static final String X_POSED_MODULE = "xposedmodule";

    public static ArrayList<PackageInfo> getInstalledXPosedPackages(Context context) {
        ArrayList<PackageInfo> xposedModules = new ArrayList<>();
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA);
        PackageInfo info;

        // Packages whose application metadata is null are skipped; only the presence of the key
        // counts, not its value.
        for (int i = 0; i < packages.size(); i++) {
            info = packages.get(i);
            if (info.applicationInfo.metaData != null) {
                if (info.applicationInfo.metaData.containsKey(X_POSED_MODULE)) {
                    xposedModules.add(info);
                }
            }
        }
        return xposedModules;
    }

    public static Integer getXPosedVersion(Context context) {
        try {
            final File fileJar = new File(PATH_X_POSED_BRIDGE_JAR);
            if (fileJar.exists()) {
                File fileOutputDir = context.getDir(DEX, 0);
                // Loads the jar into a separate class loader with the app's private "dex"
                // directory as output, then calls the static version method through reflection,
                // hence invoke(null). Any failure in loading, lookup or the call yields null.
                DexClassLoader classLoader = new DexClassLoader(fileJar.getPath(), fileOutputDir.getPath(), null, ClassLoader.getSystemClassLoader());
                Class xposedBridge = classLoader.loadClass(X_POSED_BRIDGE);
                Method xPosedVersion = xposedBridge.getDeclaredMethod(X_POSED_VERSION);
                if (!xPosedVersion.isAccessible()) xPosedVersion.setAccessible(true);
                return (Integer) xPosedVersion.invoke(null);
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    public static boolean isXPosedActive() {
        // A fresh Throwable captures the current thread's call stack; a frame whose class name
        // contains the bridge class name means the call passed through it.
        StackTraceElement[] trace = (new Throwable()).getStackTrace();
        for (StackTraceElement element : trace) {

            String className = element.getClassName();
            if (className != null && className.contains(X_POSED_BRIDGE))
                return true;
        }
        return false;
    }

    public static boolean isXPosedInstallerAvailable(Context context) {
        try {
            ApplicationInfo xposedInstaller = context.getPackageManager().getApplicationInfo(INSTALLER, 0);
            return xposedInstaller.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }

    }
}
