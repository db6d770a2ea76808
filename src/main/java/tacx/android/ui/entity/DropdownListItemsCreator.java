/*
 * Container for DropdownItem, the immutable description of one dropdown option: a string resource
 * for its title, a drawable resource for its icon, and the enum constant the option stands for.
 */
package tacx.android.ui.entity;

public class DropdownListItemsCreator {

    /**
     * Small POJO to contain a DropdownItem object
     */
    public static class DropdownItem {
        private final int mTextResource;
        private final int mIconResource;
        /**
         * The field has the raw Enum type, so a constant of any enum type is accepted.
         */
        private final Enum mSource;

        public DropdownItem(int textResource, int iconResource, Enum source) {
            this.mTextResource = textResource;
            this.mIconResource = iconResource;
            this.mSource = source;
        }

        int getTextResource() {
            return mTextResource;
        }

        int getIconResource() {
            return mIconResource;
        }

        public Enum getSource() {
            return mSource;
        }
    }

}
