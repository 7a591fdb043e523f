/*
 * RecyclerView adapter that shows OptionItem rows as buttons and reports a tapped item to a
 * replaceable callback. Each holder gets its click listener once, in createHolder, as
 * CompositeClickListener case 0. On a tap, the holder's current position is looked up, and
 * dispatchClick passes the item at that index to clickListener. setItems swaps the list through a
 * DiffUtil pass, so only changed rows are rebound.
 */
package com.app.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;
import androidx.compose.animation.core.x_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.databinding.OptionItemBinding;
import com.sdk.util.ListDiffCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@VisibleForTesting
public final class OptionAdapter extends RecyclerView.Adapter {

    @NotNull
    private Function1<? super OptionItem, Unit> clickListener = new x_2(6);

    @NotNull
    private List<? extends OptionItem> items = CollectionsKt.emptyList();

    @NotNull
    public ItemViewHolder createHolder(@NotNull ViewGroup parent, int i) {
        ItemViewHolder holder = new ItemViewHolder(OptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The listener is attached once per holder, and the position is read at click time. A
        // recycled holder therefore reports the row it currently shows.
        holder.getBinding().button.setOnClickListener(new CompositeClickListener(0, this, holder));
        return holder;
    }

    public void bindHolder(@NotNull ItemViewHolder holder, int i) {
        holder.bindItem(this.items.get(i), i);
    }

    private static final void dispatchHolderClick(OptionAdapter adapter, ItemViewHolder adapterHolder, View view) {
        int position = adapterHolder.getBindingAdapterPosition();
        // A holder that is no longer bound, or whose row was removed before the next layout,
        // reports NO_POSITION. Such taps are dropped rather than indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.dispatchClick(position);
    }

    private static final Unit defaultAction(OptionItem item) {
        return Unit.INSTANCE;
    }

    public static Unit defaultItemAction(OptionItem item) {
        return defaultAction(item);
    }

    public static void onHolderClick(OptionAdapter adapter, ItemViewHolder adapterHolder, View view) {
        dispatchHolderClick(adapter, adapterHolder, view);
    }

    public final void setClickListener(@NotNull Function1<? super OptionItem, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public final void setItems(@NotNull List<? extends OptionItem> items) {
        // Diffs old against new with move detection on. The field must be replaced before
        // dispatchUpdatesTo, because the rebinds it triggers read items and would otherwise show
        // old rows.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.items, items), true);
        this.items = items;
        diffResult.dispatchUpdatesTo(this);
    }

    @VisibleForTesting
    public final void dispatchClick(int i) {
        this.clickListener.invoke(this.items.get(i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((ItemViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final OptionItemBinding binding;

        public ItemViewHolder(@NotNull OptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final OptionItemBinding getBinding() {
            return this.binding;
        }

        public final void bindItem(@NotNull OptionItem item, int i) {
            this.binding.button.setText(item.getLabel().resolve(this.itemView.getContext()));
            // Gives each button a position-based description; for example, row 2 gets
            // item_button2.
            this.binding.button.setContentDescription("item_button" + i);
        }
    }
}
