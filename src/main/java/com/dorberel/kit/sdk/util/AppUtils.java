/*
 * Helpers for sharing files through this app's FileProvider and for checking whether another
 * installed app can be used.
 */
package com.dorberel.kit.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppUtils {

    public static String getFileProviderAuthority(Context context) {
        // The authority is the package name plus ".fileprovider" and has to match the provider
        // declared for that package.
        return context.getPackageName() + ".fileprovider";
    }

    public static Uri getFileUri(Context context, File file) {
        if(file == null) {
            return null;
        }
        return FileProvider.getUriForFile(context, getFileProviderAuthority(context), file);
    }

    public static boolean isAppAvailable(PackageManager packageManager, String packageName) {
        try {
            ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 0);
            PackageInfo pi = packageManager.getPackageInfo(packageName, 0);
            // This returns true only if the app is enabled and its version code is at least 1729;
            // a package that is not installed throws NameNotFoundException, which yields false.
            return ai.enabled & (pi.versionCode >= 1729);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
