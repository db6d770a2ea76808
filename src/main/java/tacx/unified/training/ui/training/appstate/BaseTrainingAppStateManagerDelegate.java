/*
 * Base for app-state manager delegates that are tied to an outer object of type O through the
 * inner-class helper.
 */
package tacx.unified.training.ui.training.appstate;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseInnerClass;

public abstract class BaseTrainingAppStateManagerDelegate<O> extends BaseInnerClass<O> implements TrainingAppStateManagerDelegate {
	protected BaseTrainingAppStateManagerDelegate(@Nonnull final O outer) {
		super(outer);
	}
}
