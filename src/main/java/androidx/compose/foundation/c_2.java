/*
 * Each instance pairs a case number with one captured object, and invoke dispatches on that
 * number. Most cases forward the object to a library lambda or a static factory. Case 1 lazily
 * builds one disk cache and shares it. The last cases read a State, run a callback or send a
 * dismiss event, and any number outside 0 to 8 takes the default branch.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.State;

import coil.disk.d;
import coil.util.p;

import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.stripe3ds2.init.DefaultAppInfoRepository;
import com.stripe.android.view.BecsDebitWidget;
import com.stripe.cots.common.compatibility.PreFlightChecks;
import com.stripe.stripeterminal.dagger.ReaderPollingModule;
import com.zoho.finance.core.custommodules.model.CustomModuleFieldValidationState;

import dagger.Lazy;

import fieldselection.FieldSelectionEvent;

import files.FileUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function0 {
    public final int a;
    public final Object b_3;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b_3 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.AbstractClickableNode", "onObservedReadsChanged$lambda$0", (AbstractClickableNode) this.b_3);
            case 1:
                // Builds one disk cache under the context's cache directory on the first call and
                // stores it in the static p.b. Later calls return that stored instance.
                coil.h.a_2 loaderBuilder = (coil.h.a_2) this.b_3;
                p singleton = p.a;
                Context context = loaderBuilder.a;
                d diskCache;
                // The null check and the assignment share one synchronized block on p.a.
                // Concurrent first calls therefore create only one cache instead of each assigning
                // p.b.
                synchronized (singleton) {
                    diskCache = p.b;
                    if (diskCache == null) {
                        coil.disk.a_2.a_3 cacheBuilder = new coil.disk.a_2.a_3();
                        Bitmap.Config[] configs = coil.util.h.a;
                        File cacheDir = context.getCacheDir();
                        // If getCacheDir returns null, nothing is stored and IllegalStateException
                        // is thrown, so a later call tries again.
                        if (cacheDir != null) {
                            // Creates the directory before a path beneath it is given to the cache
                            // builder; the boolean result of mkdirs is not checked.
                            cacheDir.mkdirs();
                            File cacheFile = FilesKt.f(cacheDir);
                            String separator = FileUtils.SEPARATOR;
                            cacheBuilder.a = FileUtils.PathUtils.fromFile(cacheFile);
                            diskCache = cacheBuilder.a();
                            p.b = diskCache;
                        } else {
                            throw new IllegalStateException("cacheDir == null");
                        }
                    }
                }
                return diskCache;
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.PaymentOptionsViewModel", "access$reportConfirmButtonPressed", (PaymentOptionsViewModel) this.b_3);
            case 3:
                return DefaultAppInfoRepository.Store.Default.a((Context) this.b_3);
            case 4:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.view.BecsDebitWidget", "access$isInputValid", (BecsDebitWidget) this.b_3);
            case 5:
                return PreFlightChecks.c((PreFlightChecks) this.b_3);
            case 6:
                return ReaderPollingModule.b((Lazy) this.b_3);
            case 7:
                // The State is read on every invoke, so the returned validation state is its value
                // at call time.
                CustomModuleFieldValidationState customModuleFieldValidationState = (CustomModuleFieldValidationState) ((State) this.b_3).getValue();
                return customModuleFieldValidationState;
            case 8:
                ((Function0) this.b_3).invoke();
                return Unit.INSTANCE;
            default:
                ((Function1) this.b_3).invoke(FieldSelectionEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}
