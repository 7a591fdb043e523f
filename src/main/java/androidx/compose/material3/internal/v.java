/*
 * A zero-argument factory holding four captured objects whose meaning depends on field a. Kind 0
 * casts them to an action, a tooltip state, a coroutine scope and a mutable state, and passes them
 * to a named tooltip library body. Every other kind builds a fresh JobCardListPagingSource on each
 * call.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;

import com.zoho.finance.module.renbelio.list.remote.JobCardListPagingSource;
import com.zoho.finance.module.renbelio.list.repository.RenbeLioListRepositoryImpl;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class v implements Function0 {
    // Selects which call invoke() makes.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public v(Object first, Object second, Object third, Object fourth, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.BasicTooltipKt", "TooltipPopup$lambda$9$lambda$8", (Function0) this.b, (TooltipState) this.c, (CoroutineScope) this.d, (MutableState) this.e);
            default:
                // The default branch takes the API service and Gson from the repository in b and
                // the three strings from c, d and e in that order, so callers must store them in
                // that order. Each invoke returns a new instance and none is kept.
                RenbeLioListRepositoryImpl renbeLioListRepositoryImpl = (RenbeLioListRepositoryImpl) this.b;
                return new JobCardListPagingSource(renbeLioListRepositoryImpl.apiService, (String) this.c, (String) this.d, (String) this.e, renbeLioListRepositoryImpl.gson);
        }
    }
}
