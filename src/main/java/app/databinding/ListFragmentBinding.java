/*
 * Looks up every part of the list screen once, from a single inflated CoordinatorLayout, and
 * exposes each part as a final field. Nested holder classes do the same for composite parts, each
 * searching only under its own root. Every lookup goes through find, which throws as soon as a
 * required view is missing, so a layout lacking a part fails inside inflate rather than when the
 * part is first used. Alias fields are copied from fields set earlier, and the private constructor
 * is reached only through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.insets.InsetAwareLinearLayout;
import com.zoho.finance.views.insets.InsetAwareRecyclerView;
import com.zoho.invoice.ui.ZISwipeRefreshLayout;

/**
 * The generic list screen (list_fragment): toolbar and filter bar above the pull-to-refresh list,
 * the empty and loading states, the selection and bulk-action bars, banners and the create button
 * with its sub-buttons. Several parts are reached under two names by the list's helpers; both
 * names hold the same view or binding.
 */
public final class ListFragmentBinding implements ViewBinding {
  /**
   * The root view is the one inflated CoordinatorLayout; rootLayout, parentLayout and
   * coordinatorLayout are that same object.
   */
  @NonNull public final CoordinatorLayout rootView;
  @NonNull public final CoordinatorLayout rootLayout;
  @NonNull public final CoordinatorLayout parentLayout;
  @NonNull public final CoordinatorLayout coordinatorLayout;
  @NonNull public final AppBarLayout appBarLayout;
  @NonNull public final ToolbarLayout toolbarLayout;
  @NonNull public final ToolbarLayout toolbarBinding;
  @NonNull public final FilterLayoutBinding filterLayout;
  @NonNull public final InvoiceFilterBinding moreFilterLayout;
  @NonNull public final EWayBillsFilterLayout ewayBillsFilterLayout;
  @NonNull public final View filterChip;
  @NonNull public final View infoButton;
  @NonNull public final View invoiceButton;
  @NonNull public final View searchLayout;
  @NonNull public final View headerDivider;
  /**
   * headerLayout and listHeaderLayout are separate holders over two different header views, unlike
   * the alias pairs.
   */
  @NonNull public final HeaderLayout headerLayout;
  @NonNull public final HeaderLayout listHeaderLayout;
  @NonNull public final SimpleLayout invoiceHeaderLayout;
  @NonNull public final CountHeader countHeader;
  @NonNull public final SimpleLayout countBanner;
  @NonNull public final NotificationBanner notificationBanner;
  @NonNull public final NotificationBanner enableNotificationLayout;
  @NonNull public final ReceiptInboxHeaderBinding receiptInboxLayout;
  @NonNull public final SelectionHeader selectionHeader;
  @NonNull public final ZISwipeRefreshLayout swipeRefreshLayout;
  @NonNull public final ZISwipeRefreshLayout swipeRefresh;
  @NonNull public final LinearLayout listLayout;
  @NonNull public final LinearLayout listContainer;
  @NonNull public final LinearLayout contentLayout;
  /**
   * recyclerView, listRecyclerView and listView are all one view.
   */
  @NonNull public final InsetAwareRecyclerView recyclerView;
  @NonNull public final InsetAwareRecyclerView listRecyclerView;
  @NonNull public final InsetAwareRecyclerView listView;
  @NonNull public final View listFooter;
  @NonNull public final EmptyStateLayout emptyStateLayout;
  /**
   * This is not an alias: it is a separate holder wrapping emptyStateLayout's emptyAction view.
   */
  @NonNull public final EmptyLayout emptyLayout;
  @NonNull public final ProgressBarBinding loadingSpinner;
  @NonNull public final ProgressBarBinding loadingLayout;
  @NonNull public final ComposeView entityDetailsComposeView;
  @NonNull public final BillingPromotionFooterBinding promotionFooter;
  @NonNull public final SelectionLayout selectionLayout;
  @NonNull public final ActionBarLayout actionBar;
  @NonNull public final BulkActionLayout bulkActionLayout;
  @NonNull public final SimpleLayout bottomLayout;
  @NonNull public final View overlayView;
  @NonNull public final FrameLayout fabLayout;
  @NonNull public final LinearLayout subFabContainer;
  @NonNull public final LinearLayout fabMenuContainer;
  @NonNull public final FloatingActionButton fab;
  @NonNull public final FloatingActionButton additionalFab;
  /**
   * genAiBanner is typed as a FloatingActionButton, so if the view under gen_ai_banner is not one,
   * assigning it throws ClassCastException during construction.
   */
  @NonNull public final FloatingActionButton genAiBanner;

  private ListFragmentBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.parentLayout = rootView;
    this.coordinatorLayout = rootView;
    this.appBarLayout = find(rootView, R.id.app_bar_layout);
    // The holder is built right after its root is found, and its constructor throws if any of the
    // toolbar's four children is missing.
    this.toolbarLayout = new ToolbarLayout(find(rootView, R.id.toolbar_layout));
    // Alias fields are assigned only after their source field, so they never hold null.
    this.toolbarBinding = toolbarLayout;
    // The filter bar's children are searched only under filterRoot, so their ids need to be unique
    // only within the bar. The same scoping applies to moreFilterRoot and footerRoot below.
    LinearLayout filterRoot = find(rootView, R.id.filter_layout);
    this.filterLayout = new FilterLayoutBinding(filterRoot, find(filterRoot, R.id.filter_scroll_view),
        find(filterRoot, R.id.filter_container),
        find(filterRoot, R.id.sort_label), find(filterRoot, R.id.first_title),
        find(filterRoot, R.id.first_indicator), find(filterRoot, R.id.second_title),
        find(filterRoot, R.id.second_indicator), find(filterRoot, R.id.third_title),
        find(filterRoot, R.id.third_indicator), find(filterRoot, R.id.fourth_title),
        find(filterRoot, R.id.fourth_indicator));
    LinearLayout moreFilterRoot = find(rootView, R.id.more_filter_layout);
    this.moreFilterLayout = new InvoiceFilterBinding(moreFilterRoot, find(moreFilterRoot, R.id.title_view),
        find(moreFilterRoot, R.id.selected_filter_layout), find(moreFilterRoot, R.id.selected_filter_name));
    this.ewayBillsFilterLayout = new EWayBillsFilterLayout(find(rootView, R.id.eway_bills_filter_layout));
    this.filterChip = find(rootView, R.id.filter_chip);
    this.infoButton = find(rootView, R.id.info_button);
    this.invoiceButton = find(rootView, R.id.invoice_button);
    this.searchLayout = find(rootView, R.id.search_layout);
    this.headerDivider = find(rootView, R.id.header_divider);
    this.headerLayout = new HeaderLayout(find(rootView, R.id.header_layout));
    this.listHeaderLayout = new HeaderLayout(find(rootView, R.id.list_header_layout));
    this.invoiceHeaderLayout = new SimpleLayout(find(rootView, R.id.invoice_header_layout));
    this.countHeader = new CountHeader(find(rootView, R.id.count_header));
    this.countBanner = new SimpleLayout(find(rootView, R.id.count_banner));
    this.notificationBanner = new NotificationBanner(find(rootView, R.id.notification_banner));
    // enableNotificationLayout is the same NotificationBanner object, not a second lookup.
    this.enableNotificationLayout = notificationBanner;
    // receiptInboxHeader is used again inside the empty state with a different root id, so the
    // screen gets two separate receipt-header bindings over different views.
    this.receiptInboxLayout = receiptInboxHeader(find(rootView, R.id.receipt_inbox_layout));
    this.selectionHeader = new SelectionHeader(find(rootView, R.id.selection_header));
    this.swipeRefreshLayout = find(rootView, R.id.swipe_refresh_layout);
    this.swipeRefresh = swipeRefreshLayout;
    this.listLayout = find(rootView, R.id.list_layout);
    this.listContainer = find(rootView, R.id.list_container);
    // contentLayout aliases listContainer, not listLayout, which is a separate view.
    this.contentLayout = listContainer;
    this.recyclerView = find(rootView, R.id.recycler_view);
    this.listRecyclerView = recyclerView;
    this.listView = recyclerView;
    this.listFooter = find(rootView, R.id.list_footer);
    this.emptyStateLayout = new EmptyStateLayout(find(rootView, R.id.empty_state_layout));
    // This must follow emptyStateLayout because it reads that holder's emptyAction. Its button is
    // then looked up again, this time searching only under emptyAction.
    this.emptyLayout = new EmptyLayout(emptyStateLayout.emptyAction);
    this.loadingSpinner = ProgressBarBinding.bind(find(rootView, R.id.loading_spinner_layout));
    this.loadingLayout = loadingSpinner;
    this.entityDetailsComposeView = find(rootView, R.id.entity_details_compose_view);
    LinearLayout footerRoot = find(rootView, R.id.promotion_footer);
    this.promotionFooter = new BillingPromotionFooterBinding(footerRoot, find(footerRoot, R.id.promotion_container),
        find(footerRoot, R.id.promotion_text), find(footerRoot, R.id.upgrade_button));
    this.selectionLayout = new SelectionLayout(find(rootView, R.id.selection_layout));
    this.actionBar = new ActionBarLayout(find(rootView, R.id.action_bar));
    this.bulkActionLayout = new BulkActionLayout(find(rootView, R.id.bulk_action_layout));
    this.bottomLayout = new SimpleLayout(find(rootView, R.id.bottom_layout));
    this.overlayView = find(rootView, R.id.fab_overlay);
    this.fabLayout = find(rootView, R.id.fab_layout);
    this.subFabContainer = find(rootView, R.id.sub_fab_layout);
    this.fabMenuContainer = subFabContainer;
    this.fab = find(rootView, R.id.fab);
    this.additionalFab = find(rootView, R.id.additional_fab);
    this.genAiBanner = find(rootView, R.id.gen_ai_banner);
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent passed, so it gets layout params generated from that
    // parent, but with attachToParent false. It is added by hand only when attachToParent is true
    // and parent is non-null; a null parent returns an unattached root.
    View root = inflater.inflate(R.layout.list_fragment, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
    return new ListFragmentBinding((CoordinatorLayout) root);
  }

  /** Every part of the screen is required; a missing one is reported by its resource name. */
  @SuppressWarnings("unchecked")
  static <T extends View> T find(View parent, int id) {
    // The unchecked cast is erased at runtime, so a view of the wrong type does not fail here: it
    // throws ClassCastException at the caller's assignment.
    View view = parent.findViewById(id);
    if (view == null) {
      // getResourceName turns the numeric id into its package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return (T) view;
  }

  /**
   * Finds the header and the count text under the given root only, which lets one helper serve
   * both the screen-level and the empty-state receipt header.
   */
  static ReceiptInboxHeaderBinding receiptInboxHeader(LinearLayout root) {
    return new ReceiptInboxHeaderBinding(root, find(root, R.id.receipt_header_layout), find(root, R.id.receipt_count_text));
  }

  /** A part reached only as a whole. */
  public static final class SimpleLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout rootLayout;

    /**
     * rootLayout is the same LinearLayout as rootView.
     */
    SimpleLayout(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.rootLayout = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class ToolbarLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final LinearLayout titleContainer;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView dropdownArrow;

    /**
     * All four children are required and are looked up only inside this toolbar root.
     */
    ToolbarLayout(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.toolbar = find(rootView, R.id.toolbar);
      this.titleContainer = find(rootView, R.id.title_container);
      this.titleText = find(rootView, R.id.title_text);
      this.dropdownArrow = find(rootView, R.id.dropdown_arrow);
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class EWayBillsFilterLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView transactionPeriodText;
    @NonNull public final TextView transactionTypeText;
    @NonNull public final TextView transactionStatusText;

    /**
     * The period, type and status texts are each required under this bar's root; rootLayout
     * aliases rootView.
     */
    EWayBillsFilterLayout(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.rootLayout = rootView;
      this.transactionPeriodText = find(rootView, R.id.transaction_period_text);
      this.transactionTypeText = find(rootView, R.id.transaction_type_text);
      this.transactionStatusText = find(rootView, R.id.transaction_status_text);
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class HeaderLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout container;
    @NonNull public final ActionLayout actionLayout;

    /**
     * Both headerLayout and listHeaderLayout use this class with the same child ids, and searching
     * under each root keeps their children apart. The action layout is its own holder, so a
     * missing header_action_button fails while this header is built.
     */
    HeaderLayout(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.container = find(rootView, R.id.header_container);
      this.actionLayout = new ActionLayout(find(rootView, R.id.header_action_layout));
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class ActionLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView button;

    ActionLayout(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.button = find(rootView, R.id.header_action_button);
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class CountHeader {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView countText;

    CountHeader(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.countText = find(rootView, R.id.count_header_text);
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class NotificationBanner {
    @NonNull public final LinearLayout rootView;
    @NonNull public final BannerContent bannerContent;

    /**
     * The nested BannerContent is built at once, so a missing banner_content or banner_action_view
     * fails during screen construction.
     */
    NotificationBanner(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.bannerContent = new BannerContent(find(rootView, R.id.banner_content));
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class BannerContent {
    @NonNull public final LinearLayout rootView;
    @NonNull public final View actionView;

    BannerContent(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.actionView = find(rootView, R.id.banner_action_view);
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class SelectionHeader {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView selectedCount;

    SelectionHeader(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.selectedCount = find(rootView, R.id.selected_count);
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class EmptyStateLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final LinearLayout emptyStateView;
    @NonNull public final ImageView emptyStateImage;
    @NonNull public final TextView emptyStateMessage;
    @NonNull public final TextView emptyMessage;
    @NonNull public final LinearLayout emptyAction;
    @NonNull public final TextView emptyActionButton;
    @NonNull public final ReceiptInboxHeaderBinding receiptInboxHeader;

    /**
     * emptyMessage aliases emptyStateMessage. The receipt header here comes from the same helper
     * as the screen-level one, but over empty_receipt_inbox_header.
     */
    EmptyStateLayout(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.rootLayout = rootView;
      this.emptyStateView = find(rootView, R.id.empty_state_view);
      this.emptyStateImage = find(rootView, R.id.empty_state_image);
      this.emptyStateMessage = find(rootView, R.id.empty_state_message);
      this.emptyMessage = emptyStateMessage;
      this.emptyAction = find(rootView, R.id.empty_action);
      this.emptyActionButton = find(rootView, R.id.empty_action_button);
      this.receiptInboxHeader = receiptInboxHeader(find(rootView, R.id.empty_receipt_inbox_header));
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** The empty state's action: its button creates the list's first record (emptyStateLayout's, under another name). */
  public static final class EmptyLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView retryButton;

    EmptyLayout(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      // The button is found by the same empty_action_button id that EmptyStateLayout uses, but
      // searched only under this holder's root.
      this.retryButton = find(rootView, R.id.empty_action_button);
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** Inside the e-way bill filter bar: two of its buttons open the e-way bill filter sheet. */
  public static final class SelectionLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final View closeButton;
    @NonNull public final View selectAllButton;
    @NonNull public final View moreButton;

    /**
     * The close, select-all and more buttons are each required under the root passed in.
     */
    SelectionLayout(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.closeButton = find(rootView, R.id.selection_close_button);
      this.selectAllButton = find(rootView, R.id.select_all_button);
      this.moreButton = find(rootView, R.id.selection_more_button);
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class ActionBarLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final InsetAwareLinearLayout actionBarLayout;

    ActionBarLayout(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      // The inner bar is an inset-aware LinearLayout found under this holder's root.
      this.actionBarLayout = find(rootView, R.id.action_bar_layout);
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  public static final class BulkActionLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView primaryButton;
    @NonNull public final TextView secondaryButton;

    /**
     * Both bulk-action buttons are required; a missing one fails while the screen is built.
     */
    BulkActionLayout(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.primaryButton = find(rootView, R.id.bulk_primary_button);
      this.secondaryButton = find(rootView, R.id.bulk_secondary_button);
    }

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
