/*
 * Page view holding a pull-to-refresh container around a RecyclerView. The list has no layout
 * manager until a caller passes one to setLayoutManager, and afterInit only runs the base
 * behaviour.
 */
package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import houtbecke.rs.injctr.Layout;
import houtbecke.rs.injctr.View;
import houtbecke.rs.when.robo.EventHelper;

import javax.inject.Inject;

import tacx.android.ui.base.BaseView;

@Layout
public class TrainingOverviewPage extends BaseView
{
  @Inject EventHelper eventHelper;

  @View
  SwipeRefreshLayout swipeContainer;

  @View
  RecyclerView trainingOverviewRecycler;

  public TrainingOverviewPage(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public void afterInit()
  {
    super.afterInit();
  }

  public void setLayoutManager(RecyclerView.LayoutManager layoutManager)
  {
    trainingOverviewRecycler.setLayoutManager(layoutManager);
  }
}
