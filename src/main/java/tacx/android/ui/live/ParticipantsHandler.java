/*
 * Keeps one Google Maps marker per live-training participant that has a known location, keyed by
 * UUID. Adding a participant creates its observable and a marker with the default icon, plus a
 * pulsing highlight marker for the SELF participant, and then starts the avatar load through
 * ParticipantIconFactory. A Handler loop reposts ParticipantMarkersAnimator every 16 ms to move
 * markers to each view model's current location and refresh open info windows. clear stops the
 * loop, detaches the info window adapter and removes every marker.
 */
package tacx.android.ui.live;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.databinding.Observable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import tacx.android.databinding.ParticipantInfoWindowBinding;
import tacx.unified.base.GpsData;
import tacx.unified.training.ui.live.LiveTrainingParticipantObservable;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;
import tacx.unified.training.ui.live.LiveTrainingParticipantViewModel;
import tacx.unified.training.ui.live.LiveTrainingParticipantsObserver;

public class ParticipantsHandler implements LiveTrainingParticipantsObserver
{
	/**
	 * Keyed by participant UUID, which is also stored as each main marker's tag so the info window
	 * adapter can map a marker back to its entry.
	 */
	private final Map<String, ParticipantMarker> mParticipantMarkers = new HashMap<>();
	private final GoogleMap mGoogleMap;
	private final ParticipantMarkersAnimator mParticipantMarkersAnimator = new ParticipantMarkersAnimator();
	private final ParticipantIconFactory mParticipantIconFactory;
	private final ParticipantInfoWindowBinding mParticipantInfoWindowBinding;
	/**
	 * Created without a Looper, so it posts to the constructing thread's looper; it must be built
	 * on a thread that has one, and the animation frames run on that thread.
	 */
	private final Handler mParticipantMarkersAnimatorHandler;

	public ParticipantsHandler(Context context, GoogleMap googleMap)
	{
		mGoogleMap = googleMap;
		mParticipantIconFactory = new ParticipantIconFactory(context, Picasso.get());
		mParticipantInfoWindowBinding = ParticipantInfoWindowBinding.inflate(LayoutInflater.from(context));
		mParticipantMarkersAnimatorHandler = new Handler();

		// The loop starts at once and keeps reposting itself until clear removes the pending
		// callback.
		enqueueNextAnimationFrame();
		googleMap.setInfoWindowAdapter(new ParticipantMarkerInfoAdapter());
	}

	public void clear()
	{
		mGoogleMap.setInfoWindowAdapter(null);
		// Removing the pending runnable ends the loop, since each run is what schedules the next.
		mParticipantMarkersAnimatorHandler.removeCallbacks(mParticipantMarkersAnimator);
		for(ParticipantMarker marker : mParticipantMarkers.values())
		{
			marker.remove();
		}
		mParticipantMarkers.clear();
	}

	public void hideInfoWindow()
	{
		for(ParticipantMarker participantMarker : mParticipantMarkers.values())
		{
			participantMarker.getMarker().hideInfoWindow();
		}
	}

	@Override public void onParticipantAdded(LiveTrainingParticipantViewModel participant)
	{
		Context context = mParticipantInfoWindowBinding.getRoot().getContext();
		AndroidLiveTrainingParticipantObservable observable = new AndroidLiveTrainingParticipantObservable(context,
			participant);
		participant.setViewModelObservable(observable);
		GpsData participantLocation = participant.getLocation();
		// A participant without a location at this moment gets no marker and is not tracked, and
		// nothing here adds it later when a location appears.
		if(participantLocation != null)
		{
			Marker highlightMarker = null;
			// Only the SELF participant gets the highlight marker, centered on the same position
			// as its avatar marker and moved with it by setPosition.
			if(participant.getType() == LiveTrainingParticipantType.SELF)
			{
				MarkerOptions highlightMarkerOptions =  new MarkerOptions()
					.anchor(0.5f, 0.5f)
					.icon(mParticipantIconFactory.createHighlightIcon())
					.position(new LatLng(participantLocation.getLatitude(), participantLocation.getLongitude()))
					.title("");
				highlightMarker = mGoogleMap.addMarker(highlightMarkerOptions);
			}

			MarkerOptions participantMarkerOptions = new MarkerOptions()
				.anchor(0.5f, 0.5f)
				.icon(mParticipantIconFactory.createDefaultParticipantIcon())
				.position(new LatLng(participantLocation.getLatitude(), participantLocation.getLongitude()))
				.title("");
			Marker participantMarker = mGoogleMap.addMarker(participantMarkerOptions);
			// The highlight marker carries no tag, so it never resolves to an entry in the info
			// window adapter.
			participantMarker.setTag(participant.getUUID());

			ParticipantMarker pm = new ParticipantMarker(observable, participantMarker, highlightMarker, participant);
			mParticipantMarkers.put(participant.getUUID(), pm);

			// Other participants use their own border color and get a listener that reloads the
			// avatar when it changes; SELF uses the fixed key white_100 and is never reloaded.
			if(participant.getType() != LiveTrainingParticipantType.SELF)
			{
				mParticipantIconFactory.setParticipantAvatar(participant.getAvatarURL(), pm, participant.getBorderColorKey());

				observable.getBorderColorKey()
					.addOnPropertyChangedCallback(new ParticipantBorderColorKeyChangedCallback(participant.getUUID()));
			}
			else
			{
				mParticipantIconFactory.setParticipantAvatar(participant.getAvatarURL(), pm, "white_100");
			}
		}
	}

	@Override public void onParticipantRemoved(LiveTrainingParticipantViewModel participant)
	{
		// Taking the entry out of the map first means the animation loop and the border-color
		// callbacks no longer find it; an unknown UUID is ignored.
		ParticipantMarker participantMarker = mParticipantMarkers.remove(participant.getUUID());
		if(participantMarker != null)
		{
			participantMarker.remove();
		}
	}

	private class ParticipantMarkersAnimator implements Runnable
	{
		@Override public void run()
		{
			for(ParticipantMarker marker : mParticipantMarkers.values())
			{
				GpsData participantLocation = marker.mParticipant.getLocation();
				if(participantLocation != null)
				{
					marker.setPosition(new LatLng(participantLocation.getLatitude(), participantLocation.getLongitude()));
					// Google Maps draws an info window as a static image, so showing it again is
					// what refreshes its contents for the moved marker.
					onInfoWindowUpdated(marker);
				}
			}
			enqueueNextAnimationFrame();
		}
	}

	class ParticipantMarker
	{
		final LiveTrainingParticipantViewModel mParticipant;
		private final Marker mMarker;
		private final Marker mHighlightMarker;
		private final LiveTrainingParticipantObservable mLiveTrainingParticipantObservable;
		ObjectAnimator mPulseAnimation;
		/**
		 * Set by remove and read by ParticipantIconFactory, so an avatar load that finishes late
		 * does not set an icon on a removed marker.
		 */
		private boolean mIsRemoved = false;

		ParticipantMarker(LiveTrainingParticipantObservable bindable,
						  Marker marker,
						  Marker markerHighlight,
						  LiveTrainingParticipantViewModel participant)
		{
			mMarker = marker;
			mHighlightMarker = markerHighlight;
			mParticipant = participant;
			mLiveTrainingParticipantObservable = bindable;
			setupAnimation();
		}

		private void setupAnimation()
		{
			if(mHighlightMarker == null)
			{
				return;
			}
			// ObjectAnimator drives Marker.setAlpha by property name, fading the highlight from
			// opaque to transparent and back over 2000 ms, repeating until remove cancels it.
			mPulseAnimation = ObjectAnimator.ofFloat(mHighlightMarker, "alpha", 1.0f, 0, 1);
			mPulseAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
			mPulseAnimation.setDuration(2000);
			mPulseAnimation.setRepeatCount(ObjectAnimator.INFINITE);
			mPulseAnimation.start();
		}

		void remove()
		{
			mMarker.remove();
			if(mHighlightMarker != null) {
				mHighlightMarker.remove();
			}
			if(mPulseAnimation != null){
				mPulseAnimation.cancel();
			}
			mPulseAnimation = null;
			mIsRemoved = true;
		}

		boolean isRemoved()
		{
			return mIsRemoved;
		}

		Marker getMarker()
		{
			return mMarker;
		}

		public void setPosition(LatLng position)
		{
			mMarker.setPosition(position);
			if(mHighlightMarker != null) {
				mHighlightMarker.setPosition(position);
			}
		}
	}

	void onInfoWindowUpdated(ParticipantMarker participantMarker)
	{
		if(participantMarker != null)
		{
			Marker marker = participantMarker.getMarker();
			if(marker.isInfoWindowShown())
			{
				marker.showInfoWindow();
			}
		}
	}

	void enqueueNextAnimationFrame()
	{
		// A 16 ms delay gives roughly 1000 / 16 = 62 position updates per second, counted from the
		// end of each run.
		mParticipantMarkersAnimatorHandler.postDelayed(mParticipantMarkersAnimator, 16L);
	}

	private class ParticipantMarkerInfoAdapter implements GoogleMap.InfoWindowAdapter
	{
		@Override public View getInfoWindow(Marker marker)
		{
			String uuid = (String) marker.getTag();
			ParticipantMarker participantMarker = mParticipantMarkers.get(uuid);
			if(participantMarker != null &&
				participantMarker.mParticipant.getType() != LiveTrainingParticipantType.SELF)
			{
				// One binding is shared by every marker, which works because Google Maps shows a
				// single info window at a time.
				mParticipantInfoWindowBinding.setViewModel(participantMarker.mParticipant);
				mParticipantInfoWindowBinding.executePendingBindings();
				return mParticipantInfoWindowBinding.getRoot();
			}
			// Returned for the SELF participant and for untagged highlight markers, which leaves
			// the window to the map's default handling.
			return null;
		}

		@Override public View getInfoContents(Marker marker)
		{
			return null;
		}
	}

	private class ParticipantBorderColorKeyChangedCallback extends Observable.OnPropertyChangedCallback
	{
		private final String mParticipantUuid;

		ParticipantBorderColorKeyChangedCallback(String participantUuid)
		{
			mParticipantUuid = participantUuid;
		}

		@Override public void onPropertyChanged(Observable observable, int num)
		{
			ParticipantMarker participantMarker = mParticipantMarkers.get(mParticipantUuid);
			if(participantMarker == null)
			{
				return;
			}
			LiveTrainingParticipantViewModel participant = participantMarker.mParticipant;
			// The key is read back from the view model rather than from the observable that fired,
			// and the avatar is reloaded from its URL to redraw the border.
			String colorKey = participant.getBorderColorKey();
			mParticipantIconFactory.setParticipantAvatar(participant.getAvatarURL(), participantMarker, colorKey);
		}
	}
}
