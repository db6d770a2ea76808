/*
 * Helpers that attach and detach a text watcher and a focus listener on the edit text inside a
 * login input-field binding, and switch a field between masked and plain text. A screen calls
 * startInputField when it resumes and stopInputField when it pauses. The text watcher is kept in
 * the edit text's tag between those calls so that stopInputField can find and remove it. On focus
 * changes the helper tints the toggle button and marks the underline view as selected.
 */
package tacx.android.ui.authentication;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import tacx.android.R;
import tacx.android.databinding.LoginInputFieldBinding;

public class LoginInputFieldBindingHelper {

    public interface FocusChangedListener {
        void onFocusChanged(boolean hasFocus);
    }

    public interface AfterTextChangedListener {
        void onAfterTextChanged(String text);
    }

    /**
     * Shows or hides the text. Swapping the transformation method re-sets the text and can move
     * the cursor, so the selection read beforehand is put back. Example: with the cursor at 5..5,
     * it is restored to 5..5. A 0..0 selection is not restored, because that is already where the
     * cursor lands.
     */
    public static void setInputType(AppCompatEditText editText, int type, boolean visible) {
        editText.setInputType(type);

        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();

        if (!visible) {
            editText.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            editText.setTransformationMethod(null);
        }

        if ((start != 0) || (end != 0)) {
            editText.setSelection(start, end);
        }
    }

    public static void startInputField(LoginInputFieldBinding inputField,
                                       AfterTextChangedListener afterTextChangedListener,
                                       FocusChangedListener focusChangedListener) {
        // Only afterTextChanged forwards anything, so afterTextChangedListener must be non-null.
        // focusChangedListener may be null.
        TextWatcher listener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChangedListener.onAfterTextChanged(s.toString());
            }
        };

        inputField.inputField.addTextChangedListener(listener);
        // Each start must be followed by a stop before the next start. Otherwise the tag holds
        // only the newest watcher, and the older one stays attached.
        inputField.inputField.setTag(listener);
        inputField.inputField.setOnFocusChangeListener((v, hasFocus) -> {

            int blue = ContextCompat.getColor(inputField.toggleButton.getContext(), R.color.tacx_blue);
            // Both colours are read on every focus change. Gray is the hint's default colour, so
            // the unfocused tint follows the field's hint styling.
            int gray = inputField.inputField.getHintTextColors().getDefaultColor();

            inputField.inputLine.setSelected(hasFocus);
            inputField.toggleButton.setColorFilter(hasFocus ? blue : gray, PorterDuff.Mode.MULTIPLY);

            if (focusChangedListener != null) {
                focusChangedListener.onFocusChanged(hasFocus);
            }
        });
    }

    public static void stopInputField(LoginInputFieldBinding inputField) {
        if (inputField.inputField.getTag() instanceof TextWatcher) {
            inputField.inputField.removeTextChangedListener((TextWatcher) inputField.inputField.getTag());
            inputField.inputField.setTag(null);
        }
        inputField.inputField.setOnFocusChangeListener(null);
    }

}
