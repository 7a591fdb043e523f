/*
 * Six unrelated no-argument actions share one Function0, selected by kind, with two captured slots
 * cast per branch. Kind 0 retries a comment through the comments view model. Kind 4 records an
 * analytics event and then runs a callback. The default branch opens an item-details bottom sheet,
 * but only when the Context is the e-way bill creation activity. The remaining kinds pass their
 * slots to other code and return its result or Unit.
 */
package com.finance.commentsandhistory.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.trigger.model.BottomAction;
import com.finance.commentsandhistory.model.CommentDetails;
import com.finance.commentsandhistory.ui.viewmodel.CommentsAndHistoryViewModel;
import com.stripe.stripeterminal.external.models.DisconnectReason;
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperation;
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel;
import com.zoho.finance.util.AnalyticsUtil;
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity;
import com.zoho.invoice.modules.newEWayBills.kotlin.dataclass.EWayBillDetail;
import com.zoho.invoice.modules.newEWayBills.kotlin.dataclass.EWayBillDetailObj;
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsBottomSheetFragment;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState;
import commentform.CommentFormState;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentsActionHandler implements Function0 {
    public final int kind;

    public final Object first;
    public final Object second;

    /**
     * The argument order is kind, first, second. A slot of the wrong type makes invoke throw
     * ClassCastException.
     */
    public CommentsActionHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                CommentsAndHistoryViewModel commentsAndHistoryViewModel = (CommentsAndHistoryViewModel) this.first;
                CommentFormState commentFormState = (CommentFormState) this.second;
                CommentDetails commentDetails = commentFormState.commentDetails;
                String commentId = commentDetails != null ? commentDetails.getComment_id() : null;
                // Each text argument to retryComment falls back to an empty string when the
                // comment details, the id, the comment text, the entity id or the module name is
                // null, so none of the four strings passed is null.
                if (commentId == null) {
                    commentId = "";
                }

                CommentDetails commentDetails2 = commentFormState.commentDetails;

                String comments = commentDetails2 != null ? commentDetails2.getComments() : null;
                if (comments == null) {
                    comments = "";
                }

                String entityId = commentFormState.entityId;
                if (entityId == null) {
                    entityId = "";
                }

                boolean isEditMode = commentFormState.isEditMode;
                String moduleName = commentFormState.moduleName;

                commentsAndHistoryViewModel.retryComment(commentId, comments, entityId, moduleName != null ? moduleName : "", isEditMode);
                return Unit.INSTANCE;
            case 1:
                // This branch returns whatever the library lambda returns rather than Unit.
                return ((Function0) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt$SavedPaymentMethodTrailingContent$1", this.first, this.second)).invoke();
            case 2:
                return ConnectReaderOperation.b((ConnectReaderOperation) this.first, (DisconnectReason) this.second);
            // The action's menu id is passed to the captured Function1.
            case 3:
                ((Function1) this.first).invoke(((BottomAction) this.second).getMenuId());
                return Unit.INSTANCE;
            case 4:
                CustomModuleListViewModel customModuleListViewModel = (CustomModuleListViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                String moduleApiName = customModuleListViewModel.getModuleApiName();
                // The event is tracked before function0 runs, and a null module API name is sent
                // as an empty string value.
                AnalyticsUtil.trackEvent("cm_list_create_click", "cm_list",
                        MapsKt.mapOf(TuplesKt.to("module_api_name", moduleApiName == null ? "" : moduleApiName)));
                function0.invoke();
                return Unit.INSTANCE;
            // Any kind above 4 ends up in this branch.
            default:
                Context context = (Context) this.first;
                EWayBillDetail eWayBillDetail = null;
                EWayBillDetailObj eBillDetail = ((EWayBillFormState) this.second).getDetailObj();

                if (eBillDetail != null) {
                    eWayBillDetail = eBillDetail.getEwaybill();
                }

                FragmentManager supportFragmentManager = null;
                // Only a CreateEWayBillActivity context supplies a fragment manager. Any other
                // Context, including null, makes this branch show nothing and still return Unit.
                CreateEWayBillActivity createEWayBillActivity = context instanceof CreateEWayBillActivity ? (CreateEWayBillActivity) context : null;
                if (createEWayBillActivity != null) {
                    supportFragmentManager = createEWayBillActivity.getSupportFragmentManager();
                }
                if (supportFragmentManager != null) {
                    Bundle bundle = new Bundle();
                    // When there is no e-way bill detail, the three values are stored as null
                    // rather than left out, so the bundle always contains all three keys.
                    bundle.putSerializable("taxes", eWayBillDetail != null ? eWayBillDetail.getTaxes() : null);
                    bundle.putString("taxable_amount", eWayBillDetail != null ? eWayBillDetail.getTaxableAmountFormatted() : null);
                    bundle.putString("total_amount", eWayBillDetail != null ? eWayBillDetail.getTotalFormatted() : null);
                    ItemDetailsBottomSheetFragment itemDetailsBottomSheetFragment = new ItemDetailsBottomSheetFragment();
                    itemDetailsBottomSheetFragment.setArguments(bundle);
                    itemDetailsBottomSheetFragment.show(supportFragmentManager, "");
                }
                return Unit.INSTANCE;
        }
    }
}
