/*
 * Configures a horizontal recycler of free training cards: a data binding adapter that inflates
 * each card, a non-reversed horizontal layout manager, and spacing around and between the cards.
 */
package tacx.android.ui.workout.library.page.structured;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.databinding.FreeTrainingCardBinding;
import tacx.android.ui.base.DataBindingRecyclerViewModelAdapter;
import tacx.android.view.SpacingDecoration;

public class FreeTrainingCardUtils {

    public static void initTrainingCardsRecycler(final RecyclerView pTrainingCardsRecycler,
                                                 final Context pContext,
                                                 final int pSideSpacingDimen) {
        pTrainingCardsRecycler.setAdapter(new DataBindingRecyclerViewModelAdapter<>(FreeTrainingCardBinding::inflate, 60));
        pTrainingCardsRecycler.setLayoutManager(new LinearLayoutManager(pContext, LinearLayoutManager.HORIZONTAL, false));

        // Both dimensions are resource ids turned into pixel sizes; the caller's side spacing is
        // used at both ends, with the shared item spacing between cards. Each call adds another
        // decoration, so calling this twice on one recycler stacks the spacing.
        final int leftRightPadding = pContext.getResources().getDimensionPixelSize(pSideSpacingDimen);
        final int itemSpacing = pContext.getResources().getDimensionPixelSize(R.dimen.workout_item_spacing);
        pTrainingCardsRecycler.addItemDecoration(new SpacingDecoration(leftRightPadding, itemSpacing, leftRightPadding));
    }
}
