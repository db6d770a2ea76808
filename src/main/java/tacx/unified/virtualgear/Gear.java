package tacx.unified.virtualgear;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;

/**
 * Helper class used to manipulate a complete gear
 *
 */
public class Gear {

    /**
     * Joins tooth values in summaries. When no teeth are enabled it is also the whole summary
     * prefix, which getSprocketShortSummary tests for.
     */
    private static final String GEAR_TEETH_SEPARATOR = "-";

    /**
     * Index into mSprockets, or -1 when nothing is selected. Being an int field, it starts at 0,
     * so a new gear has its first sprocket selected.
     */
    private int mSelectedSprocket;
    private final GearType mType;
    private final List<Sprocket> mSprockets;
    private final ResourceManager mResourceManager;

    /**
     * Constructor
     *
     * @param type The type of the gear
     */
    public Gear(@Nonnull GearType type) {
        this(type, InstanceManager.resourceManager());
    }

    /**
     * Creates one enabled sprocket per position. Ascending types count up from the minimum and the
     * others count down from the maximum: FRONT gives 22, 23, 24 and CASSETTE gives 40, 39 ... 29.
     */
    Gear(@Nonnull GearType type, @Nonnull ResourceManager resourceManager) {
        mType = type;
        mSprockets = new LinkedList<>();
        for (int i = 0; i < mType.getNumberOfSprockets(); i++) {
            int originTeeth = mType.isAscending() ? type.getMinTeeth() + i : type.getMaxTeeth() - i;
            GearTeeth gearTeeth = new GearTeeth(originTeeth, true);
            mSprockets.add(new Sprocket(i, gearTeeth));
        }
        mResourceManager = resourceManager;
    }

    /**
     * Get the type of the gear
     * @return GearType
     */
    @Nonnull
    public GearType getType() {
        return mType;
    }

    /**
     * Get the sprockets of the gear
     * @return List of Sprockets
     */
    @Nonnull
    public List<Sprocket> getSprockets() {
        return mSprockets;
    }

    /**
     * Get the selected sprocket for the gear
     * @return Sprocket if selected, null if nothing is selected
     */
    @Nullable
    public Sprocket getSelectedSprocket() {
        if (!hasSprocketSelection()) {
            return null;
        }
        return mSprockets.get(getSelectedSprocketPosition());
    }

    /**
     * Get the active sprocket of a gear, is 0 based: so position 0 returns the first sprocket.
     * If no sprocket is selected it will return -1. You should check if {@link Gear#hasSprocketSelection()}
     * @return the position (0 based) of the active sprocket
     */
    public int getSelectedSprocketPosition() {
       return mSelectedSprocket;
    }

    /**
     * Set the active sprocket of a gear to the sprocket of the given position.
     * Is 0 based: so position 0 returns the first sprocket.
     * @param position position for which the sprocket should become active
     */
    public void setSelectedSprocketPosition(int position) {
        // Out-of-range positions are ignored and the current selection stays. This never
        // deselects; use clearSprocketSelection for that.
        if (position >= 0 && position < mType.getNumberOfSprockets()) {
            mSelectedSprocket = position;
        }
    }

    /**
     * Remove sprocket selection.
     */
    public void clearSprocketSelection() {
        mSelectedSprocket = -1;
    }

    /**
     * Return true if a sprocket is the selection of the gear
     * @return true if a sprocket is selected, otherwise false
     */
    public boolean hasSprocketSelection() {
        return mSelectedSprocket != -1;
    }

    /**
     * Get all enabled tooth counts.
     *
     * @return List of GearTeeth with enabled teeth in the gear.
     */
    @Nonnull
    public List<GearTeeth> getEnabledTeeth() {
        // Follows sprocket order, so for a cassette the values come out largest first.
        final List<GearTeeth> teethList = new LinkedList<>();
        for (Sprocket sprocket : getSprockets()) {
            GearTeeth childTeeth = sprocket.getTeeth();
            if (childTeeth.isEnabled()) {
                teethList.add(childTeeth);
            }
        }
        return teethList;
    }

    /**
     * Get an array of all enabled tooth counts.
     *
     * @return array with the values of the enabled teeth in the gear.
     */
    @Nonnull
    public int[] getEnabledTeethArray() {
        final List<GearTeeth> teethList = getEnabledTeeth();
        final int[] teethIntArray = new int[teethList.size()];
        for (int i = 0; i < teethList.size(); i++) {
            teethIntArray[i] = teethList.get(i).getValue();
        }
        return teethIntArray;
    }

    /**
     * Change the tooth count for the currently selected sprocket.
     * @param teeth the new GearTeeth, cannot be null
     */
    public void setTeeth(@Nonnull GearTeeth teeth) {
        // Does nothing without a selection. The call may move the selection to a neighbour instead
        // of changing any teeth.
        if (!hasSprocketSelection()) {
            return;
        }
        setTeethForSprocket(teeth, getSelectedSprocketPosition());
    }

    /**
     * Sets the sprocket at given index to the tooth count in {@code teeth}. Does not do any validations.
     * Be aware: this possibly breaks the ordering of teeth between the different child.
     * @param teeth the {@link GearTeeth} to set to sprocket at index.
     * @param index the index of the child to change.
     */
    public void forceSetTeeth(@Nonnull GearTeeth teeth, int index) {
        mSprockets.get(index).setTeeth(teeth);
    }

    @Override
    public boolean equals(Object obj) {
        // Type, selected position and every sprocket must match pairwise. The resource manager is
        // not compared.
        if (!(obj instanceof Gear)) {
            return false;
        }
        Gear other = (Gear) obj;
        boolean eq = other.getSelectedSprocketPosition() == this.getSelectedSprocketPosition() & other.getType() == mType;
        if(other.getSprockets().size() != mSprockets.size()){
            return false;
        }
        for (int i = 0; i < other.getSprockets().size(); i++) {
            eq = eq & other.getSprockets().get(i).equals(mSprockets.get(i));
        }
        return eq;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType, mSprockets, mSelectedSprocket);
    }

    /**
     * Disables the sprocket at the currently {@link Gear#getSelectedSprocketPosition()} and sets its
     * tooth count to the minimum possible.
     */
    public void forceDisableSprocket() {
        // Needs a selection: with -1 selected, get throws IndexOutOfBoundsException.
        mSprockets.get(getSelectedSprocketPosition()).setTeeth(new GearTeeth(mType.getMinTeeth(), false));
    }

    /**
     * Disables the Sprocket with the given index and sets it tooth count to the minimum possible.
     * Be aware: this possibly breaks the ordering of teeth between the different child.
     * @param index the index to disable the child of.
     */
    public void forceDisableSprocket(int index) {
        mSprockets.get(index).setTeeth(new GearTeeth(mType.getMinTeeth(), false));
    }

    /**
     * Get the gear label followed by the enabled teeth between brackets. For a cassette only the first
     * and last enabled teeth are listed. Returns the separator when no teeth are enabled.
     * @return Concatenation of the gear label and the enabled teeth.
     */
    @Nonnull
    public String getSprocketShortSummary() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getSprocketShortSummaryPrefix());
        // The prefix starts with the separator only when no teeth are enabled, and then no
        // bracketed list follows.
        if (sb.indexOf(Gear.GEAR_TEETH_SEPARATOR) != 0) {
            sb.append("(");
            // A cassette lists only its first and last enabled values, e.g. "(40-29)" for the
            // initial cassette.
            sb.append(getTeethConfigurationSummary(GearType.CASSETTE == getType()));
            sb.append(")");
        }
        return sb.toString();
    }

    /**
     * Get the teeth configuration summary for the gear
     * @return the teeth configuration summary
     */
    @Nonnull
    public String getTeethConfigurationSummary() {
      return getTeethConfigurationSummary(false);
    }

    private boolean isPositionValid(int position) {
        return position >= 0 && position < mType.getNumberOfSprockets();
    }

    /**
     * "previous" is the neighbour with fewer teeth and "next" the one with more, whatever the gear
     * direction. Reaching an enabled neighbour's value moves the selection there and changes no
     * teeth. Example on FRONT 22, 23, 24 with 23 selected: asking for 24 selects position 2.
     */
    private void setTeethForSprocket(@Nonnull GearTeeth teeth, int sprocketPosition) {

        Sprocket sprocket = mSprockets.get(sprocketPosition);
        // this is to hold the possible next child to make the place for this position to when necessary.
        final int previousPosition = mType.isAscending() ? sprocketPosition - 1 : sprocketPosition + 1;
        final int nextPosition = mType.isAscending() ? sprocketPosition + 1 : sprocketPosition - 1;

        // A neighbour past either end is null, which isValidGearTeeth treats like a disabled one.
        GearTeeth previousTeeth = isPositionValid(previousPosition) ? mSprockets.get(previousPosition).getTeeth() : null;
        GearTeeth nextTeeth = isPositionValid(nextPosition) ? mSprockets.get(nextPosition).getTeeth() : null;

        if (isValidGearTeeth(previousTeeth) && teeth.getValue() <= previousTeeth.getValue()) {
            mSelectedSprocket = previousPosition;
        } else if (isValidGearTeeth(nextTeeth) && teeth.getValue() >= nextTeeth.getValue()) {
            mSelectedSprocket = nextPosition;
        } else if (!isValidGearTeeth(previousTeeth) && teeth.getValue() < mType.getMinTeeth()) {
            // If we are already at the lowest, and we try to go lower, disable the sprocket when the next one is enabled.
            if (isValidGearTeeth(nextTeeth)) {
                forceDisableSprocket(sprocketPosition);
            }
        } else if (!isValidGearTeeth(nextTeeth) && teeth.getValue() > mType.getMaxTeeth()) {
            // If we are already at the highest, and we try to go higher, do nothing.
        } else if (teeth.getValue() >= mType.getMinTeeth() && nextTeeth != null && !isValidGearTeeth(nextTeeth)) {
            // if we want to move up but the next is disabled, enable it directly.
            mSelectedSprocket = nextPosition;
            // Each recursion moves one step towards "next", so its depth is bounded by the number
            // of sprockets.
            setTeethForSprocket(teeth, nextPosition);
        } else {
            // Reached only when the value is not past an enabled neighbour and no end-of-range
            // rule applied.
            sprocket.setTeeth(teeth);
        }
    }

    /**
     * Null means there is no neighbour; both null and disabled count as invalid.
     */
    private boolean isValidGearTeeth(@Nullable GearTeeth gearTeeth) {
        return gearTeeth != null && gearTeeth.isEnabled();
    }

    /**
     * shortName keeps only the first and last enabled values: 22, 23, 24 gives "22-23-24", or
     * "22-24" in short form. A single enabled value is both first and last, so it appears once.
     */
    private String getTeethConfigurationSummary(boolean shortName) {
        final StringBuilder sb = new StringBuilder();
        final int enabledTeethSize = getEnabledTeeth().size();
        int index = 0;
        for (GearTeeth gearTeeth : getEnabledTeeth()) {
            if (gearTeeth.isEnabled()) {
                final boolean shouldAddTeeth = !shortName || index == 0 || index == enabledTeethSize - 1;
                if (shouldAddTeeth) {
                    final String separator = (index == 0 || !gearTeeth.isEnabled()) ? "" : GEAR_TEETH_SEPARATOR;
                    sb.append(separator).append(gearTeeth.getValue());
                }
            }
            index++;
        }
        return sb.toString();
    }

    /**
     * The label depends on the enabled count, e.g. 12 gives the n_speed label, then "12", then a
     * space. Zero gives only the separator, with no trailing space.
     */
    private String getSprocketShortSummaryPrefix() {
        final StringBuilder sb = new StringBuilder();
        final int numberOfTeeth = getEnabledTeeth().size();
        if (numberOfTeeth > 0) {
            switch (numberOfTeeth) {
                case 1:
                    sb.append(mResourceManager.getStringByKey("single_gear_label"));
                    break;
                case 2:
                    sb.append(mResourceManager.getStringByKey("double_gear_label"));
                    break;
                case 3:
                    sb.append(mResourceManager.getStringByKey("triple_gear_label"));
                    break;
                default:
                    sb.append(mResourceManager.getStringByKey("n_speed_gear_label")).append(numberOfTeeth);
                    break;
            }
            sb.append(" ");
        } else {
            sb.append(GEAR_TEETH_SEPARATOR);
        }
        return sb.toString();
    }
}
