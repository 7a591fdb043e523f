/*
 * Feeds a ViewPager2 from parallel lists of fragments and titles, owned by a payment gateway list
 * fragment that callers fill. Each item id combines a title's mapped number with the title's hash,
 * so a page keeps its id while both stay the same. containsItem checks a given id against the ids
 * of the current titles. The page count comes from fragments alone; positions with no title, or
 * with a title missing from itemIds, fall back to the default id.
 */
package app.transaction.details;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zoho.invoice.modules.paymentgateways.ui.list.OnlinePaymentGatewayListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class TabsPagerAdapter extends FragmentStateAdapter {
    /**
     * Maps a tab title to the number that is shifted into the upper 32 bits of its item id.
     */
    @NotNull
    public final HashMap<String, Long> itemIds;
    @NotNull
    public ArrayList<Fragment> fragments;
    @Nullable
    public OnlinePaymentGatewayListFragment paymentGatewayList;
    @NotNull
    public ArrayList<String> titles;
    @Nullable
    public TabLayoutMediator tabLayoutMediator;

    public TabsPagerAdapter(@NotNull OnlinePaymentGatewayListFragment onlinePaymentGatewayListFragment) {
        super(onlinePaymentGatewayListFragment);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
        this.itemIds = new HashMap<>();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final boolean containsItem(long itemId) {
        Iterable iterable = CollectionsKt.getIndices(this.titles);
        // An empty title list skips the scan and returns false. Otherwise each title index is
        // turned into an id and compared, so one check costs up to one getItemId per tab.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (getItemId(((IntIterator) it).nextInt()) == itemId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    @NotNull
    public final Fragment createFragment(int position) {
        // Returns the stored instance instead of creating a new fragment; a position outside
        // fragments throws IndexOutOfBoundsException.
        return (Fragment) this.fragments.get(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        String str = (String) CollectionsKt.getOrNull(this.titles, position);
        if (str == null) {
            // With no title at this position, the superclass id is used, which is the position
            // itself.
            return super.getItemId(position);
        }
        Long l = (Long) this.itemIds.get(str);
        if (l != null) {
            // For example, a mapped value of 2 and a title hash of 5 give (2 << 32) ^ 5 =
            // 8589934597. A negative hash sign-extends to long and so also flips the upper 32
            // bits.
            return l.longValue() << 32 ^ ((long) str.hashCode());
        }
        // A title with no mapped number also gets the position-based default id.
        return super.getItemId(position);
    }
}
