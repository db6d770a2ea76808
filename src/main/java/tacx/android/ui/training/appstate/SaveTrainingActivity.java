/*
 * Shows two text fields, name and description, whose visibility depends on the training app state
 * read from the injected manager in onCreate. Callers read the typed text through getName and
 * getDescription. A FinishActivity event from the Otto bus, or an unexpected app state, closes the
 * screen.
 */
package tacx.android.ui.training.appstate;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;

import com.squareup.otto.Subscribe;

import houtbecke.rs.injctr.Layout;
import houtbecke.rs.injctr.View;

import javax.inject.Inject;

import tacx.android.core.event.FinishActivity;
import tacx.android.ui.base.BaseActionBarActivity;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;

@Layout
public class SaveTrainingActivity extends BaseActionBarActivity
{
  public static final String TAG = "SAVE";

  @View
  EditText editActivityName;

  @View
  EditText editActivityDescription;

  @Inject
  TrainingAppStateManager trainingAppStateManager;

  /**
   * Called when activity is being started. Activity layout is set in layout attribute.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Both fields start out empty each time the activity is created.
    editActivityName.setText("");
    editActivityDescription.setText("");
    int visibility = android.view.View.INVISIBLE;
    // WORKOUT hides the fields, and FREE_TRAINING shows them and asks for the soft keyboard. Any
    // other state is reported and then handled like FREE_TRAINING.
    switch (trainingAppStateManager.currentAppState())
    {
      case WORKOUT:
        visibility = android.view.View.INVISIBLE;
        break;
      default:
        // finish() only schedules closing, so the fall-through below still runs and the fields
        // become visible before the screen goes away.
        InstanceManager.crashReporterManager().report("Unexpected app state: " + trainingAppStateManager.currentAppState().name());
        finish();
        // falls through to the free training handling
      case FREE_TRAINING:
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        visibility = android.view.View.VISIBLE;
        break;
    }

    editActivityName.setVisibility(visibility);
    editActivityDescription.setVisibility(visibility);
  }

  @Override
  protected boolean hasBackStack()
  {
    return false;
  }

  @Override
  protected boolean displayHomeAsUp()
  {
    return false;
  }

  public String getName()
  {
    // Returns the text even while the field is hidden.
    return editActivityName.getText().toString();
  }

  public String getDescription()
  {
    return editActivityDescription.getText().toString();
  }

  @Subscribe
  public void onFinishActivityEvent(FinishActivity event)
  {
    finish();
  }
}
