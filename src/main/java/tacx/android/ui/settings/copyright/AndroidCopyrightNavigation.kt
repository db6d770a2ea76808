package tacx.android.ui.settings.copyright

import tacx.android.ui.base.BaseTrainingNavigation
import tacx.unified.training.ui.settings.copyright.CopyrightNavigation

class AndroidCopyrightNavigation : CopyrightNavigation, BaseTrainingNavigation()
