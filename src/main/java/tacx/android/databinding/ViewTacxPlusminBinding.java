/*
 * Holds typed references to the views of the plus/minus layout and builds them from a newly
 * inflated or an existing view tree. Both inflate methods pass the inflated root to bind, which
 * looks up four child views by id and throws if any is absent. The root is cast to LinearLayout,
 * so the layout's root must be one.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;
import tacx.android.core.view.TacxMeasurer;
import tacx.android.view.TacxButton;

public final class ViewTacxPlusminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TacxButton buttonAdd;

  @NonNull
  public final TacxButton buttonReduce;

  @NonNull
  public final LinearLayout buttonsPlusmin;

  @NonNull
  public final TacxMeasurer measurer;

  private ViewTacxPlusminBinding(@NonNull LinearLayout rootView, @NonNull TacxButton buttonAdd,
      @NonNull TacxButton buttonReduce, @NonNull LinearLayout buttonsPlusmin,
      @NonNull TacxMeasurer measurer) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonReduce = buttonReduce;
    this.buttonsPlusmin = buttonsPlusmin;
    this.measurer = measurer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTacxPlusminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTacxPlusminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards so the root itself is returned;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_tacx_plusmin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTacxPlusminBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: any missing view breaks out to the error path and skips the constructor.
    missingId: {
      id = R.id.button_add;
      TacxButton buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_reduce;
      TacxButton buttonReduce = rootView.findViewById(id);
      if (buttonReduce == null) {
        break missingId;
      }

      id = R.id.buttons_plusmin;
      LinearLayout buttonsPlusmin = rootView.findViewById(id);
      if (buttonsPlusmin == null) {
        break missingId;
      }

      id = R.id.measurer;
      TacxMeasurer measurer = rootView.findViewById(id);
      if (measurer == null) {
        break missingId;
      }

      return new ViewTacxPlusminBinding((LinearLayout) rootView, buttonAdd, buttonReduce,
          buttonsPlusmin, measurer);
    }
    // For example, if button_reduce is absent, id is R.id.button_reduce and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
