/*
 * Shows participant indicator view models in a RecyclerView, with each row inflating
 * ParticipantInfoItemBinding and binding one view model. setParticipantIndicators builds a new
 * adapter over a copy of the given list and installs it on the view.
 */
package tacx.android.ui.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tacx.android.databinding.ParticipantInfoItemBinding;
import tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel;

public class ParticipantIndicatorsAdapter extends RecyclerView.Adapter<ParticipantIndicatorsAdapter.ParticipantIndicatorItemHolder>
{
	/**
	 * A snapshot taken at construction: later changes to the observable list are not observed, so
	 * new values appear only when setParticipantIndicators runs again and replaces the adapter.
	 */
	public final List<LiveTrainingParticipantIndicatorViewModel> mIndicators = new ArrayList<>();

	private ParticipantIndicatorsAdapter(ObservableList<LiveTrainingParticipantIndicatorViewModel> participantIndicators)
	{
		mIndicators.addAll(participantIndicators);
	}

	public static void setParticipantIndicators(RecyclerView recyclerView,
		ObservableArrayList<LiveTrainingParticipantIndicatorViewModel> participantIndicators)
	{
		ParticipantIndicatorsAdapter adapter = new ParticipantIndicatorsAdapter(participantIndicators);
		recyclerView.setAdapter(adapter);
	}

	@Override public int getItemCount()
	{
		return mIndicators.size();
	}

	@Override public void onBindViewHolder(ParticipantIndicatorItemHolder holder, int position)
	{
		holder.bind(mIndicators.get(position));
	}

	@Override public ParticipantIndicatorItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ParticipantInfoItemBinding binding = ParticipantInfoItemBinding.inflate(inflater, parent, false);

		return new ParticipantIndicatorItemHolder(binding);
	}

	class ParticipantIndicatorItemHolder extends RecyclerView.ViewHolder
	{
		private final ParticipantInfoItemBinding mParticipantInfoItemBinding;

		ParticipantIndicatorItemHolder(ParticipantInfoItemBinding binding)
		{
			super(binding.getRoot());
			mParticipantInfoItemBinding = binding;
		}

		void bind(LiveTrainingParticipantIndicatorViewModel viewModel)
		{
			mParticipantInfoItemBinding.setViewModel(viewModel);
			// Applies the binding immediately, so the row shows the new indicator before it is
			// measured and drawn.
			mParticipantInfoItemBinding.executePendingBindings();
		}
	}
}
