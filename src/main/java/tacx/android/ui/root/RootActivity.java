/*
 * Hosts the main screen: a bottom navigation bar whose items come from the main view model's
 * pages, a content area driven by that view model's navigation, and a container for
 * push-notification banners. createRetainedViewModel wires the navigation, view model and
 * observable together. onCreate then builds the toolbar, the bar and the notification fragment,
 * and starts the push notification manager. Taps and restored state both go through selectTab,
 * which maps the menu item id back to a MainPage by ordinal. While the activity is started, local
 * broadcasts carrying badge notifications are passed on to the notification fragment.
 */
package tacx.android.ui.root;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.koin.java.KoinJavaComponent;

import dranoren.plotlib.PlotColor;

import tacx.android.R;
import tacx.android.arch.presentation.notification.PushNotificationFragment;
import tacx.android.arch.services.PushNotificationManager;
import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.RootActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.util.ColorUtils;
import tacx.unified.training.arch.domain.model.notification.BaseNotification;
import tacx.unified.training.arch.domain.model.notification.MultiBadgeEarnedNotification;
import tacx.unified.training.arch.domain.model.notification.SingleBadgeEarnedNotification;
import tacx.unified.training.ui.main.MainPage;
import tacx.unified.training.ui.main.MainPageViewModel;
import tacx.unified.training.ui.main.MainViewModel;
import tacx.unified.util.functional.Function;
import tacx.unified.util.functional.Optional;

public class RootActivity extends BaseViewModelActivity<RootActivityBinding, MainViewModel>
		implements TrainingSelectionNotifier {
	public static final String TAG = "ROOT";
	public static final String KEY_JUST_MIGRATED_TO_GARMIN = "KEY_JUST_MIGRATED_TO_GARMIN";
	private PushNotificationManager pushNotificationManager;
	private PushNotificationFragment pushNotificationFragment;

	/**
	 * Kept as a field so one listener instance is handed to the navigation view; it routes every
	 * tap to onItemClicked.
	 */
	private final NavigationBarView.OnItemSelectedListener mNavigationItemSelectedListener = this::onItemClicked;

	@Override
	public void onCurrentTrainingWidgetPressed() {
		// noop
	}

	@Override
	public void onTrainingScreenDisplayed() {
		// noop
	}

	/**
	 * Reads the notification from the broadcast_notification extra. Multi-badge notifications show
	 * a count, single-badge ones show the badge id, and any other notification type is ignored.
	 * The receiver is only registered between onStart and onStop, and onCreate has already
	 * assigned pushNotificationFragment by then.
	 */
	private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			BaseNotification notification = (BaseNotification) intent.getExtras().get("broadcast_notification");
			if (notification instanceof MultiBadgeEarnedNotification) {
				pushNotificationFragment.showMultipleBadgeNotification(((MultiBadgeEarnedNotification) notification).getBadgeCount());
			} else if (notification instanceof SingleBadgeEarnedNotification) {
				pushNotificationFragment.showSingleBadgeNotification(((SingleBadgeEarnedNotification) notification).getBadgeId());
			}
		}
	};

	/**
	 * Builds the extras for starting this activity, holding the migration flag under
	 * KEY_JUST_MIGRATED_TO_GARMIN.
	 */
	@Nonnull
	public static Bundle createBundle(boolean justMigratedToGarmin) {
		Bundle bundle = new Bundle();
		bundle.putBoolean(KEY_JUST_MIGRATED_TO_GARMIN, justMigratedToGarmin);
		return bundle;
	}

	@Nonnull @Override public RetainedViewModel<MainViewModel> createRetainedViewModel()
	{
		// The navigation and view model refer to each other: the view model is built with the
		// navigation, and the navigation then takes the view model as its tab switcher.
		final AndroidMainNavigation navigation = new AndroidMainNavigation(R.id.root_content);
		final AndroidMainPageObservable observable = new AndroidMainPageObservable();
		final MainViewModel viewModel = new MainViewModel(navigation);
		viewModel.setViewModelObservable(observable);
		navigation.setTabSwitcher(viewModel);

		// All three objects are stored together so they can be fetched later, as openBadgeDetail
		// and openProfileScreen do with the navigation.
		final RetainedViewModel<MainViewModel> retainedViewModel = new RetainedViewModel<>();
		retainedViewModel.setViewModel(viewModel);
		retainedViewModel.setNavigation(navigation);
		retainedViewModel.setObservable(observable);
		return retainedViewModel;
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The bar's colours and items read the retained view model, and the notification fragment
		// must exist before the receiver is registered in onStart.
		initToolbar();
		initBottomNavigationView(getBinding().navigation);
		initPushNotificationView(getBinding().notificationContainer);

		initPushNotificationManager();
	}

	@Override protected void onRestoreInstanceState(@Nonnull Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// Passes the bar's restored selection through selectTab so the view model shows the same
		// page as the bar.
		selectTab(getBinding().navigation.getSelectedItemId());
	}

	private ColorStateList createIconColor()
	{
		return createStateListColor(MainViewModel::activeIconColor, MainViewModel::inactiveIconColor);
	}

	private ColorStateList createStateListColor(final Function<MainViewModel, PlotColor> activeColor, final Function<MainViewModel, PlotColor> inActiveColor)
	{
		// When there is no view model, the result is an empty ColorStateList with no states and no
		// colours, rather than null.
		return Optional.ofNullable(getRetainedViewModel().getViewModel()).map(viewModel -> ColorUtils.createStateListColor(activeColor.apply(viewModel), inActiveColor.apply(viewModel)))
				.orElse(new ColorStateList(new int[0][0], new int[0]));
	}

	private ColorStateList createTextColor()
	{
		return createStateListColor(MainViewModel::activeTextColor, MainViewModel::inactiveTextColor);
	}

	private void initBottomNavigationView(BottomNavigationView navigationView)
	{
		navigationView.setItemIconTintList(createIconColor());
		navigationView.setItemTextColor(createTextColor());
		navigationView.setOnItemSelectedListener(mNavigationItemSelectedListener);
		initMenuItems(navigationView);
	}

	private void initPushNotificationView(FrameLayout notificationContainer) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// The fragment is created through the fragment manager's factory and stored in a field at
		// once, so the receiver can reach it even though the transaction commit is carried out
		// later.
		pushNotificationFragment = (PushNotificationFragment) getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), PushNotificationFragment.class.getName());
		ft.replace(notificationContainer.getId(), pushNotificationFragment);
		ft.commit();
	}

	private void initMenuItems(BottomNavigationView navigationView)
	{
		final Menu menu = navigationView.getMenu();
		// Clearing first means each page appears once, whatever the menu held before.
		menu.clear();
		Optional.ofNullable(getRetainedViewModel().getViewModel())
				.ifPresent(viewModel -> {
					for (final MainPageViewModel mainPage : viewModel.pages()) {
						// Each item's id is its page's ordinal, and selectTab and bind depend on
						// this to convert between menu items and MainPage values; for example, the
						// page with ordinal 2 gets item id 2.
						final MenuItem item = menu.add(Menu.NONE,
													   mainPage.page().ordinal(),
													   Menu.NONE, mainPage.title());
						item.setIcon(ResourcesUtils.getDrawableId(this,
																  mainPage.iconName()));
					}
				});
	}

	private void initToolbar()
	{
		setSupportActionBar(getBinding().rootToolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		}
	}

	public static void bind(@Nullable BottomNavigationView navigation, @Nullable MainPage page)
	{
		// Does nothing when either argument is null. Otherwise it selects the item whose id is the
		// page's ordinal, which the navigation view treats like a tap, so the selection listener
		// runs as well.
		if (navigation == null || page == null) {
			return;
		}
		navigation.setSelectedItemId(page.ordinal());
	}

	private boolean onItemClicked(MenuItem item)
	{
		return selectTab(item.getItemId());
	}

	private boolean selectTab(int itemId)
	{
		// itemId must be a MainPage ordinal, as set in initMenuItems; any other id falls outside
		// the values array and throws.
		MainPage page = MainPage.values()[itemId];
		Optional.ofNullable(getRetainedViewModel().getViewModel())
				.ifPresent(viewModel -> viewModel.selectTab(page));
		// Returning true makes the navigation view show the item as selected, even when there is
		// no view model to update.
		return true;
	}

	// Data binding variable id of the main view model
	@Override public int getViewModelId() {
		return 83;
	}

	@Override public int getLayoutId() {
		return R.layout.root_activity;
	}

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means badge notifications only reach the
        // banner while the activity is visible; both calls must use the same receiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("notification_action"));

    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
    }

    private void initPushNotificationManager() {
        // The manager comes from the Koin container and is started on each onCreate.
        pushNotificationManager = KoinJavaComponent.get(PushNotificationManager.class);
        pushNotificationManager.start();
    }

    /**
     * Both navigation methods cast the retained navigation to AndroidMainNavigation, which holds
     * because createRetainedViewModel stores that type.
     */
    public void openBadgeDetail(@Nonnull String purchaseId) {
        ((AndroidMainNavigation) getRetainedViewModel().getNavigation()).openBadgeScreen(purchaseId);
	}

	public void openProfileScreen() {
        ((AndroidMainNavigation) getRetainedViewModel().getNavigation()).openProfileScreeen();
    }
}
