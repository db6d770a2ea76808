/*
 * Turns an ActionItemViewModel into observable values for a data-bound layout: a tinted
 * background, a tinted icon, a selected flag, a colored subtitle and an animation style. The
 * constructor resolves drawables and colors from names that the view model supplies. When the view
 * model reports a selection change through onSelectedChanged, the flag is updated and both
 * drawables are re-tinted from the view model's current color strings. The text and the animation
 * style are read once and stay fixed.
 */
package tacx.android.ui.common;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.android.R;
import tacx.android.core.util.ResourcesUtils;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.ActionItemViewModelObserver;

public class AndroidActionItemViewModelObserver implements ActionItemViewModelObserver{
    private final ObservableField<Drawable> mBackground = new ObservableField<>();
    private final ObservableField<Drawable> mIcon = new ObservableField<>();
    private final ObservableBoolean mIsSelected = new ObservableBoolean();
    private final SpannableString mText;
    private final ActionItemViewModel.AnimationStyle mAnimationStyle;

    private final ActionItemViewModel mViewModel;
    private final Context mContext;

    public AndroidActionItemViewModelObserver(Context context, ActionItemViewModel viewModel) {
        mContext = context;
        mViewModel = viewModel;
        // The field must be filled before setBackground, which reads the drawable back from it.
        mBackground.set(ContextCompat.getDrawable(context, R.drawable.bg_round_white));
        setBackground();

        // The icon resource is found by the name the view model gives, then tinted the same way as
        // the background.
        mIcon.set(ContextCompat.getDrawable(context, ResourcesUtils.getDrawableId(context, mViewModel.getIconName())));
        setIcon();

        mText = new SpannableString(mViewModel.getSubtitle());
        int colorId = ResourcesUtils.getColorId(context, mViewModel.getTextColorString());
        int color = ContextCompat.getColor(context, colorId);
        // The span covers the whole subtitle, so an empty subtitle gets a zero-length span.
        mText.setSpan(new ForegroundColorSpan(color), 0, mText.length(), 0);
        mAnimationStyle = mViewModel.getAnimationStyle();
    }

    public ObservableField<Drawable> getBackground() {
        return mBackground;
    }

    public ObservableField<Drawable> getIcon() {
        return mIcon;
    }

    public ObservableBoolean getIsSelected() {
        return mIsSelected;
    }

    public SpannableString getText() {
        return mText;
    }

    public ActionItemViewModel.AnimationStyle getAnimationStyle() {
        return mAnimationStyle;
    }

    @Override
    public void onSelectedChanged(boolean selected) {
        mIsSelected.set(selected);
        // Colors are re-read from the view model, so the view model decides both the selected and
        // unselected tints.
        setBackground();
        setIcon();
    }

    private void setBackground() {
        Drawable background = mBackground.get();
        int colorId = ResourcesUtils.getColorId(mContext, mViewModel.getColorString());
        // MULTIPLY tints the drawable object in place; the field keeps the same object and is not
        // set again.
        background.setColorFilter(ContextCompat.getColor(mContext, colorId), PorterDuff.Mode.MULTIPLY);
    }

    private void setIcon() {
        Drawable icon = mIcon.get();
        int colorId = ResourcesUtils.getColorId(mContext, mViewModel.getTintColorString());
        icon.setColorFilter(ContextCompat.getColor(mContext, colorId), PorterDuff.Mode.MULTIPLY);
    }
}
