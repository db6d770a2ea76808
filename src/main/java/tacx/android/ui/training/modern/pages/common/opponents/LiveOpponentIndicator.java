/*
 * Drives one participant marker on the elevation graph from a plot opponent view model. The
 * constructor sizes the avatar, highlight ring and position line from dimension resources and
 * prebuilds the default and empty bitmaps. start() attaches a layout listener, shows the cached
 * avatar or loads it with Picasso, and starts the pulse for the user's own marker; stop() cancels
 * the pulse and removes the listener. updateGroupCount swaps the avatar for a numbered empty
 * circle when markers overlap, and layout passes record the measured size that isMeasured reports.
 */
package tacx.android.ui.training.modern.pages.common.opponents;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import tacx.android.R;
import tacx.android.core.util.BitmapUtils;
import tacx.android.databinding.ModernTrainingSetpointOpponentIndicatorBinding;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotOpponentViewModel;

/**
 * A class that wraps a @ModernTrainingPlotOpponentViewModel
 * and updates an @ModernTrainingSetpointOpponentIndicatorBinding from it.
 */
public class LiveOpponentIndicator {

    /**
     * Null unless the participant is SELF, so start() and stop() both check it.
     */
    private final ValueAnimator mPulseAnimation;
    private final Resources mResources;
    private final Context mContext;
    private final Bitmap mEmptyBitmap;
    private final Bitmap mDefaultBitmap;
    private final int mAvatarSize;

    private final ModernTrainingPlotOpponentViewModel mLiveOpponentIndicatorViewModel;
    private final ModernTrainingSetpointOpponentIndicatorBinding mLiveOpponentIndicatorViewBinding;
    /**
     * Rounded, bordered avatar kept after the first successful load, so a later start() reuses it
     * instead of requesting the image again.
     */
    private Bitmap mAvatarBitmap;

    // Kept as a single instance so the same listener can be removed again in stop().
    private final View.OnLayoutChangeListener mLayoutChangeListener = this::onLayoutChange;

    public static final int PULSE_ANIMATION_DURATION = 2000;
    /**
     * -1 means no layout pass has been recorded yet; the layout listener replaces it with the
     * measured value.
     */
    private int mLiveOpponentIndicatorViewHeight = -1;
    private int mLiveOpponentIndicatorViewWidth = -1;

    LiveOpponentIndicator(ModernTrainingSetpointOpponentIndicatorBinding binding, ModernTrainingPlotOpponentViewModel model) {
        mLiveOpponentIndicatorViewBinding = binding;
        mLiveOpponentIndicatorViewModel = model;
        mContext = binding.getRoot().getContext();
        mResources = mContext.getResources();

        // Radius is doubled to a diameter, and the highlight adds its ring width on both sides;
        // for example radius 20 and ring 4 give avatar 40 and highlight 48 pixels.
        int avatarSize = mResources.getDimensionPixelSize(R.dimen.elevation_avatar_radius) * 2;
        int highlightSize = mResources.getDimensionPixelSize(R.dimen.elevation_avatar_highlight_size) * 2 + avatarSize;

        FrameLayout.LayoutParams avatarLayoutParams = (FrameLayout.LayoutParams) binding.avatar.getLayoutParams();
        avatarLayoutParams.height = avatarLayoutParams.width = avatarSize;
        binding.avatar.setLayoutParams(avatarLayoutParams);

        FrameLayout.LayoutParams selfHighLightLayoutParams = (FrameLayout.LayoutParams) binding.selfHighlight.getLayoutParams();
        selfHighLightLayoutParams.height = selfHighLightLayoutParams.width = highlightSize;
        binding.selfHighlight.setLayoutParams(selfHighLightLayoutParams);

        updateHighlight();

        if (model.getType() == LiveTrainingParticipantType.SELF) {
            // Pulse animation is only needed for the user indicator.
            mPulseAnimation = ObjectAnimator.ofFloat(binding.selfHighlight ,  "alpha", 1, 0, 1);
            mPulseAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            mPulseAnimation.setDuration(PULSE_ANIMATION_DURATION);
            mPulseAnimation.setRepeatCount(ValueAnimator.INFINITE);
        } else {
            mPulseAnimation = null;
        }

        FrameLayout.LayoutParams lineLayoutParams = (FrameLayout.LayoutParams) binding.positionLine.getLayoutParams();
        // Bottom margin is half the highlight, less half the progress bar height, the line padding
        // and the line bottom; for example 48/2 - 6/2 - 2 - 3 gives 16.
        lineLayoutParams.bottomMargin = highlightSize / 2 - mResources.getDimensionPixelSize(R.dimen.elevation_graph_progress_height)/2 -
                mResources.getDimensionPixelSize(R.dimen.elevation_opponent_line_bottom_padding) -
                mResources.getDimensionPixelSize(R.dimen.elevation_opponent_line_bottom);

        binding.positionLine.setLayoutParams(lineLayoutParams);

        // Bitmaps are built at the diameter less the border size, and roundAndAddBorder then
        // applies a border of that width.
        mAvatarSize = avatarSize - mResources.getDimensionPixelSize(R.dimen.elevation_graph_avatar_border_size);

        // Both helpers read mAvatarSize, so these calls must stay after it is assigned.
        mDefaultBitmap = createDefaultAvatar();
        mEmptyBitmap = createEmptyBitmap();

    }

    public void start() {
        mLiveOpponentIndicatorViewBinding.getRoot().addOnLayoutChangeListener(mLayoutChangeListener);
        // The cached avatar makes a restart cheap; only the first start, or one after a failed
        // load, goes to the network.
        if (mAvatarBitmap != null) {
            setAvatar(mAvatarBitmap);
        } else {
            loadAvatar(mLiveOpponentIndicatorViewModel.getAvatarURL());
        }

        if (mPulseAnimation != null) {
            mPulseAnimation.start();
        }
    }

    public void stop() {
        if (mPulseAnimation != null) {
            mPulseAnimation.cancel();
        }
        mLiveOpponentIndicatorViewBinding.getRoot().removeOnLayoutChangeListener(mLayoutChangeListener);
    }

    void updateHighlight() {
        ImageView selfHighlightImageView =  mLiveOpponentIndicatorViewBinding.selfHighlight;
        if (mLiveOpponentIndicatorViewModel.getType() == LiveTrainingParticipantType.SELF) {
            selfHighlightImageView.setVisibility(View.VISIBLE);
            LiveTrainingRaceState raceState = mLiveOpponentIndicatorViewModel.getRaceState();
            // The tag holds the last race state shown, so the image resource is only swapped when
            // the state changes; enum identity makes the reference comparison enough.
            if (selfHighlightImageView.getTag() != raceState) {
                if (raceState.equals(LiveTrainingRaceState.PAUSED)) {
                    selfHighlightImageView.setImageResource(R.drawable.elevation_self_paused_highlight);
                } else {
                    selfHighlightImageView.setImageResource(R.drawable.elevation_self_highlight);
                }
                // The state is read from the model a second time here rather than reusing
                // raceState.
                selfHighlightImageView.setTag(mLiveOpponentIndicatorViewModel.getRaceState());
            }
        } else {
            selfHighlightImageView.setVisibility(View.INVISIBLE);
        }
    }

    View getLiveOpponentIndicatorView() {
        return mLiveOpponentIndicatorViewBinding.getRoot();
    }

    int getLiveOpponentIndicatorViewWidth() {
        return mLiveOpponentIndicatorViewWidth;
    }

    ModernTrainingPlotOpponentViewModel getLiveOpponentIndicatorViewModel() {
        return mLiveOpponentIndicatorViewModel;
    }

    /**
     * True only after a layout pass has stored both dimensions.
     */
    boolean isMeasured() {
        return mLiveOpponentIndicatorViewHeight != -1 && mLiveOpponentIndicatorViewWidth != -1;
    }

    public void setLineVisibility(boolean visible) {
        mLiveOpponentIndicatorViewBinding.positionLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateIndicatorViewSize() {
        mLiveOpponentIndicatorViewHeight = mLiveOpponentIndicatorViewBinding.getRoot().getMeasuredHeight();
        mLiveOpponentIndicatorViewWidth = mLiveOpponentIndicatorViewBinding.getRoot().getMeasuredWidth();
    }

    private void handleAvatarLoaded(Bitmap bitmap) {
        // Clearing the tag drops the only strong reference to the finished Picasso target.
        mLiveOpponentIndicatorViewBinding.avatar.setTag(null);
        this.mAvatarBitmap = roundAndAddBorder(bitmap);
        setAvatar(mAvatarBitmap);
    }

    private Bitmap roundAndAddBorder(Bitmap bitmap) {
        return BitmapUtils.roundedBorder(BitmapUtils.round(bitmap),
                ContextCompat.getColor(mContext, R.color.white_100),
                mResources.getDimensionPixelSize(R.dimen.elevation_graph_avatar_border_size));
    }

    private Bitmap createDefaultAvatar() {
        Drawable vectorDrawable = AppCompatResources.getDrawable(mContext, R.drawable.missing_profile_picture);
        return roundAndAddBorder(BitmapUtils.fromVectorDrawable(vectorDrawable, mAvatarSize, mAvatarSize));
    }

    private Bitmap createEmptyBitmap() {
        Bitmap empty = Bitmap.createBitmap(mAvatarSize, mAvatarSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(empty);
        canvas.drawColor(ContextCompat.getColor(mContext, R.color.opponent_grouped_background_color));
        return roundAndAddBorder(empty);
    }

    /**
     * Counts above 1 show as text, and 1 or less clears the text; for example 3 shows "3" on the
     * empty circle, while 1 shows the avatar, or the default until one has loaded.
     */
    public void updateGroupCount(int groupCount) {
        mLiveOpponentIndicatorViewBinding.avatar.setText((groupCount > 1) ? Integer.toString(groupCount) : "");
        Bitmap bitmap = mAvatarBitmap == null ? mDefaultBitmap : mAvatarBitmap;
        setAvatar(bitmap);
    }

    private void setAvatar(Bitmap bitmap) {
        // Any text on the avatar means a grouped marker, so the plain background replaces the
        // personal image.
        Bitmap btm = mLiveOpponentIndicatorViewBinding.avatar.getText().length() > 0 ? mEmptyBitmap : bitmap;
        mLiveOpponentIndicatorViewBinding.avatar.setBackground(new BitmapDrawable(mResources, btm));
    }

    private void loadAvatar(String url) {

        AvatarTarget target = new AvatarTarget();
        // Picasso holds targets weakly, so the view tag keeps this target reachable until the load
        // finishes.
        mLiveOpponentIndicatorViewBinding.avatar.setTag(target);
        RequestCreator creator = Picasso.get().load(url);
        creator.resize(mAvatarSize, mAvatarSize)
                .centerCrop()
                .into(target);
    }

    /**
     * Runs on every layout of the root view; only the measured size is kept, and the bound
     * arguments are ignored.
     */
    private void onLayoutChange( View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateIndicatorViewSize();
    }

    private  class AvatarTarget implements Target {

        AvatarTarget() {

        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            handleAvatarLoaded(bitmap);
        }

        /**
         * A failed load leaves mAvatarBitmap null, so the next start() tries loading again.
         */
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            setAvatar(mDefaultBitmap);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // The default avatar stays visible while the request is in progress.
            setAvatar(mDefaultBitmap);
        }
    }
}
