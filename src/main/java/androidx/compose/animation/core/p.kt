/*
 * A one-argument function chosen by `selector`, holding a captured `receiver` and `argument` and
 * cast per branch. Every branch returns its own value, so there is no shared trailing return.
 * Branch 1 handles an activity result for picked attachments: it reads the list from the intent,
 * routes a single private image to a capture path, and otherwise caps the list at the remaining
 * slots. It then hands the list on and warns when items were dropped. Branch 3 ties a lifecycle
 * observer to a disposable effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.MimeTypeMap

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

import com.stripe.android.model.ConfirmationTokenParams
import com.stripe.android.networking.StripeApiRepository
import com.finance.attachments.ui.AttachmentEvent
import com.finance.attachments.ui.AttachmentIntentCompat
import com.finance.attachments.ui.AttachmentsState
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.module.custommodule.creation.ui.ViewModelStopObserver
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.DialogHelper

import java.io.File
import java.io.Serializable

public class p(val selector: Int, 
        val receiver: Any?, 
        val argument: Any?) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (selector) {
      // Forwards a class name, a member name and the cast values to `app.lambda.libraryLambda`.
      0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.InfiniteTransitionKt", "animateValue\$lambda\$2\$0", receiver as InfiniteTransition,
        argument as InfiniteTransition.TransitionAnimationState<*, *>, p1 as DisposableEffectScope)
      1 -> {
        val state = receiver as AttachmentsState
        val context = argument as Context
        val activityResult = p1 as ActivityResult
        // Any result code other than OK skips all handling, leaving both the state and its UI
        // event untouched.
        if (activityResult.resultCode == Activity.RESULT_OK) {
          val data = activityResult.data
          var list: ArrayList<AttachmentDetails>? = null
          if (data != null) {
            // On API 33 and above the list is read through `AttachmentIntentCompat`. Older
            // versions read the `multiple_attachments` extra, and a value that is not an ArrayList
            // becomes null.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
              AttachmentIntentCompat.getAttachmentList(data)
            } else {
              data.getSerializableExtra("multiple_attachments") as? ArrayList<*>
            }
            // This cast does not check the element types of the list.
            list = serializable as ArrayList<AttachmentDetails>?
          }
          if (list == null) {
            list = null
          }
          // These are the free slots left; for example, a maximum of 5 with 3 existing attachments
          // leaves 2, and null attachments count as 0.
          var availableLimit = state.maxCount - (state.attachments?.size ?: 0)
          val firstItem = list?.get(0)
          val uriString = firstItem?.uri
          val localPath = firstItem?.fileLocalPath
          
          // The image shortcut applies only to exactly one picked item, in a private state, with a
          // non-empty URI.
          if ((list?.size ?: 0) == 1 && state.isPrivate && !TextUtils.isEmpty(uriString)) {
            var isImage = false
            // The extension is taken from a file URI built from the local path, not from the
            // picked URI.
            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(localPath)).toString())
            // Extensions are compared ignoring case, so JPG matches as well as jpg.
            isImage = isImage || extension.equals("jpg", true)
            isImage = isImage || extension.equals("gif", true)
            isImage = isImage || extension.equals("png", true)
            isImage = isImage || extension.equals("jpeg", true)
            isImage = isImage || extension.equals("bmp", true)
            
            if (isImage) {
              state.localPath = localPath
              // The image is compressed from the local path before the temporary picture URI is
              // created.
              state.compressAndStoreImage(localPath, uriString.toString())
              val capturedUri = uriString.toString()
              val pictureUri = state.createTempPictureUri(if (uriString != null) Uri.parse(uriString) else null)
              // `onCaptured` may be null, and then nothing is called; 99 is passed as the third
              // argument as it stands.
              state.onCaptured?.invoke(capturedUri, pictureUri, 99)
              state.uiState.value = AttachmentEvent.Idle
              // Returning here skips the slot limit, file handling and dialog below.
              return Unit
            }
          }
          
          val attachmentsCount = list?.size
          // A null list just resets the UI event to idle.
          if (attachmentsCount == null) {
            state.uiState.value = AttachmentEvent.Idle
            return Unit
          }
          // When there is room to spare, the limit shrinks to the list size; for example, 2 slots
          // and 1 picked make it 1. An equal count fails both tests and leaves the list as it is.
          if (availableLimit > attachmentsCount!!) {
            availableLimit = list!!.size
          } else if (list!!.size > availableLimit) {
            // The tracked property is the number picked, before any trimming.
            val properties = HashMap<String, String>()
            properties.put("maxDocCount", list.size.toString())
            AppticsTrackingHelper.trackEventWithProperties("maxDocCount", "multiple_attachments", properties)
            // Keeps the first availableLimit items. For example, 2 slots and 5
            // picked leaves 2 items.
            list = ArrayList(list.subList(0, availableLimit))
          }
          
          // Receives the list, which may have been trimmed.
          state.handleFilesPicked(list)
          // With the numbers above, 5 picked > 2, so the dialog shows.
          if (attachmentsCount > availableLimit) {
            // The message is formatted with `maxCount`, not with the number of slots remaining.
            DialogHelper.createActionDialog(
              context,
              context.getString(R.string.zf_attach_maximum, state.maxCount),
              R.string.zohoinvoice_android_common_ok,
              null
            ).show()
          }
          // The UI event returns to idle after every OK result that reaches this point.
          state.uiState.value = AttachmentEvent.Idle
        }
        return Unit
      }
      // A stripe-android body newer than the served 20.47.3 (R8's name kept); no code here builds this case.
      2 -> return app.lambda.libraryLambda("com.stripe.android.networking.StripeApiRepository", "u", receiver as StripeApiRepository, argument as ConfirmationTokenParams,
        p1 as Result<*>)
      3 -> {
        val owner = receiver as LifecycleOwner
        val viewModel = argument as CustomFieldCreationViewModel
        val scope = p1 as DisposableEffectScope
        // One observer per effect, built around the view model.
        val observer = ViewModelStopObserver(viewModel)
        owner.lifecycle.addObserver(observer)
        // The observer stays registered only while the effect lives, because disposal removes the
        // same instance.
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
      }
      else -> return app.lambda.libraryLambda("androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt", "mergeObservers\$lambda\$1", receiver as Function1<*, *>, argument as Function1<*, *>, p1)
    }
  }
}
