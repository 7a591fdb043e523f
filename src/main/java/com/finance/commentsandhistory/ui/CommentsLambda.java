/*
 * Three no-argument actions, selected by kind, share three captured slots. Kind 0 hides a bottom
 * sheet and sets two flags to false. Kind 1 returns the result of JackrabbitModule.a applied to
 * its slots. The default branch builds a new CommentFormState from an approver action and two
 * strings.
 */
package com.finance.commentsandhistory.ui;

import androidx.compose.runtime.MutableState;

import approval.ApproverDetailsAction;
import com.stripe.jvmcore.client.OkHttpClientProvider;
import com.stripe.stripeterminal.dagger.JackrabbitModule;
import commentform.CommentFormState;
import components.BottomSheetState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Dns;
import okhttp3.Interceptor;

public final class CommentsLambda implements Function0 {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order is first, second, kind, third.
     */
    public CommentsLambda(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                BottomSheetState2 bottomSheetState2 = (BottomSheetState2) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                bottomSheetState2.hide();

                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                mutableState2.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                return JackrabbitModule.a((OkHttpClientProvider) this.first, (Dns) this.second, (Interceptor) this.third);
            // Each call returns a new CommentFormState rather than Unit, with the empty string,
            // the app logo drawable, true and "custommodules" fixed. Any kind above 1 lands here.
            default:
                return new CommentFormState((ApproverDetailsAction) this.first, "", (String) this.second, (String) this.third, Integer.valueOf(com.zoho.erp.manufacturing.R.drawable.ic_app_logo), true, "custommodules");
        }
    }
}
