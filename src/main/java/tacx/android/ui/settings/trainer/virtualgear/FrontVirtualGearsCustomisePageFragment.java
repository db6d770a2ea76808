/*
 * Front (chainring) page of the virtual gears customise screen. It differs from its base only in
 * its layout, and newInstance attaches the VirtualGearsV2ViewModel before returning.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import tacx.android.R;
import tacx.android.databinding.VirtualGearsFrontCustomisePageFragmentBinding;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel;

public class FrontVirtualGearsCustomisePageFragment
	extends VirtualGearsCustomisePageFragment<VirtualGearsFrontCustomisePageFragmentBinding>
{
	/**
	 * Declared to return the base fragment type, unlike the cassette page's factory, so callers
	 * see only base members.
	 */
	public static VirtualGearsCustomisePageFragment newInstance(
		final VirtualGearsV2ViewModel virtualGearsCustomiseViewModel)
	{
		FrontVirtualGearsCustomisePageFragment fragment = new FrontVirtualGearsCustomisePageFragment();
		fragment.setViewModel(virtualGearsCustomiseViewModel);

		return fragment;
	}

	@Override
	public int getLayoutId()
	{
		// This layout generates the VirtualGearsFrontCustomisePageFragmentBinding named in the
		// class's type argument.
		return R.layout.virtual_gears_front_customise_page_fragment;
	}
}
