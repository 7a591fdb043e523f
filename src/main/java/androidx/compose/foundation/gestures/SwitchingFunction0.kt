/*
 * Runs one of several no-argument function bodies, chosen by kind, so one class can serve as many
 * different deferred calls. The captured value is read once into a local, cast to the type the
 * chosen branch needs, and used as that branch's only input. Branches either forward to a method
 * on the captured object, compute a value such as a class-path listing or a random element, or
 * update a callback or state and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import android.content.Context

import androidx.compose.foundation.text.r3_2
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.MutableState
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

import lookup.ui.ClassLoaderEntry
import lookup.ui.JarFileScanner

import com.stripe.android.core.frauddetection.DefaultFraudDetectionDataStore
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.StripeActivity
import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.jvmcore.logging.DefaultComponentHealthLogger
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.invoice.modules.common.list.ListFragment

import files.PackageKey

import app.entity.EntityHelper

import java.io.File
import java.net.URI
import java.util.Collections
import java.util.NoSuchElementException

import kotlin.random.Random
import kotlin.text.StringsKt

/** No-argument lambda whose body is selected by [kind]; [captured] is the value the body closes over. */
class SwitchingFunction0(@JvmField val captured: Any?, @JvmField val kind: Int) : Function0<Any?> {

	/**
	 * Any kind not matched below 13 treats the captured value as a Function0, runs it, discards
	 * its result and returns Unit.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? {
		val captured = this.captured
		when (kind) {
			0 -> return app.lambda.libraryLambda("androidx.compose.foundation.gestures.AnchoredDraggableState", "targetValue_delegate\$lambda\$0", captured as AnchoredDraggableState)
			1 -> return AndroidRippleNode.a(captured as AndroidRippleNode)
			2 -> return app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid\$lambda\$0", captured as SafeActivityEmbeddingComponentProvider)
			// Lists the class-path roots of the captured loader as pairs. Plain directories come
			// first, then jar archives found through their manifest files.
			3 -> {
				val loaderEntry = captured as ClassLoaderEntry
				val classLoader = loaderEntry.classLoader
				val fileUtils = loaderEntry.entry
				// Directories on the class path
				val directories = ArrayList<Pair<*, *>>()
				// getResources with an empty name returns one URL per root directory. Only file
				// URLs are kept, and each is paired with the entry value and a key built from that
				// directory.
				for (url in Collections.list(classLoader.getResources(""))) {
					val pair = if (url.protocol != "file") {
						null
					} else {
						fileUtils to PackageKey.fromFile(File(url.toURI()))
					}

					if (pair != null) {
						directories.add(pair)
					}
				}

				// Jar files found through their manifests
				val archives = ArrayList<Pair<*, *>>()
				for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
					val path = url.toString()
					// A separator index comes from M only for manifest URLs that pass the h0 check
					// against the jar:file: text. All other URLs keep -1 and are dropped.
					val separatorIndex = if (StringsKt.h0(path, "jar:file:")) StringsKt.M(path, "!", 0, 6) else -1
					val pair = if (separatorIndex != -1) {
						// Take a URL like jar:file:/x/lib.jar!/META-INF/MANIFEST.MF with the
						// separator at its "!". substring from 4 drops "jar:" and leaves
						// file:/x/lib.jar as the archive to open.
						JarFileScanner.openJar(PackageKey.fromFile(File(URI.create(path.substring(4, separatorIndex)))), fileUtils, r3_2(2)) to ClassLoaderEntry.rootPath
					} else {
						null
					}

					if (pair != null) {
						archives.add(pair)
					}
				}

				// Directory pairs come before archive pairs in the combined list.
				return directories + archives
			}
			4 -> {
				val values = captured as IntArray
				val random = Random.Default
				// An empty array has no element to pick, so it raises NoSuchElementException
				// rather than calling nextInt with a bound of zero.
				if (values.isEmpty()) {
					throw NoSuchElementException("Array is empty.")
				}
				// nextInt(size) returns a value from 0 to size minus 1, for example 0, 1 or 2 for
				// three values, so each element is equally likely.
				return values[random.nextInt(values.size)]
			}
			5 -> return DefaultFraudDetectionDataStore.a(captured as Context)
			6 -> return GooglePayLauncherActivity.Q(captured as GooglePayLauncherActivity)
			7 -> return PaymentLauncherConfirmationActivity.T(captured as PaymentLauncherConfirmationActivity)
			8 -> return StripeActivity.Q(captured as StripeActivity)
			9 -> return DefaultComponentHealthLogger.a(captured as BatchDispatcher)
			// Reports the idle action state to the captured callback.
			10 -> {
				(captured as Function1<Any?, Any?>).invoke(CMActionState.Idle)
				return Unit
			}
			// Clears the captured state by setting it to null, which recomposes anything that
			// reads it.
			11 -> {
				(captured as MutableState<Any?>).value = null
				return Unit
			}
			// Asks the fragment's presenter for the selected filter, looked up among the status
			// options for the presenter's entity.
			12 -> {
				val fragment = captured as ListFragment
				val listPresenter = fragment.mListPresenter
				val mActivity = fragment.mActivity
				val entity = fragment.mListPresenter.entity
				return listPresenter.getSelectedFilter(EntityHelper.instance.getStatusOption(mActivity, entity))
			}
			else -> {
				(captured as Function0<*>).invoke()
				return Unit
			}
		}
	}
}
