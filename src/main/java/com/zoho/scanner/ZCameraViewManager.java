/*
 * Hosts one camera preview as the first child of this FrameLayout and forwards configuration,
 * lifecycle, focus and capture calls to it. Every constructor runs initCamera, which attaches a
 * CameraX-based view when the video flag is set, otherwise the Camera2 view when the device
 * supports it, otherwise the older camera view. Later calls mostly decide where to route by
 * testing whether child 0 is a ZCameraTwoView. Both preview views are built lazily by their public
 * getters, so calling a getter can create a view that is never attached. Some settings are also
 * kept in public fields for the getter methods, while others are only forwarded to the view.
 */
package com.zoho.scanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.module.custommodule.details.viewmodel.LogUtil;
import com.zoho.scanner.camera.CameraPreview;
import com.zoho.scanner.camera.DrawView;
import com.zoho.scanner.cameratwo.FocusCaptureCallback;
import com.zoho.scanner.cameratwo.ZCameraTwoView;
import com.zoho.scanner.ratio.AspectRatio;
import com.zoho.scanner.xcamera.CameraXManager;

import app.camera.CameraUtils;
import app.camera.scanner.CameraPreviewCallback;
import app.camera.scanner.CameraSource;
import app.camera.scanner.ZCameraView;

import callbacks.AutoFrameListener;
import callbacks.BarcodeDataCallback;
import callbacks.CameraRawImageCallback;
import callbacks.FlashListener;
import callbacks.ImageCaptureCallback;
import callbacks.VideoRecordCallback;

import cameramode.CameraModeStore;

@androidx.annotation.RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ZCameraViewManager extends FrameLayout {
    public ZCameraView zCameraView;
    public ZCameraTwoView zCameraTwoView;
    /**
     * Created by initCamera only when the device reports a camera; otherwise it stays null and
     * getCurrentCameraMode cannot be used.
     */
    public CameraModeStore cameraView;
    public int cameraFacing;
    public FlashListener flashListener;
    public int edgeFrameQueueCountAutoMode;
    public AutoFrameListener autoFrameTrigger;
    public String captionTitle;
    public boolean captionLayoutVisible;
    /**
     * Set to 10 by every constructor; in this class it is only read through getFrame.
     */
    public int frame;
    public ImageCaptureCallback imageCaptureCallback;
    public CameraRawImageCallback rawImageCallback;
    public CameraXManager cameraXManager;
    /**
     * Unboxed in several if tests, so a null here throws; the constructors set it to FALSE before
     * initCamera reads it.
     */
    public Boolean isVideoModeOn;

    public ZCameraViewManager(Context context) {
        super(context);
        isVideoModeOn = Boolean.FALSE;
        frame = 10;
        // Must run after the field defaults above, because initCamera reads the video flag to
        // choose which view to attach.
        initCamera();
    }

    public ZCameraViewManager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        isVideoModeOn = Boolean.FALSE;
        frame = 10;
        initCamera();
    }

    public ZCameraViewManager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isVideoModeOn = Boolean.FALSE;
        frame = 10;
        initCamera();
    }

    @Override
    public final void onLayout(boolean b, int l, int t, int r, int b1) {
        super.onLayout(b, l, t, r, b1);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        System.gc();
    }


    /**
     * Built on first use with the video flag value current at that moment, and reused afterwards.
     */
    private CameraXManager getCameraXManager() {
        if (cameraXManager == null) {
            cameraXManager = new CameraXManager(getContext(), getIsVideoModeOn());
        }
        return cameraXManager;
    }

    /**
     * Returns the view initCamera attached, or null when nothing was attached; null fails every
     * instanceof test, so callers then fall through to the ZCameraView branch.
     */
    private View getCurrentAttachedView() {
        return this.getChildAt(0);
    }

    //set aspect ratio to the camera view
    public void setAspectRatio(String aspectRatio) {
        AspectRatio ratio = AspectRatio.parse(aspectRatio);
        // Dispatch rule used by most methods here: only an attached ZCameraTwoView takes the first
        // branch; any other child, the CameraX view included, routes to getzCameraView, which
        // builds that view if it does not exist yet.
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setCameraRatio(ratio);
        else
            getzCameraView().setCameraRatio(ratio);
    }

    //set auto capture to camera view
    public void setAutoCapture(boolean autoCapture) {
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setAutoCapture(autoCapture);
        else
            getzCameraView().setAutoCapture(autoCapture);
    }

    //set caption layout visibility to camera view
    public void setCaptionLayoutVisible(boolean mCaptionLayoutVisible) {
        this.captionLayoutVisible = mCaptionLayoutVisible;
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setCaptionLayout(captionLayoutVisible);
        else
            getzCameraView().setCaptionLayout(captionLayoutVisible);
    }

    //set caption text to camera view.
    public void setCaptionTitle(@NonNull String title){
        this.captionTitle = title;
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setCaptionTitle(captionTitle);
        else
            getzCameraView().setCaptionTitle(captionTitle);
    }

    //set number of frame we need to wait for creating edge borders for auto mode only.
    public void setEdgeFrameQueue(int edgeFrameQueueCount) {
        // The cached count is what getmEdgeFrameQueueCountAutoMode returns, while
        // getEdgeFrameQueue asks the view; for the older view they differ until this runs, for
        // example 0 cached against the view's default of 5.
        this.edgeFrameQueueCountAutoMode = edgeFrameQueueCount;
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setEdgeFrameQueue(edgeFrameQueueCount);
        else
            getzCameraView().setEdgeFrameQueue(edgeFrameQueueCount);
    }

    //set edge color and border paint for the created edges.
    public void setEdgeBorderPaint(Paint edgeBorderPaint) {
        // The paint and the barcode callback below are forwarded without being cached, so this
        // class has no getter for them.
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setEdgeBorderPaint(edgeBorderPaint);
        else
            getzCameraView().setEdgeBorderPaint(edgeBorderPaint);
    }

    //set function to get basic callback for raw image.
    public void setCameraRawImageCallBack(CameraRawImageCallback rawImageCallback) {
        this.rawImageCallback = rawImageCallback;
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setCameraRawImageCallBack(this.rawImageCallback);
        else
            getzCameraView().setCameraRawImageCallBack(this.rawImageCallback);
    }

    //set function to get custom image.
    public void setImageCaptureCallback(ImageCaptureCallback ImageCaptureCallback) {
        this.imageCaptureCallback = ImageCaptureCallback;
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setImageCaptureCallback(imageCaptureCallback);
        else
            getzCameraView().setImageCaptureCallback(imageCaptureCallback);
    }

    //set barcode callback
    public void setBarcodeResultCallback(BarcodeDataCallback barcodeCallback) {
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setBarcodeCallback(barcodeCallback);
        else
            getzCameraView().setBarcodeCallback(barcodeCallback);
    }

    //set camera auto frame callback
    @SuppressLint("NewApi")
    public void setAutoFrameListener(@NonNull AutoFrameListener autoFrameTrigger) {
        this.autoFrameTrigger = autoFrameTrigger;
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setAutoFrameListener(autoFrameTrigger);
        else
            getzCameraView().setAutoFrameListener(autoFrameTrigger);
    }

    private Boolean getIsVideoModeOn() {
        return isVideoModeOn;
    }

    private void setIsVideoModeOn(Boolean videoModeOn) {
        isVideoModeOn = videoModeOn;
    }

    //set camera flash by default
    public void setFlashEnable(boolean enable) {
        // In video mode the CameraX manager takes the call and the attached-view test is skipped.
        if (getIsVideoModeOn()) {
            getCameraXManager().setFlashEnabled(enable);
        } else if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setCamera2FlashEnable(enable);
        else
            getzCameraView().setCameraFlash(enable);
    }

    //set camera flash callback
    public void setFlashListener(@NonNull FlashListener listener) {
        flashListener = listener;
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().setFlashListener(listener);
        else
            getzCameraView().setFlashListener(listener);
    }

    //set camera facing by default
    public void setCameraFacing(int facing)  {
        // Only facing value 1 is checked against the front-camera feature; without one the call
        // logs and returns before cameraFacing changes, so getmCameraFacing keeps the earlier
        // value.
        if (facing == 1) {
            PackageManager pm = this.getContext().getPackageManager();
            if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                LogUtil.error("ZCameraViewManager", "Front Camera not found in your device");
                return;
            }
        }
        cameraFacing = facing;
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView) {
            getzCameraTwoView().setCameraFacing(this.cameraFacing);
        } else {
            getzCameraView().setCameraFacing(this.cameraFacing);
        }

    }

    public void setLenceFacing(int facing) {
        // Outside video mode this call does nothing; the preview views get their facing through
        // setCameraFacing instead.
        if (getIsVideoModeOn()) {
            getCameraXManager().setCameraFacing(facing);
        }
    }

    //set camera mode
    public void setCameraMode(int cameraMode) {
        // Returns early when the stored mode already matches, so repeated calls with the same mode
        // never reach a view.
        if (getCurrentCameraMode() == cameraMode) {
            return;
        }
        // With Camera2 support the mode always goes to ZCameraTwoView, whatever is attached;
        // without it only an attached ZCameraView gets it and any other child sends it to
        // ZCameraTwoView, the reverse of the test used elsewhere.
        if (CameraUtils.hasCamera2Support(getContext())) {
            getzCameraTwoView().setScanMode(cameraMode);
        } else {
            if ((getCurrentAttachedView()) instanceof ZCameraView)
                getzCameraView().setScanMode(cameraMode);
            else
                getzCameraTwoView().setScanMode(cameraMode);
        }
    }

    /**
     * For the older view the processor reaches the camera source only when startCamera copies it
     * there, so it should be set before starting.
     */
    public final void setImageProcessor(androidx.camera.core.processing.util.a_2 imageProcessor) {
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().imageProcessor = imageProcessor;
        else
            getzCameraView().imageProcessor = imageProcessor;
    }

    public final void initCamera() {
        PackageManager pm = getContext().getPackageManager();
        // Without any camera feature the method logs and returns before creating the mode store or
        // adding a child, leaving cameraView null and no attached view.
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            cameraView = new CameraModeStore();
            // Mode 1 is saved and the store configured before any preview view is built.
            cameraView.saveMode(1, getContext());
            cameraView.configure(getContext(), false);
        } else {
            LogUtil.error("ZCameraViewManager", "Camera feature not found in your device");
            return;
        }

        View view = null;
        if (getIsVideoModeOn()) {
            LogUtil.debug("ZCameraViewManager", "ZCameraX  initiated");
            view = getCameraXManager();
        } else if (CameraUtils.hasCamera2Support(getContext())) {
            LogUtil.debug("ZCameraViewManager", "ZCamera v2 initiated");
            view = getzCameraTwoView();
        } else {
            LogUtil.debug("ZCameraViewManager", "ZCamera v1 initiated");
            view = getzCameraView();
        }
        // The chosen view becomes child 0, which getCurrentAttachedView reads for all later
        // routing; adding another child before it would change that routing.
        addView(view);
        requestLayout();
    }

    public final void stopCamera() {
        if (getIsVideoModeOn()) {
            getCameraXManager().stopCamera();
        } else if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().stopCamera();
        else {
            ZCameraView preview = getzCameraView();
            // The shared preview state is reset before the source is released.
            ZCameraView.resetPreviewState();
            CameraSource cameraSource = preview.cameraSource;
            if (cameraSource != null) {
                // Release happens under the source's own lock, and the active reference is cleared
                // so a later stop or release skips it; preparedCameraSource is left in place,
                // which lets startCamera resume with it.
                synchronized (cameraSource.cameraLock) {
                    cameraSource.release();
                }
                preview.cameraSource = null;
            }
            if (preview.textLayout.getVisibility() == View.VISIBLE) {
                preview.setTextLayoutVisibility(View.GONE);
            }
            // Unlike releaseCamera, stopping also zeroes the last capture time and resets the
            // frame queue to 10, so these counters start over on the next start.
            preview.lastCaptureTime = 0L;
            preview.resetFrameQueue(10);
        }
    }

    public final void releaseCamera() {
        if (getIsVideoModeOn()) {
            getCameraXManager().releaseCamera();
        } else if ((getCurrentAttachedView()) instanceof ZCameraTwoView) {
            ZCameraTwoView preview = getzCameraTwoView();
            // Closing the device and releasing resources share cameraStateLock, and closeCamera is
            // skipped when no device is open.
            synchronized (preview.cameraStateLock) {
                if (preview.cameraDevice != null) {
                    preview.closeCamera();
                }
                preview.releaseResources();
            }
            View textLayout = preview.textLayout;
            if (textLayout != null && textLayout.getVisibility() == View.VISIBLE) {
                preview.setTextLayoutVisibility(View.GONE);
            }
        } else {
            // ZCameraView is handled through its CameraPreview type here, which compiles because
            // ZCameraView is assignable to CameraPreview.
            CameraPreview preview = getzCameraView();
            ZCameraView.resetPreviewState();
            CameraSource cameraSource = preview.cameraSource;
            if (cameraSource != null) {
                synchronized (cameraSource.cameraLock) {
                    cameraSource.release();
                }
                preview.cameraSource = null;
            }
            if (preview.textLayout.getVisibility() == View.VISIBLE) {
                preview.setTextLayoutVisibility(View.GONE);
            }
        }
    }

    public final void startCamera() {
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().startCamera();
        else {
            ZCameraView preview = getzCameraView();
            // Uses the source prepared when getzCameraView built the view; when it is null, for
            // example after a failed start, the call does nothing.
            CameraSource cameraSource = preview.preparedCameraSource;
            if (cameraSource != null) {
                try {
                    // The preview callback is created once and kept on the source across restarts.
                    if (cameraSource.previewCallback == null) {
                        cameraSource.previewCallback = new CameraPreviewCallback(preview);
                    }
                    cameraSource.previewEnabled = true;
                    preview.cameraSource = cameraSource;
                    cameraSource.imageProcessor = preview.imageProcessor;
                    // startIfReady is called last, after the source, callback, processor and
                    // request flag are all in place.
                    preview.startRequested = true;
                    preview.startIfReady();
                } catch (Exception ex) {
                    LogUtil.logException(ex, "ZCameraView", "Unable to start camera source.");
                    // On failure the prepared source is released under its lock and dropped;
                    // nothing in this class prepares another while the same view is kept, so later
                    // starts do nothing.
                    CameraSource failedSource = preview.preparedCameraSource;
                    synchronized (failedSource.cameraLock) {
                        failedSource.release();
                    }
                    preview.preparedCameraSource = null;
                }
            }
        }
    }

    public final void capturePicture() {
        // Reads the field directly rather than through getIsVideoModeOn; the result is the same.
        if (isVideoModeOn) {
            getCameraXManager().capture();
        } else if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            getzCameraTwoView().scheduleStillCapture();
        else
            getzCameraView().capturePicture();
    }

    public int getFrame() {
        return frame;
    }

    public void setVideoRecordCallBack(VideoRecordCallback callBack) {
        if (getIsVideoModeOn()) {
            getCameraXManager().setVideoCaptureCallBack(callBack);
        }
    }

    //get current camera ui mode.
    public int getCurrentCameraMode() {
        // Requires initCamera to have created cameraView, which only happens on a device that
        // reports a camera.
        return cameraView.getCameraMode(getContext());
    }

    //get current camera facing getting by deafult
    public int getmCameraFacing() {
        return cameraFacing;
    }

    //get camera flash callback
    public FlashListener getmCameraFlashListener() {
        return flashListener;
    }

    //get current caption text
    public String getmCaptionText() {
        return captionTitle;
    }

    public int getmEdgeFrameQueueCountAutoMode() {
        return edgeFrameQueueCountAutoMode;
    }

    //get how many frames we have to wait for creating edge borders on screen for auto mode only
    public int getEdgeFrameQueue() {
        // Reads the live value from the view rather than the cached field.
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView)
            return getzCameraTwoView().getEdgeFrameQueue();
        else
            return getzCameraView().getEdgeFrameQueue();
    }

    //get auto frame callback
    public AutoFrameListener getmAutoFrameTrigger() {
        return autoFrameTrigger;
    }

    //get image capture callback.
    public ImageCaptureCallback getmImageCaptureCallback() {
        return imageCaptureCallback;
    }

    //get raw image callback.
    public CameraRawImageCallback getmRawImageCallback() {
        return rawImageCallback;
    }

    //created  instance for ZCameraTwoView class. So here we can avoid instance creation code everywhere.
    public ZCameraTwoView getzCameraTwoView() {
        // Built once and reused; this getter does not attach the view, so calling it while another
        // view is attached only creates a detached instance.
        if (zCameraTwoView == null) {
            zCameraTwoView = new ZCameraTwoView(getContext());
        }

        return zCameraTwoView;
    }

    //created  instance for ZCameraView class. So here we can avoid instance creation code everywhere.
    public ZCameraView getzCameraView() {
        if (zCameraView == null) {
            Context context = getContext();
            // The context must be an Activity: it is cast below, and any other context type throws
            // ClassCastException.
            ZCameraView preview = new ZCameraView(context);
            preview.captureRetryLimit = 5;
            preview.frameCounter = 0;
            preview.frameLimit = 10;
            preview.edgeFrameQueueCount = 5;
            preview.isFirstFrame = Boolean.TRUE;
            preview.mainHandler = new Handler();
            Activity activity = preview.activity = (Activity) context;
            preview.cameraModeStore = new CameraModeStore();
            // Without camera permission the hosting activity is closed.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(preview.getContext(), preview.getContext().getString(R.string.user_permission_error), Toast.LENGTH_LONG).show();
                // finish only asks the activity to close; building continues and the view is still
                // returned.
                preview.activity.finish();
            }
            preview.cameraMode = 1;
            preview.cameraModeStore = new CameraModeStore();
            preview.getResources().getDisplayMetrics();
            Activity previewActivity = preview.activity;
            CameraSource cameraSource = new CameraSource();
            // This check comes after the cast, so it only catches a null activity, not a wrong
            // context type.
            if (previewActivity == null) {
                throw new IllegalArgumentException("No context supplied.");
            }
            cameraSource.activity = previewActivity;
            cameraSource.facing = 0;
            // Focus mode is "auto" when the device manufacturer equals, ignoring case, a
            // manufacturer name held in resources, and "continuous-picture" otherwise.
            cameraSource.focusMode = Build.MANUFACTURER.equalsIgnoreCase(preview.getResources().getString(R.string.samsung_device)) ? "auto"
                    : "continuous-picture";
            cameraSource.frameRate = 2.0F;
            // Kept as the prepared source; startCamera later makes it the active source of the
            // view.
            preview.preparedCameraSource = cameraSource;
            // The older view saves its mode only when Camera2 is absent, which is the case where
            // initCamera attaches it outside video mode.
            if (!CameraUtils.hasCamera2Support(preview.getContext())) {
                preview.cameraModeStore.saveMode(preview.cameraMode, preview.getContext());
                preview.cameraModeStore.configure(preview.getContext(), false);
            }
            zCameraView = preview;
        }

        return zCameraView;
    }

    public final void focusOnTouch(MotionEvent event, float x, float y) {
        if ((getCurrentAttachedView()) instanceof ZCameraTwoView) {
            final ZCameraTwoView zCameraView = getzCameraTwoView();
            // No touch focus without an open session, or while torchEnabled is set; resetFocus
            // sets that flag when it starts a still capture.
            if (zCameraView.captureSession == null || zCameraView.torchEnabled) {
                return;
            }
            try {
                // A null event is accepted and treated like a press, so callers can focus a point
                // without a touch; actions other than ACTION_DOWN are ignored.
                if (event != null && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return;
                }
                // autoCapture serves here as the tap-focus guard: it is set before the request is
                // sent and cleared if sending throws.
                if (zCameraView.autoCapture) {
                    LogUtil.debug("ZCameraView2", "Manual focus already engaged");
                    return;
                }
                zCameraView.autoCapture = true;
                zCameraView.drawView.focusVisible = true;
                zCameraView.drawView.setFocusPoint((int) x, (int) y);

                Rect sensorArraySize = zCameraView.cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                if (sensorArraySize != null) {
                    int regionSize = 150;
                    // View x is scaled by the sensor height and y by the sensor width; for a
                    // 1080x1920 view and a 4000x3000 array, a tap at (540, 960) gives focusX 1500
                    // and focusY 2000, so the region starts at (1350, 1850).
                    int focusX = (int) (x / zCameraView.getWidth() * sensorArraySize.height());
                    int focusY = (int) (y / zCameraView.getHeight() * sensorArraySize.width());
                    int left = Math.max(focusX - regionSize, 0);
                    // Left and top are clamped at 0, so a tap near an edge, such as x 50 giving
                    // focusX 138, still yields a 300x300 region starting at 0.
                    int top = Math.max(focusY - regionSize, 0);

                    // The weight is one below the maximum metering weight, that is 999 of 1000.
                    MeteringRectangle meteringRectangle = new MeteringRectangle(left, top, 2 * regionSize, 2 * regionSize, MeteringRectangle.METERING_WEIGHT_MAX - 1);
                    CameraCaptureSession.CaptureCallback captureCallback = new FocusCaptureCallback(zCameraView);

                    // The repeating preview is stopped before the single focus request; nothing in
                    // this method starts it again.
                    zCameraView.captureSession.stopRepeating();

                    // Any running AF trigger is cancelled and AF switched off before the new
                    // region and trigger are applied.
                    zCameraView.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                    zCameraView.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);

                    // The region is set only when the camera reports at least one AF region;
                    // otherwise the trigger runs without a region.
                    if (zCameraView.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) != null) {
                        if (zCameraView.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) >= 1) {
                            zCameraView.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{meteringRectangle});
                        }
                    }

                    zCameraView.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

                    zCameraView.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                    zCameraView.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
                    // The tag is attached to the built request, so code that reads request tags
                    // can tell this focus capture apart.
                    zCameraView.previewRequestBuilder.setTag("FOCUS_TAG");

                    // previewRequestBuilder is changed in place, so these AF settings stay in it
                    // for any later request built from the same builder.
                    zCameraView.captureSession.capture(zCameraView.previewRequestBuilder.build(), captureCallback, zCameraView.backgroundHandler);
                }
            } catch (Exception ex) {
                LogUtil.debug("ZCameraView2", "focusOnTouch: " + ex.getMessage());
                // Cleared so a later tap can try again.
                zCameraView.autoCapture = false;
                ex.printStackTrace();
            }

        } else {
            final ZCameraView preview = getzCameraView();
            // Check for touch event action and proceed accordingly.
            if (event != null && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return;
            }
            // Tap focus is ignored while a capture focus (focusStarted) or another tap focus
            // (focusInProgress) is running.
            if (preview.focusStarted || preview.focusInProgress) {
                return;
            }
            preview.focusInProgress = true;
            // Move focus UI to touch location.
            preview.drawView.focusVisible = true;
            preview.drawView.setFocusPoint((int) x, (int) y);
            // Passes false, where resetFocus passes true to the same call.
            preview.triggerAutoFocus(false);
        }
    }


    /**
     * Starts a capture rather than only clearing focus: it hides the focus marker and path, marks
     * a capture as running, notifies the auto frame listener, then schedules a still capture on
     * the Camera2 view or runs autofocus with true on the older view.
     */
    public final void resetFocus() {

        if ((getCurrentAttachedView()) instanceof ZCameraTwoView) {

            final ZCameraTwoView preview = getzCameraTwoView();
            ImageCaptureCallback processedImageCallback = preview.getImageCaptureCallback();
            CameraRawImageCallback rawImageCallback = preview.rawImageCallback;
            DrawView drawView = preview.drawView;
            // Nothing happens unless at least one of the two image callbacks is set.
            if (processedImageCallback == null && rawImageCallback == null) {
                return;
            }

            // torchEnabled is the capture-running guard: a second call while it is set returns
            // here, and focusOnTouch also refuses taps.
            if (preview.torchEnabled) {
                return;
            }

            ZCameraTwoView.releasePreview();
            drawView.focusVisible = false;
            preview.setPath(null);
            drawView.invalidate();
            // The flag is set before the listener and scheduleStillCapture run, so a call back
            // into this method from them returns early.
            preview.torchEnabled = true;
            if (preview.autoFrameTrigger != null) {
                preview.autoFrameTrigger.onCaptureStarted();
            }
            preview.scheduleStillCapture();

        } else {
            final ZCameraView preview = getzCameraView();
            ImageCaptureCallback processedImageCallback = preview.getImageCaptureCallback();
            CameraRawImageCallback rawImageCallback = preview.rawImageCallback;
            DrawView drawView = preview.drawView;
            if (processedImageCallback == null && rawImageCallback == null) {
                return;
            }

            // focusStarted is the capture guard for the older view; it also blocks tap focus in
            // focusOnTouch.
            if (preview.focusStarted) {
                return;
            }

            drawView.focusVisible = false;
            preview.setPath(null);
            drawView.invalidate();
            // Set before notifying the listener and starting autofocus, so repeated calls return
            // early from the check above.
            preview.focusStarted = true;
            if (preview.autoFrameTrigger != null) {
                preview.autoFrameTrigger.onCaptureStarted();
            }

            LogUtil.debug("ScanTracker", "Focus init");
            preview.triggerAutoFocus(true);
        }
    }
}
