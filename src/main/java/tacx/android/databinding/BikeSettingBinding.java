/*
 * Holds typed references to the four child views of the bike_setting layout: an info ImageButton,
 * a label TextView, an EditText and its TextInputLayout holder. bind looks each one up by id under
 * a given root and fails if any is absent, while inflate first inflates the layout into a parent
 * and then binds that parent.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import tacx.android.R;

public final class BikeSettingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton bikeSettingInfo;

    @NonNull
    public final TextView bikeSettingLabel;

    @NonNull
    public final EditText bikeSettingValueEditable;

    @NonNull
    public final TextInputLayout bikeSettingValueEditableHolder;

    private BikeSettingBinding(@NonNull View rootView,
            @NonNull ImageButton bikeSettingInfo, @NonNull TextView bikeSettingLabel,
            @NonNull EditText bikeSettingValueEditable,
            @NonNull TextInputLayout bikeSettingValueEditableHolder) {
        this.rootView = rootView;
        this.bikeSettingInfo = bikeSettingInfo;
        this.bikeSettingLabel = bikeSettingLabel;
        this.bikeSettingValueEditable = bikeSettingValueEditable;
        this.bikeSettingValueEditableHolder = bikeSettingValueEditableHolder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BikeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is attached to parent and parent then serves as the root returned by getRoot,
        // so a null parent is rejected before inflating.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bike_setting, parent);
        return bind(parent);
    }

    @NonNull
    public static BikeSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first view not
        // found, and the views after it are never looked up.
        missingId: {
            id = R.id.bike_setting_info;
            ImageButton bikeSettingInfo = ViewBindings.findChildViewById(rootView, id);
            if (bikeSettingInfo == null) {
                break missingId;
            }

            id = R.id.bike_setting_label;
            TextView bikeSettingLabel = ViewBindings.findChildViewById(rootView, id);
            if (bikeSettingLabel == null) {
                break missingId;
            }

            id = R.id.bike_setting_value_editable;
            EditText bikeSettingValueEditable = ViewBindings.findChildViewById(rootView, id);
            if (bikeSettingValueEditable == null) {
                break missingId;
            }

            id = R.id.bike_setting_value_editable_holder;
            TextInputLayout bikeSettingValueEditableHolder = ViewBindings.findChildViewById(rootView, id);
            if (bikeSettingValueEditableHolder == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new BikeSettingBinding(rootView, bikeSettingInfo, bikeSettingLabel,
                    bikeSettingValueEditable, bikeSettingValueEditableHolder);
        }
        // The message carries the resource name of the missing id; e.g. a layout lacking the label
        // view fails with the name of bike_setting_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
