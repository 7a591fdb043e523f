/*
 * Packs several zero-argument callbacks into one Function0: the id chosen at construction picks
 * which branch invoke runs, and the two stored objects are that branch's inputs. Ids 0 to 3
 * forward both objects to a library lambda named by a class and member string and return its
 * result; any other id sets a MutableState to false and then runs a stored callback, returning
 * Unit.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class b implements Function0 {
    /**
     * Branch selector: ids 0 to 3 have their own case and every other value, negative ones
     * included, falls to the default branch.
     */
    public final int a;
    /**
     * First input, cast to the type the chosen branch needs; the default branch expects a
     * Function0 here.
     */
    public final Object b;
    /**
     * Second input; the default branch expects a MutableState that it sets to false.
     */
    public final Object c;

    public b(int id, Object first, Object second) {
        this.a = id;
        this.b = first;
        this.c = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // Only the first object is cast here; the second is passed on without a cast.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.animation.core.AnimateAsStateKt", "animateValueAsState$lambda$7$0", (Channel) this.b, this.c);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider", "onDataChange$lambda$0", (AndroidTextContextMenuToolbarProvider) this.b, (TextContextMenuDataProvider) this.c);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.ClickableAppBarItem", "MenuContent$lambda$2$lambda$1", (ClickableAppBarItem) this.b, (AppBarMenuState) this.c);
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.DefaultModalWideNavigationRailOverride", "ModalWideNavigationRail$lambda$18$lambda$17", (CoroutineScope) this.b, (ModalWideNavigationRailOverrideScope) this.c);
            default:
                Function0 function0 = (Function0) this.b;
                MutableState mutableState = (MutableState) this.c;
                // The flag is set to false before the callback runs, so the callback already reads
                // false from the state.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
