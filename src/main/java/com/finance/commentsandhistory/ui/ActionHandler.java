/*
 * Packages a no-argument action whose behaviour is chosen by kind, with three untyped slots whose
 * meaning depends on that kind. Kind 0 copies a comment's description to the clipboard as trimmed
 * plain text and then runs a callback. Any other kind passes the three slots to a library lambda
 * and returns whatever that lambda returns.
 */
package com.finance.commentsandhistory.ui;

import android.content.Context;
import android.text.Html;

import androidx.compose.runtime.State;

import com.finance.commentsandhistory.model.CommentDetails;
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel;
import commentform.CommentFormState;
import address.AddressDetailsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ActionHandler implements Function0 {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order is first, second, kind, third. Each slot must hold the type that its
     * kind's branch casts it to, or invoke throws ClassCastException.
     */
    public ActionHandler(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                Context context = (Context) this.first;
                CommentFormState commentFormState = (CommentFormState) this.second;
                Function0 onCopied = (Function0) this.third;
                CommentDetails commentDetails = commentFormState.commentDetails;

                String description = commentDetails != null ? commentDetails.getDescription() : null;
                // A missing comment, a null description and an empty description all result in an
                // empty string being copied.
                if (description != null && description.length() != 0) {
                    // The HTML description is converted to plain text before copying.
                    description = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    description = "";
                }

                // trim removes leading and trailing whitespace, such as the newlines that the HTML
                // conversion leaves after a closing paragraph tag.
                AddressDetailsView.copyToClipboard(context, StringsKt.trim(description).toString());
                // The callback runs only after copyToClipboard has returned.
                onCopied.invoke();
                return Unit.INSTANCE;
            default:
                // The served stripe-android keeps this body as a lambda class of its own.
                return ((Function0) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt$InputAddressScreen$4$1",
                        (InputAddressViewModel) this.first, (State) this.second, (State) this.third)).invoke();
        }
    }
}
