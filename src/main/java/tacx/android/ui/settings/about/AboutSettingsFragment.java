/*
 * Builds the About settings screen. createRetainedViewModel creates one navigation and one
 * observable, passes both to a new AboutSettingsViewModel, and stores all three in a
 * RetainedViewModel. The base group fragment uses that bundle together with the layout and the
 * child-settings list supplied here. Once the view exists, a click on the account id copies the
 * view model's account id to the clipboard.
 */
package tacx.android.ui.settings.about;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.databinding.SettingsAboutBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.settings.common.BaseSettingsGroupFragment;
import tacx.android.util.CopyToClipboard;
import tacx.unified.training.ui.settings.about.AboutSettingsViewModel;

public class AboutSettingsFragment extends BaseSettingsGroupFragment<SettingsAboutBinding, AboutSettingsViewModel> {
	public static final String TAG = "SETTINGS_ABOUT";

	@Override
	public RetainedViewModel<AboutSettingsViewModel> createRetainedViewModel() {
		final RetainedViewModel<AboutSettingsViewModel> aboutSettingsViewModel = new RetainedViewModel<>();

		final AndroidAboutSettingsNavigation navigation = new AndroidAboutSettingsNavigation();
		final AndroidAboutSettingsObservable observable = new AndroidAboutSettingsObservable();
		final AboutSettingsViewModel viewModel = new AboutSettingsViewModel(navigation, observable);

		aboutSettingsViewModel.setNavigation(navigation);
		aboutSettingsViewModel.setObservable(observable);
		aboutSettingsViewModel.setViewModel(viewModel);

		return aboutSettingsViewModel;
	}

	@Override
	public int getLayoutId() {
		return R.layout.settings_about;
	}

	@Override
	public int getViewModelId() {
		return 130;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The account id is passed as a lambda that looks it up through getRetainedViewModel()
		// when invoked, not as a value read here.
		getBinding().accountId.setOnClickListener(new CopyToClipboard(
				view.getContext(),
				() -> getRetainedViewModel().getViewModel().getAccountID()
		));
	}

	@Override
	protected RecyclerView getChildSettingsRecyclerView() {
		// The list sits inside a nested binding, hence the doubled childSettings path.
		return getBinding().childSettings.childSettings;
	}
}
