/*
 * Builds the details screen views directly from section view models. updateHeaderSection fills an
 * AppBarLayout, updateFooterSection fills a FrameLayout, and updateSectionList appends one view
 * per section to a LinearLayout in list order. getSectionViewBinding chooses a builder by section
 * type, and most builders inflate through a wrapper whose init receives the view model. Each
 * resulting binding gets the view model as variable 130 before its root is added. Sections that
 * produce no binding are left out of the layout.
 */
package tacx.android.ui.activity.moderndetails;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Arrays;
import java.util.List;

import tacx.android.R;
import tacx.android.databinding.ActivityModerndetailsMoreBinding;
import tacx.android.databinding.ActivityModerndetailsMoreRowBinding;
import tacx.android.databinding.ActivityModerndetailsSectionHeaderBinding;
import tacx.android.databinding.ActivityModerndetailsSectionStatisticsBinding;
import tacx.android.ui.activity.moderndetails.footer.ActivityModerndetailsSectionFooterBindingWrapper;
import tacx.android.ui.activity.moderndetails.graph.ActivityModerndetailsSectionGraphBindingWrapper;
import tacx.android.ui.activity.moderndetails.header.ActivityModerndetailsSectionHeaderBindingWrapper;
import tacx.android.ui.activity.moderndetails.map.ActivityModerndetailsSectionMapBindingWrapper;
import tacx.android.ui.activity.moderndetails.profile.ActivityModerndetailsSectionProfileBindingWrapper;
import tacx.android.ui.activity.moderndetails.statistics.ActivityDetailsStatisticsAdapter;
import tacx.android.ui.base.DataBindingRecyclerViewModelAdapter;
import tacx.android.util.DisplayUtils;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsSection;
import tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.graph.GraphSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.header.HeaderSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.map.MapSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.profilemap.ProfileMapSectionViewModel;

public class ActivityDetailsSectionsAdapter {

    /**
     * Creates a transparent spacer as tall as the status bar, so the header content starts below
     * it. SCROLL together with ENTER_ALWAYS makes the spacer scroll off with the app bar and
     * reappear as soon as the user scrolls back down.
     */
    private static View generateStatusBarStub(final Context context) {
        final Resources resources = context.getResources();
        final View statusBarStub = new View(context);
        final AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, DisplayUtils.getStatusBarHeight(resources));
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        statusBarStub.setLayoutParams(params);
        statusBarStub.setBackgroundResource(android.R.color.transparent);
        return statusBarStub;
    }

    private static ViewDataBinding getGraphSectionViewBinding(
            Context context,
            LayoutInflater inflater,
            ViewGroup parent,
            GraphSectionViewModel viewModel) {
        ActivityModerndetailsSectionGraphBindingWrapper wrapper
                = ActivityModerndetailsSectionGraphBindingWrapper.inflate(inflater, parent);

        // The graph wrapper is the only one whose init here receives a Context along with the view
        // model.
        wrapper.init(context, viewModel);
        return wrapper.getBinding();
    }

    private static ActivityModerndetailsSectionHeaderBinding getHeaderSectionViewBinding(
            LayoutInflater inflater,
            ViewGroup parent,
            HeaderSectionViewModel viewModel) {
        ActivityModerndetailsSectionHeaderBindingWrapper wrapper
                = ActivityModerndetailsSectionHeaderBindingWrapper.inflate(inflater, parent);

        wrapper.init(viewModel);
        return wrapper.getBinding();
    }

    private static ViewDataBinding getMapSectionViewBinding(LayoutInflater inflater,
                                                            ViewGroup parent,
                                                            MapSectionViewModel viewModel) {
        // A hidden map section yields null, and updateSectionList then adds no view for it.
        if (viewModel.isVisible()) {
            ActivityModerndetailsSectionMapBindingWrapper wrapper
                    = ActivityModerndetailsSectionMapBindingWrapper.inflate(inflater, parent);

            wrapper.init(viewModel);
            return wrapper.getBinding();
        }
        return null;
    }

    private static ViewDataBinding getMoreDetailsSectionViewBinding(LayoutInflater inflater,
                                                                    ViewGroup parent) {
        // Inflated with attachToParent false, because the caller adds the root to the container
        // itself.
        ActivityModerndetailsMoreBinding binding = ActivityModerndetailsMoreBinding.inflate(inflater, parent, false);
        final RecyclerView moreDetailsRecycler = binding.moreDetailsRecycler;
        // 128 is the data binding id of the row view model variable
        moreDetailsRecycler.setAdapter(new DataBindingRecyclerViewModelAdapter<>(ActivityModerndetailsMoreRowBinding::inflate, 128));
        moreDetailsRecycler.setLayoutManager(new LinearLayoutManager(moreDetailsRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
        return binding;
    }

    private static ViewDataBinding getProfileSectionViewBinding(LayoutInflater inflater,
                                                                ViewGroup parent,
                                                                Context context,
                                                                ProfileSectionViewModel viewModel) {
        // The profile wrapper receives the view model twice: once at inflate time, and again with
        // the Context in init.
        ActivityModerndetailsSectionProfileBindingWrapper wrapper
                = ActivityModerndetailsSectionProfileBindingWrapper.inflate(inflater, parent, viewModel);

        wrapper.init(viewModel, context);
        return wrapper.getBinding();
    }

    private static ViewDataBinding getSectionViewBinding(Context context,
                                                         LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         ActivityDetailsAbstractSectionViewModel viewModel) {
        // Stays null for any section type without a case below, so those sections are skipped.
        // PROFILE_AND_MAP never reaches this method, because updateSectionList expands it first.
        ViewDataBinding viewBinding = null;
        switch (viewModel.getSection()) {
            case PROFILE:
                // Each cast relies on the section type matching the view model's class, and a
                // mismatch throws ClassCastException.
                viewBinding = getProfileSectionViewBinding(inflater, parent, context, (ProfileSectionViewModel) viewModel);
                break;

            case STATISTICS:
                // The statistics and more-details builders take no view model, which reaches their
                // bindings only through variable 130 set below.
                viewBinding = getStatisticsSectionViewBinding(inflater, parent);
                break;

            case GRAPH:
                viewBinding = getGraphSectionViewBinding(context, inflater, parent, (GraphSectionViewModel) viewModel);
                break;

            case MAP:
                viewBinding = getMapSectionViewBinding(inflater, parent, (MapSectionViewModel) viewModel);
                break;

            case MORE_DETAILS:
                viewBinding = getMoreDetailsSectionViewBinding(inflater, parent);
                break;
            default:
                break;
        }

        // A null binding here comes either from an unhandled section type or from a hidden map
        // section.
        if (null != viewBinding) {
            // 130 is the data binding id of the view model variable
            viewBinding.setVariable(130, viewModel);
        }
        return viewBinding;
    }

    private static ViewDataBinding getStatisticsSectionViewBinding(LayoutInflater inflater,
                                                                   ViewGroup parent) {
        ActivityModerndetailsSectionStatisticsBinding binding = ActivityModerndetailsSectionStatisticsBinding.inflate(inflater, parent, false);
        final RecyclerView recyclerView = binding.statisticRowRecycler;
        // Vertical list of statistic rows, with a custom divider drawable between items.
        recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new ActivityDetailsStatisticsAdapter());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.divider_activity_details_statistics));
        recyclerView.addItemDecoration(itemDecoration);
        return binding;
    }

    public static void updateFooterSection(FrameLayout container, FooterSectionViewModel viewModel) {
        // A null footer view model adds nothing. Each other call appends a new footer view without
        // removing earlier ones.
        if (null == viewModel) {
            return;
        }

        ActivityModerndetailsSectionFooterBindingWrapper wrapper
                = ActivityModerndetailsSectionFooterBindingWrapper.inflate(LayoutInflater.from(container.getContext()), container);

        wrapper.init(viewModel);
        // The view model is set on the generated binding after the wrapper's init has run.
        wrapper.getBinding().setViewModel(viewModel);
        container.addView(wrapper.getBinding().getRoot());
    }

    public static void updateHeaderSection(AppBarLayout container, boolean withStatusBar, HeaderSectionViewModel viewModel) {
        if (null == viewModel) {
            return;
        }

        Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        if (withStatusBar) {
            // Added before the header, so the spacer sits above it in the app bar.
            container.addView(generateStatusBarStub(context));
        }

        ActivityModerndetailsSectionHeaderBinding headerSectionViewBinding = getHeaderSectionViewBinding(inflater, container, viewModel);
        if (null != headerSectionViewBinding) {
            headerSectionViewBinding.setViewModel(viewModel);
            container.addView(headerSectionViewBinding.getRoot());
        }
    }

    public static void updateSectionList(LinearLayout container, List<ActivityDetailsAbstractSectionViewModel> sectionList) {
        // An empty list returns before any inflater is created, and a null list throws
        // NullPointerException.
        if (sectionList.isEmpty()) {
            return;
        }

        Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        for (ActivityDetailsAbstractSectionViewModel viewModel : sectionList) {
            // A combined profile-and-map section is expanded by recursion into its profile part
            // followed by its map part, and each is then built like a top-level section. For
            // example, [PROFILE_AND_MAP, STATISTICS] adds profile, then map if visible, then
            // statistics.
            if (viewModel.getSection() == ActivityDetailsSection.PROFILE_AND_MAP) {
                ProfileMapSectionViewModel profileMapViewModel = (ProfileMapSectionViewModel) viewModel;
                updateSectionList(container, Arrays.asList(profileMapViewModel.getProfileSection(),
                        profileMapViewModel.getMapSection()));
            } else {
                ViewDataBinding viewBinding = getSectionViewBinding(context, inflater, container, viewModel);
                // Children are appended and never cleared, so calling this method again adds every
                // section a second time.
                if (null != viewBinding) {
                    container.addView(viewBinding.getRoot());
                }
            }
        }
    }
}
