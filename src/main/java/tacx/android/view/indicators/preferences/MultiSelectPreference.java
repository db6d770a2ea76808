/*
 * Implements a multi-select list preference whose entries, selection, titles and summary come from
 * two view models rather than from stored values. Two class names read from the XML attributes are
 * resolved by reflection into constructors, and init(FragmentActivity, style) wraps each view
 * model in a ViewModelWrapper through a delegate that calls back into the create methods here. On
 * attach, the picker wrapper resumes first. Its items are then copied into mEntries and turned
 * into entries and entry values, and only then does the preference wrapper resume. Detach pauses
 * both in reverse order. Value changes reported through the observable reach updateSelectedValue,
 * which recomputes the selected set and pushes it to the picker.
 */
package tacx.android.view.indicators.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.ui.base.ViewModelWrapper;
import tacx.android.util.SpannableStringConverter;
import tacx.android.view.MultiSelectListPreferenceShowSummary;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.settings.picker.BaseMultipleSelectionPickerViewModel;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerViewModel;
import tacx.unified.training.ui.settings.value.BaseSettingsObservable;
import tacx.unified.training.ui.settings.value.BaseSettingsViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.util.functional.CollectionUtils;

/**
 * A multi-select list {@link Preference} whose entries and selection are backed by a
 * {@link BaseMultipleSelectionPickerViewModel}. The picker and preference view models are created
 * by reflection from the class names given in the preference attributes.
 */
@SuppressWarnings({"unchecked", "PMD.AccessorMethodGeneration"})
public class MultiSelectPreference
    extends MultiSelectListPreferenceShowSummary
    implements Preference<BaseMultipleSelectionPickerViewModel> {

    // Joins the selected titles in the summary, for example "A, B".
    private static final String SUMMARY_SEPARATOR = ", ";

    // Forwards value changes from the preference view model to updateSelectedValue on this
    // instance; it is built in the constructor because it needs this.
    private final BaseSettingsObservable mBaseSettingsObservable;
    private final BaseSettingsPickerNavigation mBaseSettingsPickerNavigation;
    // Snapshot of the picker's item view models taken in readEntries; its order matches the
    // entries and entry values set on the list, and it stays empty until the first attach.
    private final List<SelectableItemViewModel> mEntries;
    private final AndroidResourceManager mAndroidResourceManager;
    // Resolved from the configured class name; stays null when the class or a constructor taking
    // navigation and style is not found.
    private Constructor<? extends BaseSettingsPickerViewModel> mPickerViewModelConstructor;
    private Constructor<? extends BaseSettingsViewModel> mPreferenceViewModelConstructor;
    // Both wrappers are created in init(FragmentActivity, style), and the lifecycle, summary and
    // selection methods dereference them, so that init must run before attach.
    private ViewModelWrapper<ViewDataBinding, BaseMultipleSelectionPickerViewModel> mPickerViewModelWrapper;
    private ViewModelWrapper<ViewDataBinding, BaseSettingsViewModel> mPreferenceViewModelWrapper;
    // Holds the class name only when its constructor lookup succeeds, and is passed to the wrapper
    // delegate as its tag.
    private String mPickerViewModelTag;
    private String mPreferenceViewModelTag;

    public MultiSelectPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mEntries = new ArrayList<>();
        // Each value forwarded through this observable comes back to this object.
        mBaseSettingsObservable = new SettingsObservableImpl(this);
        mBaseSettingsPickerNavigation = new SettingsPickerNavigationImpl();

        init(context, attrs);
        // Assigned after the attribute parsing, which does not use it; it is needed only to
        // convert titles into Android spannables.
        mAndroidResourceManager = (AndroidResourceManager) InstanceManager.resourceManager();
    }

    @Override
    public BaseMultipleSelectionPickerViewModel createPickerViewModel(final TrainingSettingsStyle trainingSettingsStyle) {
        try {
            // Builds a picker with this preference's no-op navigation and the given style; the
            // cast assumes the configured class is a multiple-selection picker.
            return (BaseMultipleSelectionPickerViewModel) mPickerViewModelConstructor.newInstance(mBaseSettingsPickerNavigation,
                trainingSettingsStyle);
        } catch (final IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Fall through and return null
        }
        // Reached when the constructor is inaccessible, abstract or throws, so callers get null in
        // those cases.
        return null;
    }

    @Override
    public BaseSettingsViewModel createPreferenceViewModel(final TrainingSettingsStyle trainingSettingsStyle) {
        try {
            return mPreferenceViewModelConstructor.newInstance(trainingSettingsStyle);
        } catch (final IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Fall through and return null
        }
        return null;
    }

    @Override
    protected CharSequence getEntriesAsSummary() {
        // Reads the live items from the retained picker view model rather than mEntries, so the
        // summary follows the picker's current selection flags.
        final List<SelectableItemViewModel> selectableItemViewModels = mPickerViewModelWrapper
            .getRetainedViewModel().getViewModel().getItemViewModels();

        final List<SelectableItemViewModel> selectedItems = CollectionUtils.filter(selectableItemViewModels,
            SelectableItemViewModel::getIsSelected, new ArrayList<>());

        final List<SpannableString> selectedEntries = CollectionUtils.map(selectedItems,
            vm -> SpannableStringConverter.toAndroidSpannableString(mAndroidResourceManager, vm.getTitle()),
            new ArrayList<>());

        final Iterator<SpannableString> iterator = selectedEntries.iterator();
        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // A separator is appended only when another title follows: selected titles A, B, C give
        // "A, B, C", a single title gives "A", and no selection gives an empty summary.
        while (iterator.hasNext()) {
            final CharSequence next = iterator.next();
            stringBuilder.append(next);
            if (iterator.hasNext()) {
                stringBuilder.append(SUMMARY_SEPARATOR);
            }
        }

        // Returns a CharSequence covering the whole builder, spans included.
        return stringBuilder.subSequence(0, stringBuilder.length());
    }

    @Override
    public void init(final FragmentActivity fragmentActivity,
                     final TrainingSettingsStyle trainingSettingsStyle) {
        final PickerViewModelWrapperDelegate<BaseMultipleSelectionPickerViewModel>
            pickerDelegate = new PickerViewModelWrapperDelegate<>(this,
            mPickerViewModelTag, trainingSettingsStyle);

        // The picker wrapper is created and started first; its delegate builds the view model
        // through createPickerViewModel with the given style.
        mPickerViewModelWrapper = new ViewModelWrapper<>(pickerDelegate);
        mPickerViewModelWrapper.onCreate(fragmentActivity);

        final PreferenceViewModelWrapperDelegate preferenceViewModelWrapperDelegate =
            new PreferenceViewModelWrapperDelegate(mBaseSettingsObservable, this,
                mPreferenceViewModelTag, trainingSettingsStyle);

        // The preference delegate builds its view model through createPreferenceViewModel and
        // attaches mBaseSettingsObservable to it.
        mPreferenceViewModelWrapper = new ViewModelWrapper<>(preferenceViewModelWrapperDelegate);
        mPreferenceViewModelWrapper.onCreate(fragmentActivity);

        final BaseSettingsViewModel retainedViewModel = mPreferenceViewModelWrapper
            .getRetainedViewModel().getViewModel();

        final BaseSettingsPickerViewModel baseMultipleSelectionPickerViewModel = mPickerViewModelWrapper
            .getRetainedViewModel().getViewModel();
        // The dialog title comes from the picker view model, and the preference title comes from
        // the preference view model.
        setDialogTitle(baseMultipleSelectionPickerViewModel.getTitle());
        setTitle(retainedViewModel.getTitle());

        // Sets the observable again on whatever view model the wrapper returned, which covers a
        // view model not built by this instance's delegate.
        retainedViewModel.setViewModelObservable(mBaseSettingsObservable);
    }

    @Override
    public void onAttached() {
        super.onAttached();

        // The picker resumes first so that readEntries sees its items. Entries are filled before
        // the preference wrapper resumes, so any value change it reports does not hit the
        // empty-entries return in setValues.
        mPickerViewModelWrapper.onResume();

        readEntries();

        mPreferenceViewModelWrapper.onResume();
    }

    @Override
    public void onDetached() {

        super.onDetached();
        // Pauses in the reverse of the onAttached order.
        mPreferenceViewModelWrapper.onPause();
        mPickerViewModelWrapper.onPause();
    }

    @Override
    public void updateSelectedValue(final String selectedValue) {
        // Recomputes the whole selected set from the isSelected flags of mEntries: with entries a,
        // b, c where a and c are selected, setValues receives {a, c}.
        final Set<String> selectedValues = CollectionUtils.map(CollectionUtils.filter(mEntries, SelectableItemViewModel::getIsSelected,
            new ArrayList<>()), SelectableItemViewModel::getValue, new HashSet<>());
        setValues(selectedValues);
    }

    @Override
    public void setValues(final Set<String> values) {
        // The superclass call runs even before any entries exist.
        super.setValues(values);

        if (mEntries.isEmpty()) {
            // Entries are only available after readEntries() has run on attach.
            return;
        }

        // Maps values back to items: with values {a, c} and entries a, b, c, the items of a and c
        // are collected, and any value without a matching entry is dropped.
        final Set<SelectableItemViewModel> selectableItemViewModels =
            CollectionUtils.filter(mEntries, model -> values.contains(model.getValue()), new HashSet<>());

        final Set<Object> items = CollectionUtils.map(selectableItemViewModels, SelectableItemViewModel::getItem, new HashSet<>());

        final BaseMultipleSelectionPickerViewModel baseSettingsPickerViewModel = mPickerViewModelWrapper
            .getRetainedViewModel().getViewModel();

        // Pushes the matching items into the picker view model as its new selection.
        baseSettingsPickerViewModel.updateSelection(items);
    }

    private void init(final Context context, final AttributeSet attrs) {
        // The selection lives in the view models, so the values are not saved to
        // SharedPreferences.
        setPersistent(false);

        // Indices 30 and 31 of the Preference styleable are read as the picker and preference view
        // model class names, and the TypedArray is recycled once both lookups are done.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Preference);
        initPickerViewModelConstructor(a.getString(30));
        initPreferenceViewModelConstructor(a.getString(31));
        a.recycle();
    }

    private void initPickerViewModelConstructor(final String pickerViewModelClassName) {
        try {
            final Class<? extends BaseSettingsPickerViewModel> pickerViewModelClass =
                (Class<? extends BaseSettingsPickerViewModel>) Class.forName(pickerViewModelClassName);

            // The picker class must expose a public constructor taking navigation and style,
            // matching the newInstance call in createPickerViewModel.
            mPickerViewModelConstructor = pickerViewModelClass.getConstructor(BaseSettingsPickerNavigation.class,
                TrainingSettingsStyle.class);

            mPickerViewModelTag = pickerViewModelClassName;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // An unknown class leaves the constructor and tag unset
        }
    }

    private void initPreferenceViewModelConstructor(final String preferenceViewModelClassName) {
        try {
            final Class<? extends BaseSettingsViewModel> preferenceViewModel =
                (Class<? extends BaseSettingsViewModel>) Class.forName(preferenceViewModelClassName);

            // Only a public constructor taking a single style argument is looked up.
            mPreferenceViewModelConstructor = preferenceViewModel.getConstructor(TrainingSettingsStyle.class);
            mPreferenceViewModelTag = preferenceViewModelClassName;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // An unknown class leaves the constructor and tag unset
        }
    }

    private void readEntries() {
        final BaseSettingsPickerViewModel baseSettingsPickerViewModel = mPickerViewModelWrapper
            .getRetainedViewModel().getViewModel();

        final List<SelectableItemViewModel> itemViewModels = baseSettingsPickerViewModel.getItemViewModels();
        // Clears the list before adding, so a repeated attach does not duplicate entries.
        mEntries.clear();
        mEntries.addAll(itemViewModels);

        final List<SpannableString> androidSpannableStrings = CollectionUtils.map(mEntries,
            vm -> SpannableStringConverter.toAndroidSpannableString(mAndroidResourceManager, vm.getTitle()),
            new ArrayList<>());

        // Entries and entry values are both built from mEntries in the same order, so index i of
        // each refers to the same item.
        setEntries(androidSpannableStrings.toArray(new SpannableString[androidSpannableStrings.size()]));

        final List<String> mappedValues = CollectionUtils.map(mEntries, SelectableItemViewModel::getValue, new ArrayList<>());

        // Sized from the titles list, which has the same length as mappedValues because both map
        // mEntries.
        setEntryValues(mappedValues.toArray(new String[androidSpannableStrings.size()]));
    }
}
