/*
 * Keeps the text of one numeric input field and checks it against the range of its UnitInfo.
 * Numbers are turned into display text, and text back into numbers, through the unit. Each
 * accepted edit is stored as the field's text, even when it is invalid. An in-range edit is pushed
 * to the optional value updater. The error message changes only when the validity result changes,
 * and the optional error updater is told when it does.
 */
package tacx.unified.ui.base;

import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;

public class TextInputItem {

	public interface TextInputUpdater {
		void updateTextInput(double newValue);
	}

	public interface TextInputErrorUpdater {
		void updateTextInputError(@Nullable String newError);
	}

	private static final String ERROR_RES_ID = "error_value_range";
	private static final String ERROR_MIN_VALUE_RES_ID = "min_value";
	private static final String ERROR_MAX_VALUE_RES_ID = "max_value";

	private final String mDescription;
	private final boolean mEditable;
	@Nullable private String mError;
	private final ResourceManager mResourceManager;
	private String mValue;
	@Nullable private final TextInputUpdater mTextInputUpdater;
	private final TextInputErrorUpdater mTextInputErrorUpdater;
	private final UnitInfo mUnit;

	public TextInputItem(boolean editable, UnitInfo unit) {
		// Starts from the unit's default value and the shared resource manager, with no value
		// updater.
		this(editable, unit.getDefaultValue(), unit, InstanceManager.resourceManager(), null);
	}

	public TextInputItem(boolean editable, double value, UnitInfo unit, ResourceManager resourceManager, TextInputUpdater textInputUpdater) {
		// Uses the unit's own description as the field label and passes no error updater.
		this(unit.getDescription(), editable, value, textInputUpdater, null, resourceManager, unit);
	}

	public TextInputItem(String description, boolean editable, double value, @Nullable TextInputUpdater textInputUpdater, ResourceManager resourceManager, UnitInfo unit) {
		this(description, editable, value, textInputUpdater, null, resourceManager, unit);
	}

	public TextInputItem(String description, boolean editable, double value, @Nullable TextInputUpdater textInputUpdater,
	                     TextInputErrorUpdater textInputErrorUpdater, ResourceManager resourceManager, UnitInfo unit) {
		mDescription = description;
		mEditable = editable;
		mError = null;
		mUnit = unit;
		// The value is stored as display text, so later comparisons go through the unit's parsing.
		mValue = unit.displayValue(value);
		mTextInputUpdater = textInputUpdater;
		mTextInputErrorUpdater = textInputErrorUpdater;
		mResourceManager = resourceManager;
	}

	public String getDescription() {
		return mDescription;
	}

	@Nullable
	public String getError() {
		return mError;
	}

	public String getIconName() {
		return mUnit.getIconName();
	}

	public String getUnit() {
		return mUnit.getUnit();
	}

	public String getValue() {
		return mValue;
	}

	public boolean hasError() {
		return mError != null;
	}

	public boolean isEditable() {
		return mEditable;
	}

	public boolean update(double newValue) {
		// Parses the current text back to a number so that an equal value returns false without
		// rewriting the text; for example, if the text already parses to 20.0, update(20.0)
		// returns false.
		if (mUnit.valueFromString(mValue) == newValue) {
			return false;
		} else {
			return update(mUnit.displayValue(newValue));
		}
	}

	public boolean update(String newValue) {
		// Identical text is ignored without validation and returns false, so neither updater
		// fires.
		if (getValue().equals(newValue)) {
			return false;
		}

		// Stored before validation, so getValue returns the invalid text the user typed.
		mValue = newValue;
		double min = mUnit.getMinValue();
		double max = mUnit.getMaxValue();
		String newError;
		try {
			double value = mUnit.valueFromString(newValue);
			if (value < min || value > max) {
				newError = getLimitErrorString();
			} else {
				if (mTextInputUpdater != null) {
					mTextInputUpdater.updateTextInput(value);
				}
				newError = null;
			}
		} catch (NumberFormatException e) {
			newError = getLimitErrorString();
		}

		// Notifies the error updater when an error is cleared or when the message text differs
		// from the current one. While successive inputs stay out of range and the phrase is
		// unchanged, for example 500 and then 600 with a maximum of 300, only the first one
		// triggers a notification.
		if (newError == null && mError != null || newError != null && !newError.equals(mError)) {
			mError = newError;
			if (mTextInputErrorUpdater != null) {
				mTextInputErrorUpdater.updateTextInputError(mError);
			}
		}
		return true;
	}

	private String getLimitErrorString() {
		// Passes key/value pairs that fill the max_value and min_value placeholders of the range
		// phrase with the unit's formatted limits.
		return mResourceManager.getPhrase(
				mResourceManager.getStringByKey(ERROR_RES_ID),
				new String[]{
						ERROR_MAX_VALUE_RES_ID, mUnit.displayValue(mUnit.getMaxValue()),
						ERROR_MIN_VALUE_RES_ID, mUnit.displayValue(mUnit.getMinValue())});
	}
}
