/*
 * Compound view around an ImageButton and a line view. Image and background calls go to the inner
 * button. After initialization a touch listener reports every touch to the EventHelper and mirrors
 * the pressed state onto an optional linked view.
 */
package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageButton;

import houtbecke.rs.injctr.AttrResId;
import houtbecke.rs.injctr.Layout;
import houtbecke.rs.injctr.View;
import houtbecke.rs.when.robo.EventHelper;

import javax.inject.Inject;

import tacx.android.ui.base.BaseView;

@Layout
public class TacxButton extends BaseView
{
  @Inject EventHelper eventHelper;
  @View ImageButton button;
  @AttrResId int src;
  @View android.view.View viewLine;
  /**
   * Null until setLinkedView is called; while it is null no pressed state is mirrored.
   */
  private android.view.View linkedView;

  public TacxButton(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public TacxButton(Context context, AttributeSet attrs, LayoutInflater inflater)
  {
    super(context, attrs, inflater);
  }

  public TacxButton(Context context, AttributeSet attrs, int defStyle, LayoutInflater inflater)
  {
    super(context, attrs, defStyle, inflater);
  }

  public void setLineColor(int color)
  {
    viewLine.setBackgroundColor(color);
  }

  @Override
  public void setBackgroundResource(int resid)
  {
    button.setBackgroundResource(resid);
    // The background resource is applied both to the inner button and to this container view.
    super.setBackgroundResource(resid);
  }

  public void setImageResource(int resid)
  {
    button.setImageResource(resid);
  }

  @Override
  public void afterInit()
  {
    // In the layout editor preview no touch listener is installed.
    if (isInEditMode())
      return;

    button.setOnTouchListener(new android.view.View.OnTouchListener()
    {
      @Override
      public boolean onTouch(android.view.View v, MotionEvent event)
      {
        eventHelper.onTouch(TacxButton.this, event);
        switch (event.getAction())
        {
          case MotionEvent.ACTION_DOWN:
            if (linkedView != null)
            {
              linkedView.setPressed(true);
              // The inner button is forced pressed only when a linked view exists. On release only
              // the linked view is cleared.
              button.setPressed(true);
            }
            break;

          case MotionEvent.ACTION_CANCEL:
          case MotionEvent.ACTION_UP:
            if (linkedView != null)
              linkedView.setPressed(false);
            break;
        }
        // Returning false leaves the event unconsumed, so the ImageButton still runs its own click
        // and pressed-state handling.
        return false;
      }
    });
  }

  public void setLinkedView(android.view.View view)
  {
    this.linkedView = view;
  }
}
