/*
 * Opens and configures a camera through the legacy android.hardware.Camera API for a scanning
 * screen, and handles its autofocus and picture callbacks. openCamera finds the camera with the
 * requested facing and groups its preview and picture sizes by aspect ratio. It then picks sizes,
 * rotation, fps range, formats, focus and flash, queues four preview buffers and stores the camera
 * in the camera field. AutoFocusCallbackImpl uses setFocusMode to try other focus modes after a
 * failed focus, and PictureCallbackImpl passes the JPEG and its EXIF rotation to the capture
 * listener before restarting the preview. setFlashMode, setFocusMode, the restart after a picture
 * and release all synchronize on cameraLock, but openCamera does not take it.
 */
package app.camera.scanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.RequiresPermission;
import androidx.collection.ArrayMap;
import androidx.exifinterface.media.ExifInterface;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.module.custommodule.details.viewmodel.LogUtil;
import com.zoho.scanner.camera.Camera1TextureView;
import com.zoho.scanner.camera.CameraPreview;
import com.zoho.scanner.ratio.AspectRatio;

import capture.PreviewCallback;
import display.ScreenUtils;
import geometry.AspectRatioGroups;
import geometry.Resolution;
import polygon.CachedBitmap;
import settings.CameraModeStore;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class CameraSource {
    @SuppressLint("MissingPermission")
    @RequiresPermission("android.permission.CAMERA")
    public Camera1TextureView textureView;
    /**
     * Supported preview sizes grouped by aspect ratio; each openCamera clears and refills it, and
     * lookups use CameraPreview.aspectRatio as the key.
     */
    public final AspectRatioGroups previewSizes = new AspectRatioGroups();

    /**
     * Supported picture sizes grouped by aspect ratio; each openCamera clears and refills it in
     * the same way as the preview sizes.
     */
    public final AspectRatioGroups pictureSizes = new AspectRatioGroups();

    public androidx.camera.core.processing.util.a_2 sizeSelector;

    /**
     * Monitor held by setFlashMode, setFocusMode, the preview restart after a picture and release,
     * so those steps never run against a camera that another thread is releasing.
     */
    public final Object cameraLock = new Object();

    /**
     * Assigned only at the end of a successful openCamera and set back to null by release; the
     * locked methods treat null as "no camera" and do nothing.
     */
    public Camera camera;

    /**
     * Camera.CameraInfo facing value that openCamera matches; 0 is CAMERA_FACING_BACK.
     */
    public int facing = 0;

    /**
     * Cleared as soon as a picture arrives and set again just before the preview is restarted.
     */
    public boolean previewActive = true;

    /**
     * Target frames per second; openCamera multiplies it by 1000 because the API reports fps
     * ranges in thousandths.
     */
    public float requestedFps = 30.0f;

    /**
     * Requested focus mode before openCamera; afterwards it holds the mode the camera parameters
     * actually report, and setFocusMode updates it on success.
     */
    public String focusMode = null;

    /**
     * Requested flash mode before openCamera; afterwards it holds the mode the parameters report,
     * and setFlashMode updates it on success.
     */
    public String flashMode = null;

    /**
     * Maps each preview buffer array to the ByteBuffer that wraps it; createBuffer fills it and
     * release empties it.
     */
    public final HashMap bytesToByteBuffer = new HashMap();

    /**
     * Handles autofocus results through the helper's camera source and listener; while helper is
     * null it ignores every result.
     */
    public final class AutoFocusCallbackImpl implements Camera.AutoFocusCallback {
        public PreviewHelper helper;

        @Override
        public final void onAutoFocus(boolean success, Camera camera) {
            PreviewHelper previewHelper = this.helper;
            if (previewHelper != null) {
                ArrayList<String> focusModes;
                Context context = previewHelper.context;
                // After a failed focus, the camera switches to the first mode in the list that
                // setFocusMode accepts. Unsupported modes return false and the loop moves on, so
                // if none is accepted the focus mode stays as it was.
                if (!success) {
                    String manufacturer = Build.MANUFACTURER;
                    if (manufacturer.equalsIgnoreCase(context.getResources().getString(R.string.samsung_device)) && manufacturer.equalsIgnoreCase(context.getResources().getString(R.string.xiaomi_device))) {
                        focusModes = new ArrayList<>(Arrays.asList(new String[]{"auto", "continuous-picture", "fixed"}));
                    } else {
                        focusModes = new ArrayList<>(Arrays.asList(new String[]{"continuous-picture", "auto", "fixed"}));
                    }
                    // Try the fallback focus modes in order until one is accepted
                    Iterator<String> iterator = focusModes.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            if (previewHelper.cameraSource.setFocusMode(iterator.next())) {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // The listener gets the original result whether or not a fallback mode was
                // applied.
                previewHelper.focusListener.onFocusResult(success);
            }
        }
    }

    public final class NoopShutterCallback implements Camera.ShutterCallback {
        @Override
        public final void onShutter() {
        }
    }

    /**
     * Receives the JPEG bytes from takePicture, hands them to the capture listener and then
     * restarts the preview, because the legacy camera stops previewing after it takes a picture.
     */
    public final class PictureCallbackImpl implements Camera.PictureCallback {
        public CaptureListener listener;

        @Override
        public final void onPictureTaken(byte[] data, Camera camera) {
            CaptureListener captureListener = this.listener;
            if (captureListener != null) {
                int exifRotation;
                previewActive = false;
                // The listener is cast to ActionButtonClickListener, so any other CaptureListener
                // implementation throws ClassCastException here.
                ActionButtonClickListener actionButtonClickListener = (ActionButtonClickListener) captureListener;
                actionButtonClickListener.captureTime = System.currentTimeMillis();
                LogUtil.debug("ScanTracker", "takePicture:" + actionButtonClickListener.captureTime);
                if (actionButtonClickListener.getImageCaptureCallback() != null) {
                    CameraModeStore cameraModeStore = actionButtonClickListener.cameraModeStore;
                    Context context = actionButtonClickListener.getContext();
                    cameraModeStore.getClass();
                    // In mode 1 the image passed on is the texture view's current bitmap, stamped
                    // with the capture time. In any other mode, each non-null entry in the shared
                    // callback list is told a picture was captured, and the listener is marked as
                    // capturing.
                    if (CameraModeStore.getMode(context) == 1) {
                        CachedBitmap cachedBitmap = new CachedBitmap();
                        cachedBitmap.bitmap = actionButtonClickListener.getTextureView().getBitmap();
                        cachedBitmap.timestamp = actionButtonClickListener.captureTime;
                        if (actionButtonClickListener.getImageCaptureCallback() != null) {
                            LogUtil.debug("ScanTracker", "onPreviewImageCaptured:" + actionButtonClickListener.captureTime);
                            actionButtonClickListener.getImageCaptureCallback().onPreviewImageCaptured(cachedBitmap);
                        } else {
                            // No callback will take the bitmap, so it is recycled here.
                            ActionButtonClickListener.recycleBitmap(cachedBitmap.bitmap);
                        }
                        actionButtonClickListener.capturing = false;
                    } else {
                        Iterator<PreviewCallback> iterator = SharedListHolder.getInstance().items.iterator();
                        while (iterator.hasNext()) {
                            PreviewCallback callback = iterator.next();
                            if (callback != null) {
                                actionButtonClickListener.capturing = true;
                                callback.onPictureCaptured();
                            }
                        }
                    }
                }
                byte[] imageData = data;
                ActionButtonClickListener target = actionButtonClickListener;
                try {
                    // EXIF orientation maps to degrees as ROTATE_90 to 90, ROTATE_180 to 180 and
                    // ROTATE_270 to 270. Any other value, a missing tag, or an IOException while
                    // reading gives 0.
                    int exifOrientation = new ExifInterface(new ByteArrayInputStream(imageData)).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
                    if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        exifRotation = 180;
                    } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        exifRotation = 90;
                    } else if (exifOrientation != ExifInterface.ORIENTATION_ROTATE_270) {
                        exifRotation = 0;
                    } else {
                        exifRotation = 270;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    exifRotation = 0;
                }
                target.imageRotation = exifRotation;
                // The raw JPEG bytes and the listener go to an AsyncTask on the shared thread
                // pool, with the capture time as its argument, so that work runs off the camera
                // callback thread.
                new ActionButtonClickListener.AttachmentPreview(data, actionButtonClickListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, Long.valueOf(actionButtonClickListener.captureTime));
            }
            // The preview restarts only if release has not already cleared the camera; a failure
            // shows a toast instead of propagating.
            synchronized (cameraLock) {
                CameraSource cameraSource = CameraSource.this;
                if (cameraSource.camera != null) {
                    try {
                        previewActive = true;
                        cameraSource.camera.startPreview();
                    } catch (RuntimeException e) {
                        Toast.makeText(CameraSource.this.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Marker type with no methods; PictureCallbackImpl requires the actual object to be an
     * ActionButtonClickListener.
     */
    public interface CaptureListener {
    }

    /**
     * Supplies the window service, shared preferences, the orientation check and the toast
     * context; openCamera needs it to be set.
     */
    public Activity activity;

    /**
     * Preview size chosen by the latest openCamera; createBuffer sizes the callback buffers from
     * it.
     */
    public Resolution previewSize;

    /**
     * Opens the first camera whose facing matches and configures sizes, orientation, fps, formats,
     * focus and flash. It throws if no camera matches or no fps range exists. The opened camera is
     * kept in this.camera so release() frees it.
     */
    public final Camera openCamera() {
        int requestedFacing = this.facing;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // Stays -1 when no camera has the requested facing, which skips setup and reaches the
        // "Could not find requested camera" exception.
        int cameraId = -1;
        int i = 0;
        while (true) {
            if (i >= numberOfCameras) {
                break;
            }
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == requestedFacing) {
                cameraId = i;
                break;
            }
            i++;
        }
        if (cameraId != -1) {
            // From this point, any RuntimeException releases the camera before it is rethrown, so
            // a failed setup does not leave the device held open.
            Camera camera = Camera.open(cameraId);
            try {
            if (cameraInfo.canDisableShutterSound) {
                camera.enableShutterSound(false);
            }
            Camera.Parameters parameters = camera.getParameters();
            AspectRatioGroups aspectRatioGroups = this.previewSizes;
            ArrayMap<AspectRatio, SortedSet<Resolution>> previewSizeMap = aspectRatioGroups.sizesByRatio;
            // Both size groups are cleared before refilling, so a second openCamera does not mix
            // in sizes from an earlier camera.
            aspectRatioGroups.sizesByRatio.clear();
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                aspectRatioGroups.add(new Resolution(size.width, size.height));
            }
            AspectRatioGroups pictureSizeGroups = this.pictureSizes;
            ArrayMap<AspectRatio, SortedSet<Resolution>> pictureSizeMap = pictureSizeGroups.sizesByRatio;
            pictureSizeGroups.sizesByRatio.clear();
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {
                pictureSizeGroups.add(new Resolution(size.width, size.height));
            }
            WindowManager windowManager = (WindowManager) this.activity.getSystemService("window");
            // Without a window manager the display is treated as unrotated.
            int rotation = windowManager != null ? windowManager.getDefaultDisplay().getRotation() : 0;
            int degrees = 0;
            if (rotation != 0) {
                if (rotation == 1) {
                    degrees = 90;
                } else if (rotation == 2) {
                    degrees = 180;
                } else if (rotation == 3) {
                    degrees = 270;
                } else {
                    LogUtil.error("OpenCameraSource", "Bad rotation value: " + rotation);
                }
            }
            Camera.CameraInfo openedCameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, openedCameraInfo);
            // Example: a back camera with orientation 90 and display rotation 1 (90 degrees) gives
            // (90 - 90 + 360) % 360 = 0 for both display orientation and picture rotation. A front
            // camera with orientation 270 on an unrotated display gives picture rotation 270 and
            // display orientation (360 - 270) % 360 = 90, which undoes the mirroring.
            if (openedCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                int mirrored = (openedCameraInfo.orientation + degrees) % 360;
                degrees = mirrored;
                rotation = (360 - mirrored) % 360;
            } else {
                rotation = ((openedCameraInfo.orientation - degrees) + 360) % 360;
                degrees = rotation;
            }
            camera.setDisplayOrientation(rotation);
            parameters.setRotation(degrees);
            // The display orientation is saved in private preferences so other code can read it
            // after the camera is opened.
            this.activity.getSharedPreferences("ZOHO_CAMERA_STORAGE", Context.MODE_PRIVATE).edit().putInt("CAMERA_ORIENTATION", rotation).apply();
            Set<Resolution> set = previewSizeMap.get(CameraPreview.aspectRatio);
            // The map lookup failed, so no key equals the current ratio; the loop therefore runs
            // to the end, and the last ratio group becomes both CameraPreview.aspectRatio and the
            // preview size set.
            if (set == null) {
                AspectRatio aspectRatio = null;
                Iterator<AspectRatio> ratioIterator = previewSizeMap.keySet().iterator();
                while (true) {
                    if (!ratioIterator.hasNext()) {
                        break;
                    }
                    aspectRatio = ratioIterator.next();
                    if (aspectRatio.equals(CameraPreview.aspectRatio)) {
                        break;
                    }
                }
                CameraPreview.aspectRatio = aspectRatio;
                set = previewSizeMap.get(aspectRatio);
            }
            Iterator<Resolution> sizeIterator = set.iterator();
            int width = this.textureView.getWidth();
            int height = this.textureView.getHeight();
            Resolution previewCandidate = null;
            // Align the view's dimensions with the camera's size orientation
            if (!ScreenUtils.isPortrait(this.activity)) {
                int swap = height;
                height = width;
                width = swap;
            }
            // Takes the first size, in set order, that is at least as wide and tall as the view.
            // If none is large enough, the last size in the set is used.
            while (sizeIterator.hasNext()) {
                previewCandidate = sizeIterator.next();
                if (width <= previewCandidate.width && height <= previewCandidate.height) {
                    break;
                }
            }
            this.previewSize = previewCandidate;
            SortedSet<Resolution> ratioPictureSizes = pictureSizeMap.get(CameraPreview.aspectRatio);
            if (ratioPictureSizes == null) {
                // With no picture sizes for the chosen ratio, the last ratio group in the map is
                // used instead.
                ratioPictureSizes = pictureSizeMap.valueAt(pictureSizeMap.size() - 1);
            }
            ArrayList<Resolution> arrayList = new ArrayList<>();
            for (Resolution pictureSize : ratioPictureSizes) {
                arrayList.add(pictureSize);
                LogUtil.debug("quality", "Camera v1:" + pictureSize.toString());
            }
            Resolution chosenPictureSize = this.sizeSelector != null ? androidx.camera.core.processing.util.a_2.e(arrayList) : ratioPictureSizes.last();
            LogUtil.debug("quality", "Camera v1: Chosen" + chosenPictureSize.toString());
            Resolution preview = this.previewSize;
            parameters.setPreviewSize(preview.width, preview.height);
            parameters.setPictureSize(chosenPictureSize.width, chosenPictureSize.height);
            // Example: 30 fps gives 30000. Range [15000, 30000] scores 15000 + 0 = 15000 and
            // [30000, 30000] scores 0, so the fixed range wins. On a tie the first range listed is
            // kept, because the comparison is strict.
            int targetFps = (int) (this.requestedFps * 1000.0f);
            int minDiff = Integer.MAX_VALUE;
            int[] bestRange = null;
            for (int[] range : camera.getParameters().getSupportedPreviewFpsRange()) {
                int diff = Math.abs(targetFps - range[0]) + Math.abs(targetFps - range[1]);
                if (diff < minDiff) {
                    bestRange = range;
                    minDiff = diff;
                }
            }
            if (bestRange == null) {
                throw new RuntimeException("Could not find suitable preview frames per second range.");
            }
            parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
            // A fixed range is replaced by the first supported variable range
            if (bestRange[0] == bestRange[1]) {
                Iterator<int[]> rangeIterator = parameters.getSupportedPreviewFpsRange().iterator();
                while (true) {
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    int[] candidate = rangeIterator.next();
                    int min = candidate[0];
                    int max = candidate[1];
                    if (min != max) {
                        parameters.setPreviewFpsRange(min, max);
                        break;
                    }
                }
            }
            // The EXIF read and createBuffer depend on these formats.
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setPreviewFormat(ImageFormat.NV21);
            // An unsupported requested focus mode leaves the parameters' current mode in place; in
            // both cases focusMode is then overwritten with what the parameters report.
            if (this.focusMode != null) {
                if (parameters.getSupportedFocusModes().contains(this.focusMode)) {
                    parameters.setFocusMode(this.focusMode);
                } else {
                    String msg = androidx.camera.camera2.internal.d.d(new StringBuilder("Camera focus mode: "), this.focusMode, " is not supported on this device.");
                    String errorMessage = "error: " + "OpenCameraSource" + ": " + msg;
                }
            }
            this.focusMode = parameters.getFocusMode();
            // Flash is applied only when the device lists flash modes and includes the requested
            // one.
            if (this.flashMode != null && parameters.getSupportedFlashModes() != null) {
                if (parameters.getSupportedFlashModes().contains(this.flashMode)) {
                    parameters.setFlashMode(this.flashMode);
                } else {
                    String msg2 = androidx.camera.camera2.internal.d.d(new StringBuilder("Camera flash mode: "), this.flashMode, " is not supported on this device.");
                    String errorMessage2 = "error: " + "OpenCameraSource" + ": " + msg2;
                }
            }
            this.flashMode = parameters.getFlashMode();
            camera.setParameters(parameters);
            // Preview frames go to frameCallback, and four buffers, each sized for the chosen
            // preview resolution, are queued for the camera to fill.
            camera.setPreviewCallback(this.frameCallback);
            camera.addCallbackBuffer(createBuffer(this.previewSize));
            camera.addCallbackBuffer(createBuffer(this.previewSize));
            camera.addCallbackBuffer(createBuffer(this.previewSize));
            camera.addCallbackBuffer(createBuffer(this.previewSize));
            this.camera = camera;
            return camera;
            } catch (RuntimeException e) {
                camera.release();
                throw e;
            }
        }
        throw new RuntimeException("Could not find requested camera.");
    }

    public FrameCallback frameCallback;

    /**
     * Sizes one NV21 frame plus one byte. NV21 uses 12 bits per pixel, so 640x480 gives 640 * 480
     * * 12 / 8 = 460800, plus 1 = 460801 bytes.
     */
    public final byte[] createBuffer(Resolution resolution) {
        byte[] buffer = new byte[((int) Math.ceil((long) (resolution.height * resolution.width * ImageFormat.getBitsPerPixel(ImageFormat.NV21)) / 8.0)) + 1];
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        if (byteBuffer.hasArray() && byteBuffer.array() == buffer) {
            // The wrapper is recorded under its backing array so a filled buffer can be matched
            // back to it; release clears these entries.
            this.bytesToByteBuffer.put(buffer, byteBuffer);
            return buffer;
        }
        throw new IllegalStateException("Failed to create valid buffer for camera source.");
    }

    /**
     * Applies a flash mode only when a camera is open and supports it, and updates flashMode only
     * on success; any exception, including a device that reports no flash modes, is printed and
     * ignored.
     */
    public final void setFlashMode(String mode) {
        synchronized (this.cameraLock) {
            try {
                if (this.camera != null) {
                    Camera.Parameters parameters = this.camera.getParameters();
                    if (parameters.getSupportedFlashModes().contains(mode)) {
                        parameters.setFlashMode(mode);
                        this.camera.setParameters(parameters);
                        this.flashMode = mode;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when a camera is open, mode is non-null and the device lists mode; only
     * then are focusMode and the camera parameters changed.
     */
    public final boolean setFocusMode(String mode) {
        boolean applied;
        synchronized (this.cameraLock) {
            if (this.camera == null || mode == null) {
                applied = false;
            } else {
                Camera.Parameters parameters = this.camera.getParameters();
                if (parameters.getSupportedFocusModes().contains(mode)) {
                    parameters.setFocusMode(mode);
                    this.camera.setParameters(parameters);
                    this.focusMode = mode;
                    applied = true;
                } else {
                    applied = false;
                }
            }
        }
        return applied;
    }

    /**
     * Stops the preview, detaches the preview callback and texture, then releases the camera and
     * clears the field, all under cameraLock. A failure while detaching the texture is logged and
     * release continues, and calling this with no open camera only clears the buffer map.
     */
    public final void release() {
        synchronized (this.cameraLock) {
            this.bytesToByteBuffer.clear();
            Camera camera = this.camera;
            if (camera != null) {
                camera.stopPreview();
                this.camera.setPreviewCallback(null);
                try {
                    this.camera.setPreviewTexture(null);
                } catch (Exception e) {
                    LogUtil.error("OpenCameraSource", "Failed to clear camera preview: " + e);
                }
                this.camera.release();
                this.camera = null;
            }
        }
    }
}
