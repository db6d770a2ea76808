/*
 * Cassette page of the virtual gears customise screen. It differs from its base only in the layout
 * it returns, and newInstance attaches the VirtualGearsV2ViewModel before handing the fragment
 * out.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import tacx.android.R;
import tacx.android.databinding.VirtualGearsCassetteCustomisePageFragmentBinding;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel;

public class CassetteVirtualGearsCustomisePageFragment
	extends VirtualGearsCustomisePageFragment<VirtualGearsCassetteCustomisePageFragmentBinding>
{
	public static CassetteVirtualGearsCustomisePageFragment newInstance(
		final VirtualGearsV2ViewModel virtualGearsCustomiseViewModel)
	{
		CassetteVirtualGearsCustomisePageFragment fragment = new CassetteVirtualGearsCustomisePageFragment();
		// The view model is set on the new object before it is returned, so callers get a page
		// that already has its model.
		fragment.setViewModel(virtualGearsCustomiseViewModel);

		return fragment;
	}

	@Override
	public int getLayoutId()
	{
		// This layout generates the VirtualGearsCassetteCustomisePageFragmentBinding named in the
		// class's type argument.
		return R.layout.virtual_gears_cassette_customise_page_fragment;
	}
}
