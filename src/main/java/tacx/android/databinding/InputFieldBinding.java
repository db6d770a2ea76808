/*
 * Binds the input_field layout with plain view binding, without data binding. It finds an
 * AppCompatEditText with id input and a TextInputLayout with id input_layout under a root view and
 * keeps them in public final fields. inflate attaches the layout to the given parent and then
 * binds against that parent, so getRoot returns the parent rather than a view from the layout.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import tacx.android.R;

public final class InputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  private InputFieldBinding(@NonNull View rootView, @NonNull AppCompatEditText input,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here
    // explicitly before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the layout to it. This is why the next line binds
    // the parent itself.
    inflater.inflate(R.layout.input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. If a view is missing, the jump out of the block
    // leaves the error naming the exact resource that was not found.
    missingId: {
      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new InputFieldBinding(rootView, input, inputLayout);
    }
    // A missing view is reported as a NullPointerException whose message includes the resource
    // name. The binding is never built with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
