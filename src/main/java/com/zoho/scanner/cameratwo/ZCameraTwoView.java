/*
 * Shows a Camera2 preview and takes still JPEG captures. openCamera picks a camera by list index,
 * reads its characteristics and builds a one-image JPEG ImageReader. It then opens the device, and
 * the device state callback builds a preview session whose repeating request feeds
 * captureCallback. That callback runs a small state machine on captureState, which ends in
 * scheduleStillCapture sending a still request to the reader. Each resulting image goes through
 * imageAvailableListener into an ImageProcessingTask, which decodes it and routes the bitmap to
 * the raw callback, the crop path or processCapturedFrame. cameraOpenCloseLock guards opening and
 * closing the device, sessionLock guards device and session setup, and the camera mode and flash
 * flag are read back from persistent storage on nearly every decision. startBackgroundThread must
 * run before openCamera, because the reader and the device callbacks are bound to
 * backgroundHandler.
 */
package com.zoho.scanner.cameratwo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.n;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.f0_2;
import com.zoho.finance.module.custommodule.details.viewmodel.LogUtil;
import com.zoho.scanner.ZCameraViewManager;
import com.zoho.scanner.ratio.AspectRatio;
import com.zoho.scanner.zocr.RecognitionIntent;

import app.attachments.CameraFragment;
import callbacks.AutoFrameListener;
import callbacks.BarcodeDataCallback;
import callbacks.CameraRawImageCallback;
import callbacks.FlashListener;
import callbacks.ImageCaptureCallback;
import callbacks.PreviewCallback;
import geometry.AspectRatioGroups;
import geometry.Resolution;
import polygon.CachedBitmap;
import preferences.CameraModeStore;
import app.camera.scanner.SharedListHolder;
import tasks.CaptureRunnable;
import app.camera.CameraUtils;
import utils.ImageCropper;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.SortedSet;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Fields such as activity, autoFitTextureView, aspectRatio, surfaceWidth, surfaceHeight,
 * textLayout and drawView are not declared in this class and resolve to CameraTwoPreview.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ZCameraTwoView extends CameraTwoPreview {
    private final static String TAG = "ZCameraView2";
    /**
     * Maps the display rotation index 0 to 3 to a degree value; createCameraPreviewSession adds it
     * to the sensor orientation to get pictureRotateDegree.
     */
    public final static SparseIntArray ORIENTATIONS = new SparseIntArray();

    public Resolution previewSize;
    public ImageReader imageReader;
    public CaptureRunnable captureRunnable;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public CameraCharacteristics cameraCharacteristics;
    public String cameraId;
    public CameraDevice cameraDevice;
    public final Object sessionLock=new Object();
    public int pictureRotateDegree=0;
    public CameraCaptureSession captureSession;
    public CaptureRequest previewRequest;
    public ImageCaptureCallback imageCaptureCallback;
    public FlashListener flashListener;
    public CameraRawImageCallback rawImageCallback;
    /**
     * Defaults to 5, and setEdgeFrameQueue turns a 0 back into 5.
     */
    public int edgeFrameQueue=5;
    public boolean autoCapture;
    public boolean torchEnabled;
    public boolean flashSupported;
    /**
     * While true, a finished or failed still capture does not restart the repeating preview, so
     * the preview stays stopped after each shot.
     */
    public boolean freezePreviewWhileCapture=true;
    public AutoFrameListener autoFrameTrigger;
    public final int frameAfterSwitch=10;
    public final int secondsAfterSwitch=5;
    public CaptureRequest.Builder previewRequestBuilder;
    public int sensorOrientation;
    /**
     * Mode 1 takes the crop and flash-at-capture paths; applyScanMode acts only on 2 and 3.
     * ImageProcessingTask overwrites this field with the persisted mode on each frame, so it can
     * lag behind CameraModeStore.
     */
    public int scanMode=1;
    /**
     * Set to the wall-clock time when a still capture starts; it becomes the image ID passed to
     * ImageProcessingTask and stamped on the preview bitmap.
     */
    public long captureTimestamp=0;
    /**
     * Holds one of the CAMERA_STATE_* values below; handleCaptureResult reads it on every capture
     * result.
     */
    public int captureState=0;
    /**
     * Used as an index into CameraManager.getCameraIdList, not as a lens-facing constant; 0
     * selects the first listed camera.
     */
    public int cameraFacing=0;
    /**
     * When non-null, openCamera takes the picture size from a static call on this field's class
     * with the full size list, and otherwise uses the last element of the sorted set.
     */
    public androidx.camera.core.processing.util.a_2 sizeSelector;
    /**
     * Final and always TRUE, so getEnableCrop always returns TRUE.
     */
    public final Boolean enableCrop= Boolean.TRUE;
    /**
     * Replaced by a new task for each image the reader delivers.
     */
    public ImageProcessingTask  imageTask=null;


    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the view.
     */
    public final Handler mainHandler = new Handler();
    /**
     * States 0 (preview) and 4 (capturing) have no case in handleCaptureResult, so results in
     * those states change nothing.
     */
    private static final int CAMERA_STATE_PREVIEW = 0;
    private static final int CAMERA_STATE_FOCUSING = 1;
    private static final int CAMERA_STATE_WAITING_PRECAPTURE = 2;
    private static final int CAMERA_STATE_WAITING_NON_PRECAPTURE = 3;
    private static final int CAMERA_STATE_CAPTURING = 4;
    private static final int CAMERA_STATE_AUTO_FOCUS=5;

    static {
        // Keys are display rotation indices; see pictureRotateDegree in createCameraPreviewSession
        // for how the values combine.
        ORIENTATIONS.append(0, 90);
        ORIENTATIONS.append(1, 0);
        ORIENTATIONS.append(2, 270);
        ORIENTATIONS.append(3, 180);
    }

    public ZCameraTwoView(Context context) {
        super(context);
    }

    public ZCameraTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZCameraTwoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Cancels the auto-focus trigger so that the next capture result resumes the preview.
     */
    public static void cancelAutoFocusTrigger(ZCameraTwoView view) {
        // Setting the state to AUTO_FOCUS makes the next capture result take the AUTO_FOCUS case
        // in handleCaptureResult, which calls resumePreviewAfterCapture and resets the state to
        // preview. A null session or builder throws here, and the error is only printed.
        try {
            CaptureRequest.Builder builder = view.previewRequestBuilder;
            CaptureRequest.Key<Integer> triggerKey = CaptureRequest.CONTROL_AF_TRIGGER;
            builder.set(triggerKey, null);
            view.captureState = CAMERA_STATE_AUTO_FOCUS;
            view.previewRequestBuilder.set(triggerKey, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            view.captureSession.setRepeatingRequest(view.previewRequestBuilder.build(), view.captureCallback, view.backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry to the private error handler, so the static nested task can report through a
     * view instance.
     */
    public static void reportCameraError(ZCameraTwoView view, String s) {
        view.setCameraErrorCall(s);
    }

    /**
     * Acts only when the device has a flash. With the saved flash flag on, it sets torch only in
     * camera mode 1 and leaves the builder unchanged in other modes. With the flag off, it always
     * sets FLASH_MODE_OFF.
     */
    private void setAutoFlash(CaptureRequest.Builder builder) {
        if (flashSupported) {
            if (activity.getSharedPreferences("ZOHO_CAMERA_STORAGE", Context.MODE_PRIVATE).getBoolean("NORMAL_FLASH_MODE", false)) {
                if (getCameraMode() != 1) {
                    return;
                }
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            } else {
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }
        }
    }

    /**
     * Checks permission and Camera2 support, reads the characteristics of the indexed camera,
     * sizes the ImageReader and then opens the device asynchronously. The device arrives later in
     * cameraStateCallback.onOpened.
     */
    public final void openCamera() {
        // Without the permission this only logs and returns, so callers get no exception and
        // cameraDevice stays null.
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
            logError("Please Enable camera permission");
            return;
        }

        if (CameraUtils.hasCamera2Support(getContext())) {
            ImageReader.OnImageAvailableListener listener = imageAvailableListener;
            Activity hostActivity = this.activity;
            CameraManager cameraManager = (CameraManager) hostActivity.getSystemService(Context.CAMERA_SERVICE);
            if (cameraManager != null) {
                try {
                    // An index past the end of the id list throws ArrayIndexOutOfBoundsException.
                    // That is not a CameraAccessException, so it escapes to startCamera's catch.
                    String id = cameraManager.getCameraIdList()[cameraFacing];
                    this.cameraCharacteristics=cameraManager.getCameraCharacteristics(id);
                    StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map != null) {
                        // Runs before the picture-size groups are read below.
                        setDynamicPreviewSize(map);
                        if (imageReader != null) {
                            imageReader.close();
                        }

                        AspectRatioGroups pictureSizes = getmPictureSizes();
                        AspectRatio ratio = this.aspectRatio;
                        // Sizes for the current aspect ratio; if the ratio has no entry this is
                        // null and the loop below throws.
                        SortedSet <Resolution> sizes = pictureSizes.ratioSizes.get(ratio);
                        ArrayList<Resolution> sizeList= new ArrayList<>();
                        for(Resolution resolution:sizes){
                            sizeList.add(resolution);
                            LogUtil.debug("quality","" + resolution.toString());
                        }

                        // Without a selector, sizes.last() takes the last element of the set's own
                        // ordering, which depends on how Resolution compares.
                        Resolution chosenSize = sizeSelector!=null? androidx.camera.core.processing.util.a_2.e(sizeList) : sizes.last();
                        String chosenText = chosenSize.toString();
                        int height = chosenSize.height;
                        int width = chosenSize.width;
                        LogUtil.debug("quality","Chosen" + chosenText);
                        this.imageReader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1);
                        this.imageReader.setOnImageAvailableListener(listener, null);
                        this.imageReader.close();
                        // The reader kept is the second one: JPEG, at most one image at a time,
                        // delivering on backgroundHandler. With only one slot, each image must be
                        // closed before the next can be acquired, and ImageProcessingTask closes
                        // it in its finally block.
                        this.imageReader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1);
                        this.imageReader.setOnImageAvailableListener(listener, this.backgroundHandler);

                        // Stored for the rotation formula in createCameraPreviewSession.
                        this.sensorOrientation=cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        hostActivity.getWindowManager().getDefaultDisplay().getRotation();

                        Boolean available = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        // A missing FLASH_INFO_AVAILABLE value counts as no flash.
                        this.flashSupported = (available == null) ? false : available;
                        // cameraId is only updated when a stream map exists; otherwise the open
                        // below uses whatever id was stored before.
                        this.cameraId = id;
                    }
                } catch (CameraAccessException e) {
                    LogUtil.warning(Log.getStackTraceString(e));
                }
            }

            CameraManager openingManager = (CameraManager) hostActivity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // Waits up to 2.5 s for the open/close permit. On a timeout this throws instead of
                // opening. The permit stays taken until a device state callback releases it, or
                // until opening the device throws.
                if (this.cameraOpenCloseLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                    if (openingManager != null) {
                        try {
                            // The permit taken above is released in onOpened, onDisconnected or
                            // onError of cameraStateCallback.
                            openingManager.openCamera(this.cameraId, this.cameraStateCallback, this.backgroundHandler);
                        } catch (Exception openError) {
                            this.cameraOpenCloseLock.release();
                            throw openError;
                        }
                    }

                    return;
                } else {
                    throw new RuntimeException("Time out waiting to lock camera opening.");
                }
            } catch (Exception e) {
                // Every exception from this block, including the timeout above and a failed open,
                // is rethrown inside a RuntimeException with this message. startCamera catches and
                // logs it.
                throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
            }
        } else {
            logError("Camera2 not supported for this device, please use camera1");
        }
    }

    /**
     * Closes the device under sessionLock, then stops the handler thread. Closing first keeps that
     * thread alive while the device and session shut down. Afterwards it hides the text overlay
     * and posts an f0_2 built from this view and 1 to the main handler after 10 ms.
     */
    public final void stopCamera() {

        Object lock = this.sessionLock;
        synchronized(lock) {
            if (this.cameraDevice != null) {
                this.closeCamera();
            }
        }

        this.stopBackgroundThread();

        if(textLayout!=null && textLayout.getVisibility()==VISIBLE)setTextLayoutVisibility(GONE);
        this.mainHandler.postDelayed(new f0_2(this, 1), 10);
    }

    /**
     * Releases the preview callbacks and then blocks with no timeout on the open/close permit, so
     * it waits for a pending open to reach a state callback. It closes the session, then the
     * device, then the reader, clearing each field. The permit is given back in finally.
     */
    public final void closeCamera() {
        Semaphore lock = this.cameraOpenCloseLock;
        try {
            releasePreviewCallbacks();
            lock.acquire();
            CameraCaptureSession session = this.captureSession;
            if (session != null) {
                session.close();
                this.captureSession = null;
            }

            CameraDevice device = this.cameraDevice;
            if (device != null) {
                device.close();
                this.cameraDevice = null;
            }

            ImageReader reader = this.imageReader;
            if (reader != null) {
                reader.close();
                this.imageReader = null;
            }

        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        } finally {
            lock.release();
        }

    }

    /**
     * Checks the handler, not the thread. quitSafely lets already queued messages run, and join
     * waits for the thread to end. The fields are cleared only after join returns, so an
     * interrupted join leaves them set.
     */
    public final void stopBackgroundThread() {
        if (this.backgroundHandler != null) {
            this.backgroundThread.quitSafely();

            try {
                this.backgroundThread.join();
                this.backgroundThread = null;
                this.captureRunnable=null;
                this.backgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
                LogUtil.logException(e);
            }catch (Exception exception){
                LogUtil.logException(exception);
            }
        }
    }

    /**
     * Does nothing while a device is open. Otherwise it starts the handler thread before
     * openCamera, because openCamera hands backgroundHandler to the reader and to the device open.
     * Any exception from either step is logged and swallowed.
     */
    public final void startCamera() {

        Object sessionLock = this.sessionLock;
        synchronized(sessionLock) {
            if (this.cameraDevice == null) {
                try {
                    this.startBackgroundThread();
                    this.openCamera();
                } catch (Exception e) {
                    LogUtil.warning(Log.getStackTraceString(e));
                }
            }

        }
    }

    /**
     * Creates a new thread and handler on each call and keeps an existing captureRunnable.
     */
    public final void startBackgroundThread() {
        HandlerThread thread = new HandlerThread("CameraBackground");
        this.backgroundThread = thread;
        thread.start();
        this.backgroundHandler = new Handler(thread.getLooper());
        if(captureRunnable==null) this.captureRunnable=new CaptureRunnable(this);
        // For modes 2 and 3 this calls setCameraFacing(0). If the facing index differs, that runs
        // stopCamera and startCamera from inside this call.
        applyScanMode(this.scanMode);
    }

    /**
     * Decodes a captured JPEG frame and hands it to the capture callbacks.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static final class ImageProcessingTask extends AsyncTask {

        /**
         * Copied from the first execute argument in doInBackground.
         */
        public long timestamp=0;
        /**
         * Weak, so a pending task does not keep the view alive. If the view is gone, the decoded
         * bitmap is recycled and dropped.
         */
        public final WeakReference<ZCameraTwoView>viewRef;
        /**
         * Owned by the task and closed in doInBackground's finally block, whether or not copying
         * succeeds.
         */
        public final Image image;

        public ImageProcessingTask(Image image, ZCameraTwoView cameraTwoView) {
            this.image=image;
            this.viewRef=new WeakReference<>(cameraTwoView);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @SuppressLint({"NewApi", "WrongThread"})
        @Override
        public final Object doInBackground(Object[] objects) {
            // The caller passes a Long[] holding the capture timestamp; any other array type fails
            // this cast before the try.
            Long[]longs=(Long[])objects;
            byte[] bytes=null;
            try {
                this.timestamp = longs[0];
                Image.Plane[] planes = image.getPlanes();
                // A JPEG image has a single plane holding the whole compressed file.
                ByteBuffer buffer = planes[0].getBuffer();
                bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
            }catch (Exception e){
                LogUtil.error(TAG, Log.getStackTraceString(e));
                // On a read failure bytes stays null, so decoding is skipped and the task ends
                // cancelled.
                cancel(true);
            }finally {
                // Closing here frees the reader's only slot for the next still capture.
                image.close();
            }

            if(bytes!=null){
                // If decoding returns null, the bitmap calls below throw and the catch reports a
                // camera error.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                ZCameraTwoView cameraTwoView = this.viewRef.get();
                if (cameraTwoView == null) {
                    recycleBitmap(bitmap);
                    return null;
                }
                // Posted to the UI thread; the code below keeps running on this worker thread and
                // does not wait for it.
                cameraTwoView.activity.runOnUiThread(new ViewRefreshRunnable(cameraTwoView));

                try {
                    cameraTwoView.scanMode = cameraTwoView.getCameraMode();
                    if (cameraTwoView.rawImageCallback != null) {
                        CachedBitmap rawBitmap = new CachedBitmap();
                        // The raw callback gets its own mutable copy, so the original bitmap is
                        // still available to the crop or recognition path.
                        rawBitmap.bitmap = bitmap.copy(bitmap.getConfig(), true);
                        rawBitmap.timestamp = this.timestamp;
                        cameraTwoView.rawImageCallback.onImageCaptured(rawBitmap);
                    }
                    if (cameraTwoView.imageCaptureCallback != null) {
                        LogUtil.debug("ScanTracker", "onPostExecute with rotation degree:" + cameraTwoView.pictureRotateDegree+", ID"+this.timestamp);
                        // Mode 1 sends the bitmap through ImageCropper with the picture rotation,
                        // and ProcessedCaptureCallback receives the result. Other modes go to
                        // processCapturedFrame. Both run on this worker thread.
                        if (cameraTwoView.getCameraMode() == 1) {
                            CachedBitmap cachedBitmap = new CachedBitmap();
                            ProcessedCaptureCallback callback = new ProcessedCaptureCallback(cachedBitmap, cameraTwoView, bitmap);
                            ImageCropper.process(bitmap, callback, this.timestamp, cameraTwoView.pictureRotateDegree);

                        } else cameraTwoView.processCapturedFrame(bitmap, this.timestamp);
                    }
                } catch (Exception e) {
                    LogUtil.debug("ZCameraView2", Log.getStackTraceString(e));
                    recycleBitmap(bitmap);
                    // Reports through setCameraErrorCall, which notifies the capture callback and
                    // schedules an f0_2 on the main handler.
                    reportCameraError(cameraTwoView, Log.getStackTraceString(e));
                }
            }else cancel(true);
            // Always returns null, so onPostExecute always receives null.
            return null;
        }

        @SuppressLint("NewApi")
        @Override
        public final void onPostExecute(Object unrotatedBitmap) {
            Bitmap emptyBitmap= (Bitmap) unrotatedBitmap;
        }
    }

    /**
     * Called on the background handler thread set in openCamera, and moves work to the UI thread.
     * In modes other than 1, every shared PreviewCallback gets onFrameAvailable before the image
     * is taken. captureTimestamp is read when this runnable runs, so it tags the image with the
     * most recent capture start.
     */
    public final ImageReader.OnImageAvailableListener imageAvailableListener=new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(getCameraMode()!=1){
                            ArrayList<PreviewCallback>objects= (ArrayList<PreviewCallback>) SharedListHolder.getInstance().items;
                            for(PreviewCallback callback:objects){
                                if(callback!=null){
                                    LogUtil.debug("ScanTracker", "call PreviewCallback");
                                    callback.onFrameAvailable();
                                }
                            }
                        }
                        // If the reader has been closed or replaced in the meantime, this throws
                        // and the error is only logged.
                        Image image = reader.acquireNextImage();
                        LogUtil.debug("ScanTracker", "onImageAvailable:" + captureTimestamp);
                        imageTask =new ImageProcessingTask(image,ZCameraTwoView.this);
                        imageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new Long[]{captureTimestamp});

                    } catch (Exception e) {
                        LogUtil.error(TAG, Log.getStackTraceString(e));
                    }
                }
            });

        }

    };


    /**
     * Single permit shared by openCamera, closeCamera and the device state callbacks. Opening
     * holds it until the device reports opened, disconnected or error.
     */
    public final Semaphore cameraOpenCloseLock = new Semaphore(1);
    /**
     * Feeds every partial and full preview result into the capture state machine; it runs on
     * backgroundHandler.
     */
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {

        // Drives the focus / precapture / capture state machine from the capture results.
        private void handleCaptureResult(CaptureResult result) {
            switch (captureState){
                // AUTO availability is re-checked on every result. When the state is null, or the
                // device does not list AUTO, capture starts at once. When AUTO exists, capture
                // waits for a locked state, and any other AF state leaves the state unchanged for
                // the next result.
                case CAMERA_STATE_FOCUSING: {
                    boolean autoFocusSupported=false;
                    int[] afModes = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                    if (afModes != null) {
                        for (int afMode : afModes) {
                            if (afMode == CaptureRequest.CONTROL_AF_MODE_AUTO) {
                                autoFocusSupported = true;
                                break;
                            }
                        }
                    }

                    if (autoFocusSupported) {
                        Integer integer = result.get(CaptureResult.CONTROL_AF_STATE);
                        LogUtil.debug("ScanTracker","focus State:"+integer);
                        if (integer==null){
                            // The state changes to CAPTURING before scheduling, so later results
                            // in this pass fall through with no matching case and cannot start a
                            // second capture.
                            captureState = CAMERA_STATE_CAPTURING;
                            scheduleStillCapture();
                            break;
                        }
                        if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == integer ||
                                CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == integer) {
                            LogUtil.debug("ScanTracker","focus State af:"+result.get(CaptureResult.CONTROL_AE_STATE));
                            captureState = CAMERA_STATE_CAPTURING;
                            scheduleStillCapture();
                        }
                    }else {
                        LogUtil.debug("ScanTracker","Auto focus not supported");
                        captureState = CAMERA_STATE_CAPTURING;
                        scheduleStillCapture();
                    }
                    break;
                }
                case CAMERA_STATE_AUTO_FOCUS:
                    // resumePreviewAfterCapture sets the state back to preview synchronously, so
                    // this case runs once per cancelAutoFocusTrigger.
                    resumePreviewAfterCapture();
                    break;
                case CAMERA_STATE_WAITING_PRECAPTURE: {
                    // CONTROL_AE_STATE can be null on some devices
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // Moves to the waiting-non-precapture state once AE reports precapture or
                    // flash-required, or reports nothing.
                    if (aeState == null ||
                            aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                            aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        captureState = CAMERA_STATE_WAITING_NON_PRECAPTURE;
                    }
                    break;
                }
                case CAMERA_STATE_WAITING_NON_PRECAPTURE: {
                    // CONTROL_AE_STATE can be null on some devices
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // Fires the capture as soon as AE is anywhere other than PRECAPTURE. For
                    // example, a CONVERGED result after PRECAPTURE starts the shot.
                    if (aeState == null ||
                            aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        captureState = CAMERA_STATE_CAPTURING;
                        scheduleStillCapture();
                    }
                    break;
                }
            }
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            // Partial results also drive the states, so a transition can happen before the full
            // result arrives.
            handleCaptureResult(partialResult);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            handleCaptureResult(result);
        }

    };

    /**
     * Device lifecycle callbacks, delivered on backgroundHandler; each of onOpened, onDisconnected
     * and onError returns the open/close permit.
     */
    public final CameraDevice.StateCallback cameraStateCallback=new CameraDevice.StateCallback() {

        @Override
        public void onOpened(@NonNull  CameraDevice device) {
            LogUtil.debug(TAG, "CameraDevice.StateCallback onOpened");
            // The permit is released before the session is built, so a waiting closeCamera can
            // proceed while the session is still being configured.
            cameraOpenCloseLock.release();
            cameraDevice = device;
            LogUtil.debug(TAG, "createCameraPreviewSession called 1");
            createCameraPreviewSession();
            // In persisted mode 2, once the device opens, the overlay is reset on the UI thread
            // and captureRunnable is queued on the background thread.
            if (CameraModeStore.getCameraMode(getContext())==2) {
                if (backgroundHandler!=null && captureRunnable!=null){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resetScanOverlay();
                            try {
                                // backgroundHandler is read again when this runs on the UI thread,
                                // and stopBackgroundThread may have cleared it by then, hence the
                                // null-pointer catch.
                                backgroundHandler.post(captureRunnable);
                            } catch (NullPointerException e) {
                                LogUtil.warning(Log.getStackTraceString(e));
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onClosed(@NonNull CameraDevice camera) {
            // Only logs; the permit and fields are handled in closeCamera and the other callbacks.
            super.onClosed(camera);
            LogUtil.debug(TAG, "CameraDevice.StateCallback onClosed");
        }

        @Override
        public void onDisconnected(@NotNull CameraDevice cameraDevice)  {
            LogUtil.debug(TAG, "CameraDevice.StateCallback onDisconnected");
            cameraOpenCloseLock.release();
            cameraDevice.close();
            ZCameraTwoView.this.cameraDevice = null;
            if (CameraModeStore.getCameraMode(getContext())==2) {
                if (backgroundHandler!=null && captureRunnable!=null){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resetScanOverlay();
                            try {
                                backgroundHandler.removeCallbacks(captureRunnable);
                            } catch (NullPointerException e) {
                                LogUtil.warning(Log.getStackTraceString(e));
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int error) {
            LogUtil.debug(TAG, "CameraDevice.StateCallback onError");
            cameraOpenCloseLock.release();
            cameraDevice.close();
            ZCameraTwoView.this.cameraDevice = null;
        }

    };

    /**
     * Because createCaptureSession passes a null handler, these run on the looper of the thread
     * that created the session, which is the background thread when called from onOpened.
     */
    public final CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {

        @Override
        public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
            LogUtil.debug(TAG, "CameraCaptureSession.StateCallback onConfigured");
            // Holding sessionLock keeps this from interleaving with startCamera or stopCamera. A
            // device cleared in the meantime means the new session is not stored.
            synchronized(ZCameraTwoView.this.sessionLock) {
                if (cameraDevice!= null) {
                    LogUtil.debug(TAG, "CameraCaptureSession.StateCallback onConfigured captureSession is null = " + (captureSession == null));
                    // The session is stored before applyPreviewSettings, because
                    // setCamera2FlashEnable does nothing while captureSession is null.
                    captureSession = cameraCaptureSession;
                    try {
                        applyPreviewSettings();
                        previewRequest = previewRequestBuilder.build();
                        // This repeating request, with captureCallback attached, replaces any
                        // repeating request setTorchMode started during applyPreviewSettings.
                        captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }catch (Exception e){
                        LogUtil.debug("ZCameraView2", "CameraCaptureSession.StateCallback exception "+e.getMessage());
                    }
                } else {
                    LogUtil.debug(TAG, "CameraCaptureSession.StateCallback onConfigured mCameraDevice is null = " + (ZCameraTwoView.this.cameraDevice == null));
                }

            }
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            LogUtil.debug(TAG, "CameraCaptureSession.StateCallback onClosed");
            // Clears the field only when it still refers to this session, so closing an older
            // session keeps a newer one.
            if (ZCameraTwoView.this.captureSession != null && ZCameraTwoView.this.captureSession.equals(session))
                ZCameraTwoView.this.captureSession = null;
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
            LogUtil.debug(TAG, "CameraCaptureSession.StateCallback onConfigureFailed");
            // Only logs; no retry is attempted and captureSession stays unset.
            logError("Failed");
        }
    };

    /**
     * Applies the auto-focus mode and the saved flash setting to the preview request.
     */
    public final void applyPreviewSettings() {
        // Prefers continuous-picture AF, then AUTO, and otherwise leaves the AF mode untouched. On
        // every path it ends by applying the saved flash flag through setCamera2FlashEnable.
        previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

        int[] afModes = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (afModes != null) {
            for(int afMode: afModes) {
                if (afMode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE) {
                    previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    // Reads the flag from the camera shared preferences; a missing entry means
                    // flash off.
                    setCamera2FlashEnable(activity.getSharedPreferences("ZOHO_CAMERA_STORAGE", Context.MODE_PRIVATE)
                            .getBoolean("NORMAL_FLASH_MODE", false));
                    return;
                }
            }
        }

        int[] fallbackModes = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (fallbackModes != null) {
            for(int afMode: fallbackModes) {
                if (afMode == CaptureRequest.CONTROL_AF_MODE_AUTO) {
                    previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                    setCamera2FlashEnable(activity.getSharedPreferences("ZOHO_CAMERA_STORAGE", Context.MODE_PRIVATE)
                            .getBoolean("NORMAL_FLASH_MODE", false));
                    return;
                }
            }
        }
        setCamera2FlashEnable(activity.getSharedPreferences("ZOHO_CAMERA_STORAGE", Context.MODE_PRIVATE)
                .getBoolean("NORMAL_FLASH_MODE", false));
    }

    /**
     * No-op unless the device has a flash or torch is enabled and a session exists. In modes other
     * than 1 the torch changes immediately. In mode 1 only the stored flag changes, and
     * scheduleStillCapture applies it at capture time.
     */
    public void setCamera2FlashEnable(boolean enable) {
        if ((flashSupported || torchEnabled) && captureSession != null) {
            if (getCameraMode() != 1) setTorchMode(enable);
            CameraModeStore.setNormalFlashMode(getContext(), enable);
        }
    }

    /**
     * Sets the torch mode to the view's preview request builder.
     *
     * @param enable enable or disable the torch mode
     */
    private void setTorchMode(boolean enable) {

        // Stops the repeating preview and restarts it with torch or off; mode 1 always gets off.
        // The restarted request has no callback, so captureCallback receives nothing until a later
        // setRepeatingRequest passes it again, as in onConfigured or resumePreviewAfterCapture.
        CaptureRequest.Key<Integer> flashKey = CaptureRequest.FLASH_MODE;
        try {
            captureSession.stopRepeating();
            previewRequestBuilder.set(flashKey, enable && getCameraMode() != 1 ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            previewRequest = previewRequestBuilder.build();
            captureSession.setRepeatingRequest(previewRequest, null, null);
        } catch (Exception e) {
            LogUtil.debug("ZCameraView2", Log.getStackTraceString(e));
        }
    }

    /**
     * Hides the text overlay and removes any queued captureRunnable. Modes 2 and 3 select camera
     * index 0 and requeue the runnable, and mode 2 also resets the overlay first. Every other mode
     * leaves the runnable removed.
     */
    public final void applyScanMode(int scanMode) {
        if(textLayout!=null && textLayout.getVisibility()==VISIBLE)setTextLayoutVisibility(GONE);
        if (backgroundHandler!=null)backgroundHandler.removeCallbacks(captureRunnable);
        switch (scanMode){
            case 2:
                setCameraFacing(0);
                resetScanOverlay();
                if (backgroundHandler!=null)backgroundHandler.post(captureRunnable);
                break;
            case 3:
                setCameraFacing(0);
                if (backgroundHandler!=null)backgroundHandler.post(captureRunnable);
                break;
        }
        if (flashListener!=null){
            // Reads the CameraFragment out of the listener's b field after casting to n; a
            // listener of any other class throws ClassCastException here.
            CameraFragment fragment = (CameraFragment)((n)flashListener).b;
            ZCameraViewManager viewManager = fragment.cameraViewManager;
            if (viewManager != null) {
                viewManager.setFlashEnable(fragment.flashOn);
            }
        }
    }

    /**
     * Synchronised on the view, so frames from parallel tasks are handled one at a time.
     * postInvalidate is used because callers run on worker threads.
     */
    public final void processCapturedFrame(Bitmap unRotatedBitmap, Long timeStamp) {
        synchronized(this){
            setPath(null);
            drawView.postInvalidate();

            if (getEnableCrop()) {
                // The recognition request carries the capture timestamp as its ID, the application
                // context, the current scan mode and the picture rotation, with preview animation
                // off.
                RecognitionIntent recognitionIntent = new RecognitionIntent<>(unRotatedBitmap);
                recognitionIntent.setImageID(timeStamp);
                recognitionIntent.setContext(activity.getApplicationContext());
                recognitionIntent.setScanMode(scanMode);
                recognitionIntent.setCameraTwoDegree(pictureRotateDegree);
                recognitionIntent.setNeedPreviewAnimation(false);
                ArrayList<PreviewCallback> items = (ArrayList<PreviewCallback>) SharedListHolder.getInstance().items;
                for (PreviewCallback callback : items) {
                    if (callback != null) {
                        // Each callback gets a new weak reference, so none of them keeps the view
                        // alive.
                        WeakReference<ZCameraTwoView>viewRef=new WeakReference<>(this);
                        callback.startRecognition(recognitionIntent, viewRef);
                    }
                }
            } else {
                ArrayList<PreviewCallback> items = (ArrayList<PreviewCallback>) SharedListHolder.getInstance().items;
                for (PreviewCallback callback : items) {
                    if (callback != null) {
                        // Polls each callback and delivers only the non-null bitmaps to the
                        // capture callback.
                        CachedBitmap cachedBitmap = callback.pollCapturedImage();
                        if (cachedBitmap != null)
                            deliverCapturedImage(cachedBitmap);
                    }

                }
            }


        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Releases the shared preview callbacks before the superclass detaches.
        releasePreviewCallbacks();
        super.onDetachedFromWindow();
    }

    /**
     * Sets the flash from the mode and the saved flag, re-runs applyPreviewSettings, returns the
     * state to preview and restarts the repeating request with captureCallback. With a null
     * session this throws and only the message is logged.
     */
    public final void resumePreviewAfterCapture() {

        CaptureRequest.Key<Integer> flashKey = CaptureRequest.FLASH_MODE;
        try {
            previewRequestBuilder.set(flashKey, getCameraMode()!=1 && getContext().getSharedPreferences("ZOHO_CAMERA_STORAGE", Context.MODE_PRIVATE)
                    .getBoolean("NORMAL_FLASH_MODE", false) ?
                    CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            applyPreviewSettings();
            captureState = CAMERA_STATE_PREVIEW;
            previewRequest = previewRequestBuilder.build();
            captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
        } catch (Exception exception) {
            LogUtil.warning(exception.getMessage());
        }
    }

    /**
     * Capture a still picture.
     */
    public final void scheduleStillCapture() {
        // In mode 1, with the saved flash flag on and a flash present, the preview first switches
        // to torch and the shot waits 500 ms. Otherwise the delay stays 0.
        long delay = 0;
        if (activity.getSharedPreferences("ZOHO_CAMERA_STORAGE", Context.MODE_PRIVATE).getBoolean("NORMAL_FLASH_MODE", false)
                && flashSupported && getCameraMode()==1){
            try {
                if (this.captureSession != null && this.previewRequestBuilder != null) {
                    this.previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                    this.previewRequest = this.previewRequestBuilder.build();
                    this.captureSession.setRepeatingRequest(this.previewRequest, captureCallback, backgroundHandler);
                    delay = 500;
                }
            }catch (Exception exc){
                logError(Log.getStackTraceString(exc));
            }
        }

        // The no-argument Handler uses the calling thread's looper; from captureCallback that is
        // the background thread, so the capture runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    captureState=CAMERA_STATE_CAPTURING;
                    LogUtil.debug(TAG, "captureStillPicture");
                    captureTimestamp=System.currentTimeMillis();
                    // In mode 1 with a capture callback, a frame grabbed from the TextureView goes
                    // out as the preview image before the still request is sent.
                    if (getImageCaptureCallback()!=null && getCameraMode() == 1) {
                        CachedBitmap mBitmap = new CachedBitmap();
                        mBitmap.bitmap = getTransformImage();
                        notifyImageCaptured(mBitmap);
                    }
                    final CaptureRequest.Builder captureBuilder=cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                    previewRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, pictureRotateDegree);
                    // Only the reader surface is a target, so the still frame reaches
                    // imageAvailableListener and not the screen.
                    captureBuilder.addTarget(imageReader.getSurface());
                    // The still request gets torch whenever the saved flag is on and a flash
                    // exists, in any mode.
                    if (activity.getSharedPreferences("ZOHO_CAMERA_STORAGE", Context.MODE_PRIVATE).getBoolean("NORMAL_FLASH_MODE", false)
                            &&flashSupported) {
                        captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                    }
                    CameraCaptureSession.CaptureCallback stillCaptureCallback= new CameraCaptureSession.CaptureCallback() {

                        @Override
                        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                                       @NonNull CaptureRequest request,
                                                       @NonNull TotalCaptureResult result) {
                            if (!freezePreviewWhileCapture){
                                resumePreviewAfterCapture();
                            }
                        }

                        @Override
                        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
                            super.onCaptureFailed(session, request, failure);
                            reportCameraError(ZCameraTwoView.this, "Failed to capture the frame");
                            if (!freezePreviewWhileCapture){
                                resumePreviewAfterCapture();
                            }
                        }
                    };
                    // The preview stops before the still request. With freezePreviewWhileCapture
                    // set, it stays stopped until something else sets a repeating request, such as
                    // cancelAutoFocusTrigger.
                    captureSession.stopRepeating();
                    captureSession.capture(captureBuilder.build(), stillCaptureCallback, backgroundHandler);

                }catch (Exception exc){
                    logError(Log.getStackTraceString(exc));
                }
            }
        },delay);

    }

    /**
     * Creates a new {@link CameraCaptureSession} for camera preview.
     */
    public final void createCameraPreviewSession() {
        TextureView textureView = autoFitTextureView;
        LogUtil.debug(TAG, "createCameraPreviewSession");
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            LogUtil.debug(TAG, "createCameraPreviewSession mCameraDevice : " + (cameraDevice == null) + "\n autoFitTextureView : " + (textureView != null));
            // Builds a session only when a device is open and no session exists, so repeated calls
            // while a session is active do nothing.
            if (this.cameraDevice != null && this.captureSession == null) {
                int defaultBufferWidth;
                int defaultBufferHeight;

                defaultBufferWidth=this.surfaceWidth;
                defaultBufferHeight=this.surfaceHeight;
                // Makes width the longer side; for example, a 1080 by 1920 surface becomes a 1920
                // by 1080 target.
                if (defaultBufferWidth < defaultBufferHeight) {
                    defaultBufferHeight = defaultBufferWidth;
                    defaultBufferWidth = this.surfaceHeight;
                }

                AspectRatioGroups aspectRatioGroups = getmPreviewSizes();
                AspectRatio ratio = this.aspectRatio;
                SortedSet<Resolution> sortedSet = aspectRatioGroups.ratioSizes.get(ratio);
                // Falls back to the last size, then takes the first size in set order that covers
                // both target sides. For example, against 1920 by 1080, a 1280 by 720 entry is
                // skipped and a 1920 by 1080 entry is taken.
                Resolution chosenSize = sortedSet.last();
                for(Resolution size:sortedSet){
                    if(size.width>=defaultBufferWidth && size.height>=defaultBufferHeight){
                        chosenSize=size;
                        break;
                    }
                }
                this.previewSize = chosenSize;
                texture.setDefaultBufferSize(chosenSize.width, chosenSize.height);
                Surface surface = new Surface(texture);
                this.previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                this.previewRequestBuilder.addTarget(surface);

                int rotation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
                // For rotation index 0 with a sensor orientation of 90, this gives (90 + 90 + 270)
                // % 360 = 90. For index 1 it gives (0 + 90 + 270) % 360 = 0.
                this.pictureRotateDegree=(ORIENTATIONS.get(rotation) + this.sensorOrientation + 270) % 360;

                // The session has two outputs, the preview surface and the JPEG reader. A null
                // reader throws here, and the error is logged by the catch below.
                cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()), sessionStateCallback, null);
            }
        }catch (Exception e){
            LogUtil.warning(Log.getStackTraceString(e));
        }
    }

    /**
     * Goes through createCameraPreviewSession, so it builds nothing unless captureSession has
     * already been cleared.
     */
    public final void restartPreviewSession() {
        LogUtil.debug(TAG, "createCameraPreviewSession 2");
        createCameraPreviewSession();
    }


    public ImageCaptureCallback getImageCaptureCallback() {
        return imageCaptureCallback;
    }

    @Override
    public Resolution getPreviewRatioSize() {
        return previewSize;
    }

    public AutoFrameListener getmAutoFrameTrigger() {
        return autoFrameTrigger;
    }

    public BarcodeDataCallback getBarcodeDataCallback() {
        return null;
    }

    public int getPictureRotateDegree() {
        return pictureRotateDegree;
    }

    /**
     * Stamps the current capture time. Without a capture callback the bitmap is recycled; with
     * one, the callback receives it.
     */
    public final void notifyImageCaptured(CachedBitmap transformedBitmap) {
        transformedBitmap.timestamp = captureTimestamp;
        getCameraMode();
        if (getImageCaptureCallback()!=null){
            LogUtil.debug("ScanTracker", "onPreviewImageCaptured:" + captureTimestamp);
            getImageCaptureCallback().onPreviewImageCaptured(transformedBitmap);
        }else recycleBitmap(transformedBitmap.bitmap);

    }

    /**
     * Unlike notifyImageCaptured, this does not recycle the bitmap when no callback is set.
     */
    public final void deliverCapturedImage(CachedBitmap unrotatedCachedBitmap) {
        if (getImageCaptureCallback() != null) {
            LogUtil.debug("ScanTracker", "onImageCaptured:" + unrotatedCachedBitmap.timestamp);
            getImageCaptureCallback().onImageCaptured(unrotatedCachedBitmap);
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Accepts null and already recycled bitmaps, so calling it twice is harmless.
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    public Bitmap getTransformImage() {
        // In portrait the raw TextureView bitmap is returned as is. Otherwise the view's transform
        // matrix is applied to a filtered copy and the original is recycled. Either way the caller
        // owns the result.
        Bitmap cameraBitmap=getAutoFitTextureView().getBitmap();
        if (CameraUtils.isPortrait(getContext()))return cameraBitmap;
        Matrix matrix = getAutoFitTextureView().getTransform(null);
        Bitmap adjustedBitmap = Bitmap.createBitmap(cameraBitmap, 0, 0, cameraBitmap.getWidth(),
                cameraBitmap.getHeight(), matrix, true);
        recycleBitmap(cameraBitmap);
        return adjustedBitmap;
    }

    private void setCameraErrorCall(String s) {
        // Notifies the capture callback, then posts an f0_2 built from this view and 1 to the main
        // handler after 100 ms.
        if (imageCaptureCallback!=null)imageCaptureCallback.onCameraError();
        f0_2 restartRunnable = new f0_2(this, 1);
        this.mainHandler.postDelayed(restartRunnable, 100);
    }

    public static void logError(String s) {
        LogUtil.error(TAG, s);
    }


    public int getViewHeight() {
        return getHeight();
    }

    public void setAutoFrameListener(AutoFrameListener autoFrameListener) {
        this.autoFrameTrigger = autoFrameListener;
    }

    public void setmAutoFrameTrigger(AutoFrameListener autoFrameListener) {
        this.autoFrameTrigger = autoFrameListener;
    }

    public void setImageCaptureCallback(ImageCaptureCallback imageCaptureCallback) {
        this.imageCaptureCallback = imageCaptureCallback;
    }

    public void setCameraRawImageCallBack(CameraRawImageCallback mCameraRawImageCallBack) {
        this.rawImageCallback = mCameraRawImageCallBack;
    }

    public void setBarcodeCallback(BarcodeDataCallback barcodeDataCallback) {

    }

    public void setCameraFacing(int cameraFacing) {
        // Restarts only when the index changes. stopCamera runs before the new index is stored and
        // startCamera after it, so openCamera reads the new index.
        if (this.cameraFacing!=cameraFacing){
            stopCamera();
            this.cameraFacing=cameraFacing;
            startCamera();
        }
    }

    public void setEdgeFrameQueue(int edgeFrameQueue) {
        // Only 0 is replaced; negative values are stored as given.
        if (edgeFrameQueue==0)edgeFrameQueue=5;
        this.edgeFrameQueue = edgeFrameQueue;
    }

    public void setFlashListener(FlashListener flashListener) {
        this.flashListener = flashListener;
    }
    public void setAutoCapture(boolean autoCapture) {
    }

    public void setCaptionTitle(String text) {
        setMainCaption_text(text);
    }

    public void setPreviewFreezeWhileCapture(boolean freeze) {
        this.freezePreviewWhileCapture=freeze;
    }

    public void setCameraRatio(AspectRatio aspectRatio) {
        // Takes effect at the next openCamera and createCameraPreviewSession, where the size
        // groups are looked up by this ratio.
        this.aspectRatio = aspectRatio;
    }

    public int getEdgeFrameQueue() {
        return this.edgeFrameQueue;
    }
    public int getSecondsAfterSwitch() {
        return this.secondsAfterSwitch;
    }

    public int getFrameAfterSwitch() {
        return this.frameAfterSwitch;
    }

    public void setScanMode(int mode) {
        // Flash is turned off while the old persisted mode is still in force. For example,
        // switching from mode 2 to 1 turns the torch off through setTorchMode before mode 1 is
        // stored. The callbacks and overlay are then cleared, and applyScanMode runs for the new
        // mode.
        scanMode=mode;
        setCamera2FlashEnable(false);
        setCameraMode(mode);
        releasePreviewCallbacks();
        drawView.drawEnabled=false;
        setPath(null);
        drawView.invalidate();
        applyScanMode(mode);
    }


    /**
     * Static, and acts on the shared list, so it releases the callbacks of every user of
     * SharedListHolder, not just this view.
     */
    public static void releasePreviewCallbacks() {
        ArrayList<PreviewCallback>objects= (ArrayList<PreviewCallback>) SharedListHolder.getInstance().items;
        for(PreviewCallback callback:objects){
            if(callback!=null){
                callback.release();
            }
        }
    }

    public int getCameraMode() {
        // Reads the stored mode on each call instead of caching it, so the result can differ from
        // the scanMode field.
        return CameraModeStore.getCameraMode(getContext());
    }

    private void setCameraMode(int mode) {
        CameraModeStore.setCameraMode(mode,getContext());
    }

    public Boolean getEnableCrop() {
        return this.enableCrop;
    }
}
