/*
 * Hosts the fullscreen participant list screen. createRetainedViewModel builds a navigation and an
 * observable, builds a view model from both, and stores all three in a retained holder. onCreate
 * then installs the list adapter, which the participantList binding adapter in
 * ParticipantListAdapter casts and fills, so that binding expects the adapter to be present.
 */
package tacx.android.ui.training.modern.pages.common.participants;

import android.os.Bundle;

import tacx.android.R;
import tacx.android.databinding.ParticipantListActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.training.modern.common.participants.ParticipantListViewModel;

public class ParticipantListActivity extends FullscreenActivity<ParticipantListActivityBinding, ParticipantListViewModel> {

    public static final String TAG = "PARTICIPANT_LIST";

    @Override
    public RetainedViewModel<ParticipantListViewModel> createRetainedViewModel() {

        final RetainedViewModel<ParticipantListViewModel> retainedVm = new RetainedViewModel<>();
        final AndroidParticipantListNavigation navigation = new AndroidParticipantListNavigation();
        final AndroidParticipantListObservable androidObservable = new AndroidParticipantListObservable();
        // The view model receives the same navigation and observable instances that the holder
        // keeps, so both sides work with one pair of objects.
        final ParticipantListViewModel viewModel = new ParticipantListViewModel(navigation, androidObservable);

        retainedVm.setNavigation(navigation);
        retainedVm.setObservable(androidObservable);
        retainedVm.setViewModel(viewModel);

        return retainedVm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().participantsRecycler.setAdapter(new ParticipantListAdapter<>());
    }

    @Override
    public int getLayoutId() {
        return R.layout.participant_list_activity;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }
}
