/*
 * Static helpers that inspect the device's cameras through the CameraManager system service and
 * read the current screen orientation. hasCamera2Support first asks getCameraCount for a count,
 * then walks the cameras by index and passes each one's characteristics to isCamera2Supported. It
 * returns false at the first camera that reports LEGACY or an unrecognized hardware level. Camera
 * access errors are printed and become a zero count or a false result instead of being thrown.
 */
package app.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.zoho.finance.module.custommodule.details.viewmodel.LogUtil;

/**
 * Static methods to evaluate the current environment.
 */
public final class CameraUtils {

    /**
     * Gets the number of cameras on this device.
     *
     * @param context Context of current activity
     * @return the number of available cameras on the current device
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static int getCameraCount(Context context) {
        // Stays 0 when the service is missing or the id list cannot be read, so callers see a
        // failure as a device with no cameras.
        int cameraCount = 0;
        CameraManager camMgr = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (camMgr != null) {
            try {
                String[] cameraIds = camMgr.getCameraIdList();
                cameraCount = cameraIds.length;
            } catch (CameraAccessException e) {
                // Exceptions raised while reading the id list are printed and swallowed, leaving
                // the count at 0.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cameraCount;
    }

    @TargetApi(21)
    public static boolean hasCamera2Support(Context context) {
        // A device with no cameras, or one whose cameras could not be listed, counts as lacking
        // Camera2 support.
        if (getCameraCount(context) == 0) {
            LogUtil.debug("CameraUtils", "Camera2 reports 0 cameras");
            return false;
        }

        CameraManager camMgr;
        boolean isCamera2Supported = false;
        // Every camera must pass. For example, with a FULL camera at index 0 and a LEGACY camera
        // at index 1, the loop returns false when i is 1.
        for (int i = 0; i < getCameraCount(context); i++) {
            camMgr = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (camMgr != null) {
                try {
                    // The index picks an id from a freshly fetched id list, so this relies on that
                    // list having at least the length counted above.
                    CameraCharacteristics chars = camMgr.getCameraCharacteristics(camMgr.getCameraIdList()[i]);
                    isCamera2Supported = isCamera2Supported(chars);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    isCamera2Supported = false;
                }
            } else {
                isCamera2Supported = false;
            }
            if (!isCamera2Supported) {
                LogUtil.debug("CameraUtils", "camera " + i + "doesn't have limited or full support for Camera2 API");
                return false;
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean isCamera2Supported(@NonNull CameraCharacteristics chars) {
        // Unboxes the Integer hardware level. LIMITED, FULL and LEVEL_3 count as supported, while
        // LEGACY and any other value do not.
        int deviceLevel = chars.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (deviceLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            LogUtil.debug("CameraUtils", "Camera has LEGACY Camera2 support");
            return false;
        } else if (deviceLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED) {
            LogUtil.debug("CameraUtils", "Camera has LIMITED Camera2 support");
            return true;
        } else if (deviceLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL) {
            LogUtil.debug("CameraUtils", "Camera has FULL Camera2 support");
            return true;
        } else if (deviceLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3) {
            LogUtil.debug("CameraUtils", "Camera has level 3 FULL Camera2 support");
            return true;
        } else {
            LogUtil.debug("CameraUtils", "Camera has unknown Camera2 support: " + deviceLevel);
            return false;
        }
    }

    /**
     * Determines if the device is in a portrait orientation.
     * @param context Context of current activity
     * @return true, if device is in portrait mode
     */
    public static boolean isPortrait(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Only ORIENTATION_PORTRAIT counts, so landscape and undefined orientations both return
        // false.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
