/*
 * Training screen manager whose only override passes foreground changes straight to the base
 * class.
 */
package tacx.unified.training.ui;

import tacx.unified.ui.ScreenManagerImpl;

public class TrainingScreenManager extends ScreenManagerImpl {

    @Override
    public void setForeground(boolean isForeground) {
        super.setForeground(isForeground);
    }
}
