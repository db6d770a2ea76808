/*
 * Hosts the video training page. It binds the streamed video view to the retained page view model,
 * shows a loading indicator from stream state callbacks, and forwards keys to the training
 * activity. When the edge-style navigation feature is on, it also lays a cyclic ViewPager2 of grid
 * pages over the video. That pager is built anew on each resume and torn down on each pause, and
 * the fragment translates the grid view model's page indices to adapter positions. The retained
 * view model may be absent, so each use of it goes through Optional.
 */
package tacx.android.ui.training.modern.pages.video;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import tacx.android.R;
import tacx.android.databinding.ModernTrainingPageVideoBinding;
import tacx.android.streaming.content.StateDelegate;
import tacx.android.ui.training.modern.ModernTrainingActivity;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageNavigation;
import tacx.android.ui.training.modern.pages.KeyboardUtility;
import tacx.android.ui.training.modern.pages.ModernTrainingPageFragment;
import tacx.android.ui.training.modern.pages.grid.pager.CyclicViewPagerPageChangeCallback;
import tacx.android.ui.training.modern.pages.grid.pager.GridSlidePageFragment;
import tacx.android.ui.training.modern.pages.grid.pager.PagerUtility;
import tacx.android.ui.training.modern.pages.grid.pager.ScreenSlidePagerAdapter;
import tacx.android.ui.training.modern.pages.messages.ExplanationViewModelObserver;
import tacx.android.ui.training.modern.pages.warmup.KeyEventListener;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerObserver;
import tacx.unified.training.ui.training.modern.grid.pager.GridPagerViewModelObservable;
import tacx.unified.training.ui.training.modern.grid.pager.VideoGridPagerViewModel;
import tacx.unified.training.ui.training.modern.messages.ExplanationViewModel;
import tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel;
import tacx.unified.util.functional.Optional;

public class ModernVideoTrainingFragment extends ModernTrainingPageFragment<ModernTrainingPageVideoBinding, ModernVideoTrainingPageViewModel>
    implements StateDelegate, GridPagerViewModelObservable, KeyEventListener
{
  public static final String TAG = "PAGE_VIDEO";

  private ViewPager2 viewPager;
  private ViewPager2.OnPageChangeCallback pageChangeCallback;
  private VideoGridPagerViewModel videoGridPagerViewModel;

  private ScreenSlidePagerAdapter pagerAdapter;

  /**
   * Number of real grid pages: the adapter count minus the two extra positions of the cyclic
   * pager; page i sits at adapter position i + 1.
   */
  private int actualItems;

  /**
   * Read once from the feature manager at construction; it gates the pager, the explanation
   * observer and the binding's edge-style flag.
   */
  private boolean mEdgeStyleNavigationenabled;

  public static ModernVideoTrainingFragment newInstance(ModernTrainingViewModel viewModel)
  {
    ModernVideoTrainingFragment fragment = new ModernVideoTrainingFragment();
    fragment.setTrainingViewModel(viewModel);
    return fragment;
  }

  public ModernVideoTrainingFragment()
  {
    mEdgeStyleNavigationenabled = TrainingInstanceManager.getInstance().trainingFeatureManager().isWorkoutEdgeNavigationEnabled();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();

    // The renderer is disposed only when the fragment is destroyed, not on pause, so a
    // pause/resume cycle keeps it.
    Optional.ofNullable((ModernVideoTrainingPageViewModelRetainedViewModel) getRetainedViewModel())
        .ifPresent(BaseVideoPageViewModelRetainedViewModel::disposeRenderer);
  }

  @Override
  public void onPause()
  {
    super.onPause();

    KeyboardUtility.removeKeyEventHandler(this);
    // viewPager is null when edge-style navigation is off or before the first resume, since only
    // setupViewPagingAnimations assigns it.
    if (viewPager != null)
    {
      viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
      PagerUtility.removeViewPager(viewPager);
    }

    Optional.ofNullable((ModernVideoTrainingPageViewModelRetainedViewModel) getRetainedViewModel())
        .ifPresent(viewModel ->
        {
          // Only while rendering: the video view is paused first, then the view model.
          if (viewModel.isRendering())
          {
            getBinding().video.onPause();
            viewModel.pauseVideo();
          }
        });

    // Every GridSlidePageFragment is removed from the activity's fragment manager, since the next
    // onResume builds a new adapter with new grid fragments.
    List<Fragment> fragments = getLifecycleActivity().getSupportFragmentManager().getFragments();
    for (Fragment fragment : fragments)
    {
      if (fragment != null && fragment instanceof GridSlidePageFragment)
      {
        getLifecycleActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
      }
    }

    if (videoGridPagerViewModel != null)
    {
      videoGridPagerViewModel.stop();
    }
  }


  @Override
  public void onResume()
  {
    super.onResume();

    KeyboardUtility.addKeyEventHandler(this);
    Optional.ofNullable((ModernVideoTrainingPageViewModelRetainedViewModel) getRetainedViewModel())
        .ifPresent(viewModel ->
        {
          // This fragment is passed as the StateDelegate, and its stateChanged updates the loading
          // indicator.
          viewModel.resumeVideo(this, getBinding().video);
          getBinding().video.onResume();
        });

    if (mEdgeStyleNavigationenabled)
    {
      // Must run before start(): it creates videoGridPagerViewModel through createViewModels, so
      // on the first resume that field would otherwise still be null.
      setupViewPagingAnimations();
      if (videoGridPagerViewModel != null)
      {
        videoGridPagerViewModel.start();
      }
      if (viewPager != null)
      {
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
      }
    }
  }

  @Override
  public boolean onKey(View view, int i, KeyEvent keyEvent)
  {
    // The key code i is forwarded as is; the cast requires the host activity to be a
    // ModernTrainingActivity.
    return ((ModernTrainingActivity) getLifecycleActivity()).onKeyBoardPressed(i, keyEvent);
  }

  private void setupViewPagingAnimations()
  {
    viewPager = PagerUtility.addViewPager(getBinding().frameLayout);
    pagerAdapter = new ScreenSlidePagerAdapter(requireActivity(), createViewModels(mTrainingViewModel));
    // The callback takes videoGridPagerViewModel, which createViewModels on the line above
    // assigns, so these two lines must keep their order.
    pageChangeCallback = new CyclicViewPagerPageChangeCallback(viewPager, videoGridPagerViewModel);
    // Example: with 5 adapter items, actualItems is 3, the number of real pages.
    actualItems = pagerAdapter.getItemCount() - 2;
    viewPager.setAdapter(pagerAdapter);
  }

  @Override
  public void stateChanged(int state)
  {
    // Posting to the loading view runs the update on the UI thread, whatever thread reported the
    // state.
    getBinding().videoLoading.post(() ->
    {
      StreamState streamState = StreamState.fromInt(state);
      // Only Ready hides the spinner and the overlay; any other state shows the spinner again but
      // leaves the overlay as it is.
      if (streamState == StreamState.Ready)
      {
        getBinding().videoLoading.setVisibility(View.INVISIBLE);
        getBinding().videoLoadingOverlay.setVisibility(View.INVISIBLE);
      }
      else
      {
        getBinding().videoLoading.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  public void setCurrentIndex(int currentIndex)
  {
    // Jumps without animation; logical index 0 maps to adapter position 1.
    this.viewPager.setCurrentItem(currentIndex + 1, false);
  }

  @Override
  public void onPreviousPage(int page)
  {
    // Example: with actualItems 3, onPreviousPage(2) gives position 3, so smoothScroll is false;
    // onPreviousPage(0) gives 1 and scrolls smoothly.
    int pos = page + 1;
    // prevent swipe animation when opening last training from beginning
    boolean smoothScroll = pos != actualItems;
    viewPager.setCurrentItem(pos, smoothScroll);
  }

  @Override
  public void onNextPage(int page)
  {
    // Example: onNextPage(0) gives position 1 and jumps without animation; onNextPage(1) gives 2
    // and scrolls smoothly.
    int pos = page + 1;
    // prevent swipe animation when wrapping around to the first page
    boolean smoothScroll = pos != 1;
    viewPager.setCurrentItem(pos, smoothScroll);
  }

  /**
   * Besides returning the grid fragments, this assigns videoGridPagerViewModel. The host activity
   * is cast to ModernTrainingContainerObserver, and this fragment is the pager's observable.
   */
  private List<GridSlidePageFragment> createViewModels(ModernTrainingViewModel trainingViewModel)
  {
    AndroidModernTrainingPageNavigation navigation = new AndroidModernTrainingPageNavigation();
    ModernTrainingContainerInterposer containerInterposer = new ModernTrainingContainerInterposer((ModernTrainingContainerObserver) getLifecycleActivity());
    videoGridPagerViewModel = new VideoGridPagerViewModel(containerInterposer, trainingViewModel, navigation, this, mEdgeStyleNavigationenabled);
    return PagerUtility.createGridFragmentsForCyclicViewPager(getLifecycleActivity(), videoGridPagerViewModel);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    Optional.ofNullable((ModernVideoTrainingPageViewModelRetainedViewModel) getRetainedViewModel())
        .ifPresent(viewModel ->
        {
          viewModel.initializeVideo(getBinding().video);

          if (mEdgeStyleNavigationenabled)
          {
            // The same observer is set on the explanation view model and handed to the retained
            // view model before onStart, so it is attached before the explanation view model
            // starts.
            ExplanationViewModelObserver observer = new ExplanationViewModelObserver();
            ExplanationViewModel explanationViewModel = viewModel.getViewModel().getMessageListViewModel().getExplanationViewModel();
            explanationViewModel.setViewModelObservable(observer);
            viewModel.setExplanationListViewModelObserver(observer);
            explanationViewModel.onStart();
          }
        });
    // Set outside the Optional so the layout gets the flag even without a retained view model.
    getBinding().setIsEdgestyle(mEdgeStyleNavigationenabled);
  }

  @Override
  public ModernVideoTrainingPageViewModelRetainedViewModel createRetainedViewModel()
  {
    return null;
  }

  @Override
  public int getViewModelId()
  {
    return 130;
  }

  @Override
  public int getLayoutId()
  {
    return R.layout.modern_training_page_video;
  }

  @Override
  public String getRetainedFragmentTag()
  {
    return "VIDEO";
  }
}
