package tacx.android.ui.settings.glossary

import tacx.android.ui.base.BaseTrainingNavigation
import tacx.unified.training.ui.settings.glossary.GlossaryNavigation

/**
 * GlossaryNavigation implementation for Android
 */
class AndroidGlossaryNavigation : BaseTrainingNavigation(), GlossaryNavigation
