/*
 * Renders a mixed list of group labels and opponents in a RecyclerView. The participantList
 * binding adapter hands each new list to the adapter already installed on the view. Each item's
 * type ordinal serves as its view type, which onCreateViewHolder maps back to a group or an
 * opponent holder, and each holder then binds its row's view model. Stable ids come from hashing
 * each item's list id, so rows keep their identity across updates.
 */
package tacx.android.ui.training.modern.pages.common.participants;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import tacx.android.databinding.ParticipantListItemGroupBinding;
import tacx.android.databinding.ParticipantListItemOpponentBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.unified.training.ui.training.modern.common.participants.BaseParticipantListItemViewModel;
import tacx.unified.training.ui.training.modern.common.participants.GroupLabelParticipantListItemViewModel;
import tacx.unified.training.ui.training.modern.common.participants.OpponentParticipantListItemObserver;
import tacx.unified.training.ui.training.modern.common.participants.OpponentParticipantListItemViewModel;
import tacx.unified.training.ui.training.modern.common.participants.ParticipantListItemType;

public class ParticipantListAdapter<VM extends BaseParticipantListItemViewModel,
  VH extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<VM>>
  extends BaseRecyclerViewModelAdapter<VM, VH> {

  //Binding adapter
  @BindingAdapter(value = "participantList")
  public static void setParticipantList(
    @NonNull final RecyclerView recyclerView,
    @NonNull final List<BaseParticipantListItemViewModel> list) {


    // The cast assumes the RecyclerView already carries a ParticipantListAdapter, as
    // ParticipantListActivity installs one in onCreate.
    final ParticipantListAdapter
      adapter = (ParticipantListAdapter) recyclerView.getAdapter();
    adapter.updateViewModelList(list);
  }

  ParticipantListAdapter() {
    setHasStableIds(true);
  }

  @Override
  public long getItemId(int position) {
    // Items whose list ids have equal hash codes share one stable id.
    return getItem(position).getParticipantListItemId().hashCode();
  }

  @Override
  public int getItemViewType(final int position) {
    // For example, the ordinal returned here for a GROUP_LABEL item comes back as viewType, and
    // fromOrdinal turns it into GROUP_LABEL again, so both methods rely on the same enum order.
    return getItem(position).getParticipantListItemType().ordinal();
  }

  @SuppressWarnings("unchecked")
  @Override
  public VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final ParticipantListItemType participantListItemType = ParticipantListItemType.fromOrdinal(viewType);
    switch (participantListItemType) {
      case GROUP_LABEL: {
        final ParticipantListItemGroupBinding binding = ParticipantListItemGroupBinding.inflate(
          getLayoutInflater(), parent, false
          );

        // The unchecked cast to VH is needed because the concrete holder type is chosen at runtime
        // from the view type, not from the generic parameter.
        return (VH) new GroupItemViewHolder(binding);
      }
      case OPPONENT: {
        final ParticipantListItemOpponentBinding binding = ParticipantListItemOpponentBinding.inflate(
          getLayoutInflater(), parent, false
          );

        return (VH) new OpponentItemViewHolder(binding);
      }
      default:
        return null;
    }
  }

  @SuppressWarnings("unused")
  public static class OpponentItemViewHolder extends
    BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<OpponentParticipantListItemViewModel> {

    private final ParticipantListItemOpponentBinding mBinding;

    OpponentItemViewHolder(@NonNull final ParticipantListItemOpponentBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }

    @Override
    public void bindData(@NonNull final OpponentParticipantListItemViewModel viewModel) {
      // The item observer is created once per view model and stored on it, so rebinding the same
      // item in another holder reuses that observer and does not start a second avatar load.
      OpponentParticipantListItemObserver observer = viewModel.getViewModelObservable();

      if (null == observer) {
        final Context context = mBinding.getRoot().getContext();
        final Picasso picasso = Picasso.get();

        observer = new AndroidOpponentParticipantListItemObservable(
          viewModel.getAvatarUrl(),
          context,
          picasso
          );

        viewModel.setViewModelObserver(observer);
      }

      // The observer is kept as the subtitle view's tag, tying it to this row's views alongside
      // the view model that is bound next.
      mBinding.subTitle.setTag(observer);
      mBinding.setViewModel(viewModel);
    }
  }

  @SuppressWarnings("unused")
  public static class GroupItemViewHolder extends
    BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<GroupLabelParticipantListItemViewModel> {

    private final ParticipantListItemGroupBinding mBinding;

    GroupItemViewHolder(@NonNull final ParticipantListItemGroupBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }

    @Override
    public void bindData(@NonNull final GroupLabelParticipantListItemViewModel viewModel) {
      // Group rows need no observer and bind only their view model.
      mBinding.setViewModel(viewModel);
    }
  }
}
