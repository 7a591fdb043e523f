/*
 * Packs four unrelated deferred actions into one Runnable, with the kind fixed at construction
 * choosing which one runs against the captured object in b. Two kinds forward b to outside static
 * helpers and one removes a ripple. The fourth shows a tooltip on the first row of a list
 * fragment, returning quietly whenever a piece it needs is missing.
 */
package androidx.compose.material.ripple;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListFragmentBinding;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.stripeterminal.io.sentry.android.core.internal.util.AndroidConnectionStatusProvider;
import com.zoho.invoice.modules.common.list.ListFragment;

import kotlin.collections.CollectionsKt;

import tooltip.TooltipContentData;
import tooltip.TooltipItem;

public final class a_2 implements Runnable {
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Kinds other than 0 to 2 run the default branch, which casts b to
        // AndroidConnectionStatusProvider.
        switch (this.a) {
            case 0:
                ((RippleHostView) this.b).removeRipple();
                return;
            case 1:
                BBDeviceController.k((BBDeviceController) this.b);
                return;
            case 2:
                ListFragment listFragment = (ListFragment) this.b;
                ListFragmentBinding listFragmentBinding = listFragment.binding;
                // A null binding, or no holder at adapter position 0, ends the run without a
                // tooltip. An empty or not yet laid out list therefore shows nothing.
                if (listFragmentBinding != null) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = listFragmentBinding.recyclerView.findViewHolderForAdapterPosition(0);
                    if (findViewHolderForAdapterPosition != null) {
                        TooltipItem[] tooltipItemArr = new TooltipItem[1];
                        TooltipItem tooltipItem = new TooltipItem();
                        // The anchor is looked up inside the first row's view; if that id is
                        // absent, findViewById gives null and the tooltip gets a null anchor.
                        tooltipItem.anchorView = findViewHolderForAdapterPosition.itemView.findViewById(com.zoho.erp.manufacturing.R.id.vendor_credit_list_item_layout);
                        String string = listFragment.getString(com.zoho.erp.manufacturing.R.string.zb_multi_select_heading);
                        String string2 = listFragment.getString(com.zoho.erp.manufacturing.R.string.zb_tooltip_desc);
                        // The title and description come from string resources, the two middle
                        // strings are left empty and the last flag is true.
                        tooltipItem.tooltipContent = new TooltipContentData(string, string2, "", "", true);
                        tooltipItem.setTooltipKey("is_multi_select_tooltip_shown");
                        tooltipItem.setExtraText("filter_status_tooltip");
                        tooltipItemArr[0] = tooltipItem;
                        // The single item is wrapped in a new list and shown over a transparent
                        // background color.
                        listFragment.showTooltip(CollectionsKt.arrayListOf(tooltipItemArr), com.zoho.erp.manufacturing.R.color.transparent_bg);
                        return;
                    }
                    return;
                }
                return;
            default:
                AndroidConnectionStatusProvider.j((AndroidConnectionStatusProvider) this.b);
                return;
        }
    }
}
