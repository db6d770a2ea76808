/*
 * Produces Google Maps marker icons for race participants: a default picture icon, a
 * radial-gradient highlight disk, and a rounded, color-bordered avatar. setParticipantAvatar
 * starts a Picasso load into a MarkerTarget that stays in mParticipantMarkerTargetList until the
 * load ends. On success, or on failure with the default drawable, handleAvatarLoaded rounds and
 * borders the bitmap and sets it as the marker icon, unless the marker was removed in the
 * meantime.
 */
package tacx.android.ui.live;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.android.core.util.BitmapUtils;
import tacx.android.core.util.ResourcesUtils;

class ParticipantIconFactory
{
	private final Context mContext;
	/**
	 * Dimensions are read in pixels and truncated to int by the casts; colors are resolved once
	 * here.
	 */
	private final int mParticipantBorderWidth;
	private final int mParticipantIconSize;
	private final int mHighlightInColor;
	private final int mHighlightOutColor;
	private final int mHighlightRadius;

	/**
	 * Strong references to in-flight targets, needed because Picasso keeps targets only weakly;
	 * each target removes itself when its load succeeds or fails.
	 */
	private final List<MarkerTarget> mParticipantMarkerTargetList;
	private final Picasso mPicasso;
	private final Resources mResources;
	private final BitmapDrawable mDefaultDrawable;

	ParticipantIconFactory(Context context, Picasso picasso)
	{
		mContext = context.getApplicationContext();
		mParticipantBorderWidth = (int) context.getResources()
			.getDimension(R.dimen.tacx_map_marker_opponent_border_width);
		mParticipantIconSize =  (int) context.getResources()
			.getDimension(R.dimen.tacx_map_marker_position_radius);
		mHighlightInColor = context.getResources().getColor(R.color.opponent_highlight_gradient_start);
		mHighlightOutColor = context.getResources().getColor(R.color.opponent_highlight_gradient_end);
		mHighlightRadius = context.getResources().getDimensionPixelSize(R.dimen.elevation_avatar_highlight_size);

		mParticipantMarkerTargetList = new ArrayList<>();
		mPicasso = picasso;
		mResources = context.getResources();

		// Rasterized at the icon size that loaded avatars are resized to; it serves both as the
		// initial marker icon and as Picasso's error drawable.
		Bitmap defaultBitmap = BitmapUtils.fromVectorDrawable(
			AppCompatResources.getDrawable(mContext, R.drawable.missing_profile_picture),
			mParticipantIconSize,
			mParticipantIconSize);
		mDefaultDrawable = new BitmapDrawable(mResources, defaultBitmap);
	}

	BitmapDescriptor createDefaultParticipantIcon()
	{
		return BitmapDescriptorFactory.fromBitmap(mDefaultDrawable.getBitmap());
	}

	BitmapDescriptor createHighlightIcon()
	{
		// A blank square whose side is the icon size plus the border width, for example 40 + 4 =
		// 44 pixels, which is then rounded and filled with a gradient from the inner to the outer
		// highlight color over mHighlightRadius.
		Bitmap highlight = Bitmap.createBitmap(
			mParticipantIconSize + mParticipantBorderWidth,
			mParticipantIconSize + mParticipantBorderWidth,
			Bitmap.Config.ARGB_8888);
		Bitmap roundedHighlight = BitmapUtils.round(highlight);
		Bitmap roundedHighlightWithRadialGradient = BitmapUtils.roundedHighlight(
			roundedHighlight,
			mHighlightInColor,
			mHighlightOutColor,
			mHighlightRadius);
		return BitmapDescriptorFactory.fromBitmap(roundedHighlightWithRadialGradient);
	}

	void handleAvatarLoaded(Bitmap rawAvatar, ParticipantsHandler.ParticipantMarker participantMarker, String borderColorKey)
	{
		// A load can finish after the participant left the map; the removed flag stops the icon
		// being set on a marker already taken off it.
		if(participantMarker.isRemoved())
		{
			return;
		}

		Bitmap roundedBitmap = BitmapUtils.round(rawAvatar);
		int colorId = ResourcesUtils.getColorId(mContext, borderColorKey);

		Bitmap roundedBitmapWithBorder = BitmapUtils.roundedBorder(roundedBitmap, mResources.getColor(colorId),
			mParticipantBorderWidth);
		participantMarker.getMarker().setIcon(BitmapDescriptorFactory.fromBitmap(roundedBitmapWithBorder));
	}

	void setParticipantAvatar(String avatarUrl, ParticipantsHandler.ParticipantMarker marker, String borderColorKey)
	{
		// Each call creates a fresh target and load, so calling again for the same marker, as
		// border color changes do, starts another load that sets the icon again when it ends.
		MarkerTarget target = new MarkerTarget(marker, borderColorKey);
		mParticipantMarkerTargetList.add(target);
		mPicasso.load(avatarUrl).resize(mParticipantIconSize, mParticipantIconSize)
			.centerCrop()
			.error(mDefaultDrawable)
			.into(target);
	}

	private class MarkerTarget implements Target{
		private final ParticipantsHandler.ParticipantMarker mParticipantMarker;
		private final String mParticipantTypeColorKey;

		MarkerTarget(ParticipantsHandler.ParticipantMarker participantMarker, String colorKey)
		{
			mParticipantMarker = participantMarker;
			mParticipantTypeColorKey = colorKey;
		}

		@Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
		{
			mParticipantMarkerTargetList.remove(this);
			handleAvatarLoaded(bitmap, mParticipantMarker, mParticipantTypeColorKey);
		}

		@Override public void onBitmapFailed(Exception e, Drawable errorDrawable)
		{
			mParticipantMarkerTargetList.remove(this);
			// Picasso passes the configured error drawable, mDefaultDrawable, here; any other
			// drawable is ignored and the marker keeps its current icon.
			if(errorDrawable instanceof BitmapDrawable)
			{
				handleAvatarLoaded(((BitmapDrawable) errorDrawable).getBitmap(), mParticipantMarker, mParticipantTypeColorKey);
			}
		}

		/**
		 * No placeholder is configured, so the marker keeps its current icon while the load runs.
		 */
		@Override public void onPrepareLoad(Drawable placeHolderDrawable)
		{

		}
	}
}
