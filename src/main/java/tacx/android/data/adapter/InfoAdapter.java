/*
 * Shows InfoItem rows in a RecyclerView, giving each row one of three layouts: a clickable title,
 * a question-and-answer card, or a title with text. The layout type ordinal stored in each item
 * serves as the view type, and both creation and binding map it back through LayoutType.values().
 * setItems and setActivity must be called, and resources injected, before the list is shown.
 * Clicks on title rows go from the holder to this adapter and then on to the activity.
 */
package tacx.android.data.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.inject.Inject;

import java.util.List;

import tacx.android.R;
import tacx.android.data.InfoItem;
import tacx.android.data.RecyclerClickListener;
import tacx.android.ui.base.BaseActionBarActivity;

public class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerClickListener {

    /**
     * Filled by injection; onBindViewHolder uses it to turn the stored string ids into text.
     */
    @Inject
    private Resources resources;

    private Activity activity;
    private List<InfoItem> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        // viewType is the ordinal from getItemViewType. For example, 0 picks TITLE_ONLY and the
        // info_item layout, and 2 picks SINGLE_ITEM and view_single_item.
        InfoItem.LayoutType layoutType = InfoItem.LayoutType.values()[viewType];

        switch (layoutType) {
            case TITLE_ONLY:
                // attachToRoot is false because RecyclerView adds the row view itself; the parent
                // is still passed so the layout params come from it.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_item, parent, false);
                return new ViewHolderListItem(view);
            case CARD:
                View cardInfoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_info, parent, false);
                return new ViewHolderCard(cardInfoView);
            case SINGLE_ITEM:
                View singleItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_single_item, parent, false);
                return new ViewHolderSingleItem(singleItemView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        InfoItem infoItem = this.items.get(position);
        // The holder was created for the same item's view type, so each cast below matches its
        // case.
        InfoItem.LayoutType layoutType = InfoItem.LayoutType.values()[infoItem.getLayoutType()];

        switch (layoutType) {

            case TITLE_ONLY:
                ViewHolderListItem listItemHolder = (ViewHolderListItem) holder;
                listItemHolder.title.setText(resources.getString(infoItem.getTitleId()));
                // The holder keeps the item id so that a click can report which entry was tapped.
                listItemHolder.itemId = infoItem.getItemId();
                listItemHolder.setClickListener(this);
                break;

            case CARD:
                ViewHolderCard infoCardHolder = (ViewHolderCard) holder;
                infoCardHolder.question.setText(resources.getString(infoItem.getTitleId()));

                TextView answer = infoCardHolder.answer;
                answer.setText(resources.getString(infoItem.getDescriptionId()));
                // addLinks scans the text present at the time of the call, so it must run after
                // setText; it makes both web addresses and email addresses clickable.
                Linkify.addLinks(answer,Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                break;

            case SINGLE_ITEM:
                ViewHolderSingleItem singleItemHolder = (ViewHolderSingleItem) holder;
                singleItemHolder.title.setText(resources.getString(infoItem.getTitleId()));

                TextView text = singleItemHolder.text;
                text.setText(resources.getString(infoItem.getDescriptionId()));
                Linkify.addLinks(text,Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setItems has not been given a list.
        return this.items.size();
    }

    /**
     * Forwards the click to the activity, which must be a BaseActionBarActivity, or the cast
     * throws ClassCastException.
     */
    @Override
    public void onItemClick(View v) {
        ((BaseActionBarActivity)activity).onClick(v);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    public void setItems(List<InfoItem> infoItems) {
        this.items = infoItems;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutType();
    }

    public static class ViewHolderListItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;
        RecyclerClickListener clickListener;
        int itemId;

        ViewHolderListItem(View itemView) {
            super(itemView);
            title      = itemView.findViewById(R.id.info_title);
            itemView.setOnClickListener(this);
        }

        void setClickListener(RecyclerClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick( View v) {
            // Overwrites the row view's id with the item id before forwarding the click, so the
            // receiver can tell rows apart through v.getId().
            v.setId(itemId);
            clickListener.onItemClick(v);
        }
    }

    public static class ViewHolderCard extends RecyclerView.ViewHolder {

        TextView question;
        TextView answer;

        ViewHolderCard(View itemView) {
            super(itemView);
            question      = itemView.findViewById(R.id.question);
            answer      = itemView.findViewById(R.id.answer);
            // This runs before any item is bound; onBindViewHolder sets the answer text and
            // linkifies it again.
            Linkify.addLinks(answer,Linkify.WEB_URLS);
        }
    }

    public static class ViewHolderSingleItem extends RecyclerView.ViewHolder {

        TextView title;
        TextView text;

        ViewHolderSingleItem(View avatarListItemHolder) {
            super(avatarListItemHolder);
            title      = avatarListItemHolder.findViewById(R.id.title);
            text      = avatarListItemHolder.findViewById(R.id.text);
        }
    }
}
