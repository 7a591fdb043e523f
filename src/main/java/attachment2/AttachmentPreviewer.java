/*
 * Opens an attachment in an outside viewer app and holds work back until storage permission is
 * granted. preview sends a VIEW intent for a file path, or for a fallback URI string, through one
 * of two launchers and then tells the app delegate. ensureAccess runs an action at once when
 * permission is granted. On a denial it hands the permission details to errorListener and keeps
 * the action in pendingAction for onPermissionGranted. setOnRequestPermission must be called first
 * for a denial to reach the screen's prompt.
 */
package attachment2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Stable;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.common.BaseAppDelegate;
import com.zoho.finance.util.AttachmentUtils;
import com.zoho.finance.util.AttachmentUtils2;
import com.zoho.finance.util.FinanceUtil;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import passcode.AppFlags;
import mimeutil.MimeTypeChecker;
import toast.CustomToast;

@Stable
public final class AttachmentPreviewer {

    @NotNull
    public final Context context;

    /**
     * The path from the last preview call that got past the blank check; the file-path toast reads
     * it back.
     */
    @Nullable
    public String filePath;

    @Nullable
    public String fallbackUri;

    @Nullable
    public Function1<? super PermissionRequest, Unit> errorListener;

    /**
     * The action kept after a denial; it is cleared whenever it runs or whenever ensureAccess runs
     * an action directly.
     */
    @Nullable
    public Function0<Unit> pendingAction;

    @Nullable
    private Function1<String[], Unit> onRequestPermission;

    public AttachmentPreviewer(@NotNull Context context) {
        this.context = context;
    }

    /** The screen's permission prompt: ensureAccess reports a denial through errorListener, which hands it the permissions. */
    @Nullable
    public final Function1<String[], Unit> getOnRequestPermission() {
        return this.onRequestPermission;
    }

    public final void setOnRequestPermission(@Nullable Function1<String[], Unit> prompt) {
        this.onRequestPermission = prompt;
        // A null prompt also clears errorListener, so a later denial only stores the action. The
        // details map is read under the key "permissions" and cast to String[].
        this.errorListener = prompt == null ? null : request -> prompt.invoke((String[]) request.getDetails().get("permissions"));
    }

    /** The permission was granted: the action that ensureAccess kept runs once. */
    public final void onPermissionGranted() {
        // The field is cleared before the action runs, so a second grant callback does nothing,
        // and an action that is denied again can keep itself as the new pending one.
        Function0<Unit> action = this.pendingAction;
        this.pendingAction = null;
        if (action != null) {
            action.invoke();
        }
    }

    /** A preview opened through the second launcher ended; nothing waits on it. */
    public final void onPreviewResult(@NotNull ActivityResult result) {
    }

    /**
     * Only storage state 0 is handled: for any other state the action is neither run nor kept.
     */
    public final void ensureAccess(@NotNull Function0<Unit> action) {
        if (FinanceUtil.getStorageState() == 0) {
            Context context = this.context;
            if (AttachmentUtils2.isPermissionGranted(context)) {
                // Dropping an older pending action here stops a later grant from running it after
                // this one.
                this.pendingAction = null;
                action.invoke();
                return;
            }
            HashMap map = AttachmentUtils2.getPermissionDetails(0, context);
            Function1<? super PermissionRequest, Unit> function1 = this.errorListener;
            if (function1 != null) {
                function1.invoke(new PermissionRequest(map));
            }
            // Run the action once the permission has been granted
            this.pendingAction = action;
        }
    }

    /**
     * isSecondLauncher picks secondLauncher; otherwise launcher is used after a toast with the
     * file path. A null launcher means nothing opens, though the delegate is still told.
     */
    public final void preview(@Nullable String filePath, @Nullable String fallbackUri, boolean isSecondLauncher, @Nullable ActivityResultLauncher<Intent> launcher, @Nullable ActivityResultLauncher<Intent> secondLauncher) {
        Context context = this.context;
        try {
            if ((filePath == null || StringsKt.isBlank(filePath)) && (fallbackUri == null || StringsKt.isBlank(fallbackUri))) {
                Toast.makeText(context, context.getString(R.string.zb_attachment_preview_error), Toast.LENGTH_SHORT).show();
                return;
            }
            this.filePath = filePath;
            this.fallbackUri = fallbackUri;
            // The extension comes from filePath even when only the fallback is used. For
            // "report.pdf", if pdf passes MimeTypeChecker, MimeTypeMap gives "application/pdf";
            // otherwise the intent carries no type.
            String extension = AttachmentUtils.getFileExtension(filePath);
            String mimeTypeFromExtension = MimeTypeChecker.isValidExtension(extension) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
            Uri uri;
            if (filePath != null && !StringsKt.isBlank(filePath)) {
                uri = AttachmentUtils.getFileUri(new File(filePath));
                // If no URI can be built for the file, this uses fallbackUri instead, or shows the
                // error toast when there is none.
                if (uri == null) {
                    if (fallbackUri == null || StringsKt.isBlank(fallbackUri)) {
                        Toast.makeText(context, context.getString(R.string.zb_attachment_preview_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    uri = Uri.parse(fallbackUri);
                }
            } else {
                // Reached only with a blank filePath, so the first check has already made sure
                // fallbackUri is not blank.
                uri = Uri.parse(fallbackUri);
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, mimeTypeFromExtension);
            // FLAG_GRANT_READ_URI_PERMISSION lets the viewing app read the URI it
            // receives.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (isSecondLauncher) {
                if (secondLauncher != null) {
                    secondLauncher.launch(intent);
                }
            } else {
                String message = context.getString(R.string.receipt_location_info, " ");
                String path = this.filePath;
                // When only fallbackUri was given, the toast shows an empty path.
                CustomToast.INSTANCE.showFilePathToast(context, message, path == null ? "" : path);
                if (launcher != null) {
                    launcher.launch(intent);
                }
            }
            BaseAppDelegate baseAppDelegate = null;
            BaseAppDelegate instance = BaseAppDelegate.instance;
            if (instance != null) {
                baseAppDelegate = instance;
            }
            // Without a BaseAppDelegate instance, neither the delegate call nor the AppFlags flag
            // happens.
            if (baseAppDelegate != null) {
                baseAppDelegate.onExternalAppLaunched();
                AppFlags.isExternalAppLaunched = true;
                return;
            }
        } catch (ActivityNotFoundException | SecurityException e) {
            androidx.collection.a_2.e(context, R.string.no_preview_app, context, 0);
        } catch (IllegalStateException e) {
        }
    }
}
