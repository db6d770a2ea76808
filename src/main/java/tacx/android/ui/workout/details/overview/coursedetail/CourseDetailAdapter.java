/*
 * A RecyclerView adapter that shows title/value pairs, one row per pair, each inflated from the
 * course item layout. It keeps its own copy of the pairs, which updateCourseDetail replaces
 * wholesale.
 */
package tacx.android.ui.workout.details.overview.coursedetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.CourseDetailPair;

public class CourseDetailAdapter extends RecyclerView.Adapter<CourseDetailAdapter.CourseItemViewHolder> {

	/**
	 * Owned by the adapter; the caller's list is copied in, so later changes to it appear only
	 * after the next update.
	 */
	private final List<CourseDetailPair> mCourseDetailList = new ArrayList<>();

	static class CourseItemViewHolder extends RecyclerView.ViewHolder {
		private final TextView mCourseHeader;
		private final TextView mCourseValue;

		CourseItemViewHolder(View itemView) {
			super(itemView);
			mCourseHeader = itemView.findViewById(R.id.course_detail_item_header);
			mCourseValue = itemView.findViewById(R.id.course_detail_item_value);
		}

		void displayData(CourseDetailPair courseDetailPair) {
			mCourseHeader.setText(courseDetailPair.getTitle());
			mCourseValue.setText(courseDetailPair.getValue());
		}
	}

	@Override
	public CourseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final Context context = parent.getContext();
		// attachToRoot is false because RecyclerView attaches the row itself.
		View view = LayoutInflater.from(context)
		                          .inflate(R.layout.workout_details_course_item, parent, false);
		return new CourseItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(CourseItemViewHolder holder, int position) {
		holder.displayData(mCourseDetailList.get(position));
	}

	@Override
	public int getItemCount() {
		return mCourseDetailList.size();
	}

	/**
	 * Clears and refills, then calls notifyDataSetChanged, so every visible row is rebound; an
	 * empty list leaves zero rows.
	 */
	public void updateCourseDetail(List<CourseDetailPair> courseDetailList) {
		mCourseDetailList.clear();
		mCourseDetailList.addAll(courseDetailList);
		notifyDataSetChanged();
	}
}
