/*
 * Shows a read-only text value from a user profile setting view model. The view model class is
 * named in a layout attribute and built through reflection, getting mObservable as its constructor
 * argument. mObservable holds the text, and each property change pushes it into the bound
 * TextView. The view model runs only between onAttached and onDetached, and the callback is
 * registered for that same span.
 */
package tacx.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import java.lang.reflect.Constructor;

import tacx.android.R;
import tacx.android.ui.settings.trainingsettings.AndroidUserProfileTextSettingViewModelObservable;
import tacx.unified.training.ui.settings.training.UserProfileTextSettingViewModel;
import tacx.unified.training.ui.settings.training.UserProfileTextSettingViewModelObserver;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.functional.Optional;

public class UserProfileTextPreference extends Preference {

    private UserProfileTextSettingViewModel         mViewModel;
    private AndroidUserProfileTextSettingViewModelObservable mObservable;
    private OnValueChangedCallback                  mOnValueChangedCallback;
    private TextView                                mValue;

    void setValue() {
        // mValue is null until the row is bound, so changes that arrive earlier are skipped.
        // onBindViewHolder shows the latest text once it binds.
        Optional.ofNullable(mValue).ifPresent(textView -> textView.setText(mObservable.get()));
    }

    public UserProfileTextPreference(final Context p_context) {
        super(p_context);
        // With no attributes there is no class name, so no view model is created and no title is
        // set.
        init(null);
    }

    public UserProfileTextPreference(final Context p_context, final AttributeSet p_attrs) {
        super(p_context, p_attrs);
        final TypedArray a = p_context.obtainStyledAttributes(p_attrs, R.styleable.UserProfileTextPreference);
        init(a);
        a.recycle();
    }

    public UserProfileTextPreference(final Context p_context, final AttributeSet p_attrs, final int p_defStyleAttr) {
        super(p_context, p_attrs, p_defStyleAttr);
        final TypedArray a = p_context.obtainStyledAttributes(p_attrs, R.styleable.UserProfileTextPreference);
        init(a);
        a.recycle();
    }

    public UserProfileTextPreference(final Context p_context, final AttributeSet p_attrs, final int p_defStyleAttr, final int p_defStyleRes) {
        super(p_context, p_attrs, p_defStyleAttr, p_defStyleRes);
        final TypedArray a = p_context.obtainStyledAttributes(p_attrs, R.styleable.UserProfileTextPreference, p_defStyleAttr, p_defStyleRes);
        init(a);
        a.recycle();
    }

    @Override
    public void onAttached() {
        super.onAttached();
        mObservable.addOnPropertyChangedCallback(mOnValueChangedCallback);
        // The callback is registered before the view model starts, so changes it makes at start
        // reach the view.
        Optional.ofNullable(mViewModel).ifPresent(ViewModel::start);
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Stopped before the callback is removed, the reverse of onAttached.
        Optional.ofNullable(mViewModel).ifPresent(ViewModel::stop);
        mObservable.removeOnPropertyChangedCallback(mOnValueChangedCallback);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        mValue = (TextView) holder.findViewById(R.id.value);
        // Shows the current text right away, because the callback only fires on later changes.
        setValue();
    }

    private void init(final TypedArray p_arr) {
        mObservable = new AndroidUserProfileTextSettingViewModelObservable();
        mOnValueChangedCallback = new OnValueChangedCallback();
        setLayoutResource(R.layout.preference_user_profile);
        if (p_arr != null) {
            final String className = p_arr.getString(0);
            if (className != null) {
                try {
                    // The view model class is named in the layout attributes
                    Class<?>              cls         = getClass().getClassLoader().loadClass(className);
                    // The class needs a constructor taking a
                    // UserProfileTextSettingViewModelObserver; mObservable is passed to it.
                    Constructor<?>        cons        = cls.getDeclaredConstructor(UserProfileTextSettingViewModelObserver.class);
                    mViewModel = (UserProfileTextSettingViewModel) cons.newInstance(mObservable);
                    setTitle(mViewModel.getLabel());
                } catch (Exception p_e) {
                    // On any failure the stack trace is printed and mViewModel stays null, which
                    // is why the lifecycle methods go through Optional.
                    p_e.printStackTrace();
                }
            }
        }
    }

    private class OnValueChangedCallback extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable p_observable, int p_i) {
            setValue();
        }
    }
}
