/*
 * Listener that receives the start action item once the footer can start a training.
 */
package tacx.unified.training.ui.activity.moderndetails.footer;

import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface FooterSectionViewModelObservable extends BaseViewModelObservable {

    void onStartActionItemAvailable( final MenuActionItemViewModel menuActionItemViewModel );

}
