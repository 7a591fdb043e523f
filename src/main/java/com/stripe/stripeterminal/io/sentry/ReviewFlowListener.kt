/*
 * Combines a scope callback and a Play review task listener in one object, and each method casts
 * the two constructor values to different types. onComplete starts the in-app review flow only
 * when the ReviewInfo request succeeded, and a failed request is dropped without any feedback.
 */
package com.stripe.stripeterminal.io.sentry

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewFlowListener(
    val menu: Any?,
    val sort: Any?,
) : Scope.IWithTransaction, OnCompleteListener<Any> {

    override fun accept(transaction: ITransaction) {
        SentryTracer.b(menu as SentryTracer, sort as IScope, transaction)
    }

    override fun onComplete(task: Task<Any>) {
        val manager = menu as ReviewManager
        val activity = sort as Activity
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            manager.launchReviewFlow(activity, reviewInfo)
                .addOnCompleteListener(androidx.camera.camera2.interop.b(activity))
        }
    }
}
