/*
 * Observer type for the testing video page; it adds no callbacks of its own.
 */
package tacx.unified.training.ui.settings.testing;

import tacx.unified.training.ui.training.modern.video.BaseVideoPageObservable;

public interface TestingDashboardVideoObservable extends BaseVideoPageObservable {
}
