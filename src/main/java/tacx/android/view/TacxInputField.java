/*
 * Wraps a material TextInputLayout and its edit text, inflated from a layout, into one vertical
 * view. Hint, input type and error are read from XML attributes once in init. Afterwards the
 * error, the text and an after-text-changed callback are set through the public setters, in the
 * shape data binding setters take. Every constructor runs init after the super call, so the child
 * views exist before any setter is used.
 */
package tacx.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import tacx.android.R;

public class TacxInputField extends LinearLayout {
    private TextInputLayout mInputLayout;
    private AppCompatEditText mInput;

    public TacxInputField(Context context) {
        super(context);
        init(context, null);
    }

    public TacxInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TacxInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TacxInputField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.input_field, this, true);
        mInputLayout = findViewById(R.id.input_layout);
        mInput = mInputLayout.findViewById(R.id.input);

        // The one-argument constructor passes null attrs, so the reads below fall back to their
        // defaults: a null hint and error, and TYPE_CLASS_TEXT.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TacxInputField);

        mInputLayout.setHintTextAppearance(R.style.FloatingLabel);
        mInputLayout.setErrorTextAppearance(R.style.ErrorText);
        mInputLayout.setHintAnimationEnabled(true);

        // Attribute index 1: hint
        String hint = ta.getString(1);
        mInputLayout.setHint(hint);

        // Attribute index 2: input type
        int inputType = ta.getInt(2, InputType.TYPE_CLASS_TEXT);
        mInput.setInputType(inputType);
        // The password mask is added only when the attribute value equals
        // TYPE_TEXT_VARIATION_PASSWORD exactly.
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            mInput.setTransformationMethod(new PasswordTransformationMethod());
        }

        // Attribute index 0: error
        String error = ta.getString(0);
        mInputLayout.setError(error);
        // The error area is shown only for a non-empty message, so a null or "" error hides it.
        mInputLayout.setErrorEnabled(error != null && !error.isEmpty());

        // The TypedArray must not be read after it is recycled.
        ta.recycle();
    }

    public void setAfterTextChanged(TextViewBindingAdapter.AfterTextChanged afterTextChanged) {
        // Only the after-text-changed slot is given; data binding's helper swaps out any watcher
        // it set earlier instead of stacking a second one.
        TextViewBindingAdapter.setTextWatcher(mInput, null, null, afterTextChanged, null);
    }

    public void setError(String error) {
        mInputLayout.setErrorEnabled(error != null && !error.isEmpty());
        mInputLayout.setError(error);
    }

    public void setValue(String value) {
        // Identical text is not set again, because setText would notify the text watchers once
        // more and reset the cursor. A null value clears a field that still holds text.
        if ((value == null && mInput.getText() != null) || (value != null && !value.equals(mInput.getText().toString()))) {
            mInput.setText(value);
        }
    }
}
