/*
 * Builds a list preference whose title, dialog title, entries and entry values come from two view
 * models; their classes are named in XML and built by reflection. The constructor resolves both
 * classes and their public constructors, and init(FragmentActivity, style) must then run before
 * attachment to create the picker and preference view-model wrappers, passing the class names as
 * tags. onAttached resumes the picker, copies its item view models into the list entries and
 * resumes the preference wrapper; onDetached pauses them in reverse order. setValue keeps the item
 * view models' selection in step with the chosen value.
 */
package tacx.android.view.indicators.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.ui.base.ViewModelWrapper;
import tacx.android.util.SpannableStringConverter;
import tacx.android.view.ListPreferenceShowSummary;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation;
import tacx.unified.training.ui.settings.picker.BaseSettingsSingleSelectionPickerViewModel;
import tacx.unified.training.ui.settings.value.BaseSettingsObservable;
import tacx.unified.training.ui.settings.value.BaseSettingsViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.util.functional.CollectionUtils;

public class ListPreference extends ListPreferenceShowSummary implements
    Preference<BaseSettingsSingleSelectionPickerViewModel> {

    /**
     * Built with this preference; init both passes it to the preference delegate and sets it on
     * the preference view model.
     */
    @NonNull private final BaseSettingsObservable mBaseSettingsObservable = new SettingsObservableImpl(this);
    /**
     * Passed as the first argument to each picker view model created by reflection.
     */
    @NonNull private final BaseSettingsPickerNavigation mBaseShuffleUnitSettingsPickerNavigation =
        new SettingsPickerNavigationImpl();
    /**
     * Item view models from the picker, in the same order as the entries and entry values;
     * refilled on each attach and searched by setValue.
     */
    @NonNull private final List<SelectableItemViewModel> mEntries = new ArrayList<>();
    /**
     * The cast requires the registered resource manager to be the Android one; otherwise
     * constructing this preference throws ClassCastException.
     */
    @NonNull private final AndroidResourceManager mAndroidResourceManager = (AndroidResourceManager) InstanceManager.resourceManager();

    @Nullable private String mPickerViewModelTag;
    @Nullable private String mPreferenceViewModelTag;
    @Nullable private Constructor<? extends BaseSettingsSingleSelectionPickerViewModel> mPickerViewModelConstructor;
    @Nullable private Constructor<? extends BaseSettingsViewModel> mPreferenceViewModelConstructor;
    @Nullable private ViewModelWrapper<ViewDataBinding, BaseSettingsSingleSelectionPickerViewModel> mPickerViewModelWrapper;
    @Nullable private ViewModelWrapper<ViewDataBinding, BaseSettingsViewModel> mPreferenceViewModelWrapper;

    public ListPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    @Nullable
    @Override
    public BaseSettingsSingleSelectionPickerViewModel createPickerViewModel(@NonNull final TrainingSettingsStyle trainingSettingsStyle) {
        // Builds the class named by the picker attribute; a constructor that throws, or that can't
        // be called, yields null rather than an exception.
        try {
            return mPickerViewModelConstructor
                .newInstance(mBaseShuffleUnitSettingsPickerNavigation, trainingSettingsStyle);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    @Nullable
    @Override
    public BaseSettingsViewModel createPreferenceViewModel(@NonNull final TrainingSettingsStyle trainingSettingsStyle) {
        try {
            return mPreferenceViewModelConstructor.newInstance(trainingSettingsStyle);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public void init(@NonNull final FragmentActivity fragmentActivity,
                     @NonNull final TrainingSettingsStyle trainingSettingsStyle) {
        // Each wrapper is created and given onCreate with the activity before its retained view
        // model is read below.
        final PickerViewModelWrapperDelegate pickerViewModelWrapperDelegate =
            new PickerViewModelWrapperDelegate<>(this, mPickerViewModelTag, trainingSettingsStyle);
        mPickerViewModelWrapper = new ViewModelWrapper<>(pickerViewModelWrapperDelegate);
        mPickerViewModelWrapper.onCreate(fragmentActivity);

        final PreferenceViewModelWrapperDelegate preferenceViewModelWrapperDelegate =
            new PreferenceViewModelWrapperDelegate(
                mBaseSettingsObservable, this, mPreferenceViewModelTag, trainingSettingsStyle);
        mPreferenceViewModelWrapper = new ViewModelWrapper<>(preferenceViewModelWrapperDelegate);
        mPreferenceViewModelWrapper.onCreate(fragmentActivity);

        final BaseSettingsViewModel preferenceViewModel =
            mPreferenceViewModelWrapper.getRetainedViewModel().getViewModel();

        setDialogTitle(mPickerViewModelWrapper.getRetainedViewModel().getViewModel().getTitle());
        setTitle(preferenceViewModel.getTitle());

        // Set after both wrappers exist, tying the preference view model to the same observable
        // that its delegate received.
        preferenceViewModel.setViewModelObservable(mBaseSettingsObservable);
    }

    @Override
    public void onAttached() {
        super.onAttached();

        // Entries are read between the two resumes, so the list is filled from the picker's item
        // view models before the preference wrapper resumes.
        mPickerViewModelWrapper.onResume();
        readEntries();
        mPreferenceViewModelWrapper.onResume();
    }

    @Override
    public void onDetached() {
        super.onDetached();

        // Pauses in the reverse of the resume order.
        mPreferenceViewModelWrapper.onPause();
        mPickerViewModelWrapper.onPause();
    }

    @Override
    public void updateSelectedValue(@NonNull final String selectedValue) {
        setValue(selectedValue);
    }

    @Override
    public void setValue(final String value) {
        super.setValue(value);

        // Before the first attach the list is empty, so only the stored value changes; since the
        // preference is not persistent, nothing is written to shared preferences.
        if (mEntries.isEmpty()) return;

        for (SelectableItemViewModel selectableEntry : mEntries) {
            // Toggles at most one item, the first unselected one whose value equals the new value;
            // a null value matches none, and an item already selected is left alone while the
            // search goes on.
            if (selectableEntry.getValue().equals(value) && !selectableEntry.getIsSelected()) {
                selectableEntry.toggleSelection();
                break;
            }
        }
    }

    private void init(@NonNull final Context context, @NonNull final AttributeSet attributeSet) {
        // The value is not persisted, so setValue only changes it in memory.
        setPersistent(false);

        final TypedArray attribute = context
            .obtainStyledAttributes(attributeSet, R.styleable.Preference);
        // The picker view-model class name is read from the switchTextOn attribute and the
        // preference view-model class name from switchTextOff.
        initPickerViewModelConstructor(
            attribute.getString(R.styleable.Preference_android_switchTextOn));
        initPreferenceViewModelConstructor(
            attribute.getString(R.styleable.Preference_android_switchTextOff));
        attribute.recycle();
    }

    @SuppressWarnings({"unchecked", "java:S3011"})
    private void initPickerViewModelConstructor(@Nullable String pickerViewModelTag) {
        try {
            final Class<? extends BaseSettingsSingleSelectionPickerViewModel> pickerViewModel =
                (Class<? extends BaseSettingsSingleSelectionPickerViewModel>) Class
                    .forName(pickerViewModelTag);
            // getConstructor finds public constructors only, so the class must declare a public
            // one taking (BaseSettingsPickerNavigation, TrainingSettingsStyle).
            mPickerViewModelConstructor =
                (Constructor<? extends BaseSettingsSingleSelectionPickerViewModel>) pickerViewModel
                    .getConstructor(
                        BaseSettingsPickerNavigation.class, TrainingSettingsStyle.class);
            // The tag is stored only after both lookups succeed; on failure both fields keep their
            // previous values, which start as null.
            mPickerViewModelTag = pickerViewModelTag;
        } catch (ClassNotFoundException | NoSuchMethodException ignore) {
            // Constructor and tag stay unset when the class or constructor is missing
        }
    }

    @SuppressWarnings({"unchecked", "java:S3011"})
    private void initPreferenceViewModelConstructor(
        @Nullable String preferenceViewModelTag) {
        try {
            final Class<? extends BaseSettingsViewModel> preferenceViewModel =
                (Class<? extends BaseSettingsViewModel>) Class.forName(preferenceViewModelTag);
            // Needs a public constructor taking just a TrainingSettingsStyle.
            mPreferenceViewModelConstructor =
                (Constructor<? extends BaseSettingsViewModel>) preferenceViewModel
                    .getConstructor(TrainingSettingsStyle.class);
            mPreferenceViewModelTag = preferenceViewModelTag;
        } catch (ClassNotFoundException | NoSuchMethodException ignore) {
            // Constructor and tag stay unset when the class or constructor is missing
        }
    }

    private void readEntries() {
        @NonNull final BaseSettingsSingleSelectionPickerViewModel pickerViewModel =
            mPickerViewModelWrapper.getRetainedViewModel().getViewModel();
        mEntries.clear();
        mEntries.addAll(pickerViewModel.getItemViewModels());
        // Titles are converted to Android spannable strings through the resource manager, and
        // values are mapped in a second pass over the same list, so index i of both arrays refers
        // to the same item.
        final List<SpannableString> entries = CollectionUtils.map(
            mEntries,
            viewModel -> SpannableStringConverter.toAndroidSpannableString(mAndroidResourceManager, viewModel.getTitle()),
            new ArrayList<>());
        setEntries(entries.toArray(new SpannableString[entries.size()]));
        final List<String> entriesValue = CollectionUtils.map(
            mEntries,
            SelectableItemViewModel::getValue,
            new ArrayList<>());
        setEntryValues(entriesValue.toArray(new String[entries.size()]));
    }
}
