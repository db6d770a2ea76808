/*
 * Serializable row model for an info list. Each item stores its title and description string
 * resource ids, an optional item id and its layout type, all as Integers in one map. The setters
 * are private, so the map is filled only by the three static factories.
 */
package tacx.android.data;

import java.io.Serializable;
import java.util.HashMap;

public class InfoItem implements Serializable {

    private static final String ITEM_TITLE = "itemTitle";
    private static final String ITEM_DESCRIPTION = "itemDescription";
    private static final String ITEM_LAYOUT_TYPE = "itemLayoutType";
    private static final String ITEM_ID = "itemId";

    public enum LayoutType {
        TITLE_ONLY, CARD, SINGLE_ITEM
    }

    private final HashMap<String, Integer> itemMap = new HashMap<>();

    public static InfoItem getCard(int titleId, int descriptionId){
        InfoItem infoItem = new InfoItem();
        infoItem.setLayoutType(LayoutType.CARD);
        infoItem.setTitleId(titleId);
        infoItem.setDescriptionId(descriptionId);
        return infoItem;
    }

    public static InfoItem getSingleItem(int singleItemTitle, int singleItemDescription){
        InfoItem infoItem = new InfoItem();
        infoItem.setLayoutType(LayoutType.SINGLE_ITEM);
        infoItem.setTitleId(singleItemTitle);
        infoItem.setDescriptionId(singleItemDescription);
        return infoItem;
    }

    /**
     * Only this factory sets the item id; the card and single-item factories leave it unset.
     */
    public static InfoItem getTitleOnlyItem(int itemId, int titleId){
        InfoItem infoItem = new InfoItem();
        infoItem.setItemId(itemId);
        infoItem.setLayoutType(LayoutType.TITLE_ONLY);
        infoItem.setTitleId(titleId);
        return infoItem;
    }

    /**
     * Each getter unboxes the map value, so reading a key the factory never set throws
     * NullPointerException. For example, calling getItemId on a card does this.
     */
    public int getDescriptionId() {
        return itemMap.get(ITEM_DESCRIPTION);
    }

    public int getItemId() {
        return itemMap.get(ITEM_ID);
    }

    public int getLayoutType() {
        return itemMap.get(ITEM_LAYOUT_TYPE);
    }

    public int getTitleId() {
        return itemMap.get(ITEM_TITLE);
    }

    private void setDescriptionId(int descriptionId) {
        itemMap.put(ITEM_DESCRIPTION, descriptionId);
    }

    private void setItemId(int itemId) {
        itemMap.put(ITEM_ID, itemId);
    }

    /**
     * Stores the ordinal; for example, CARD becomes 1. The adapter uses this number as its view
     * type and turns it back into the enum with values().
     */
    private void setLayoutType(LayoutType layoutType) {
        itemMap.put(ITEM_LAYOUT_TYPE, layoutType.ordinal());
    }

    private void setTitleId(int titleId) {
        itemMap.put(ITEM_TITLE, titleId);
    }
}
