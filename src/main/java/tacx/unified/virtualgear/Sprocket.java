package tacx.unified.virtualgear;

import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;

/**
 * Helper class used to manipulate sprockets inside gears
 *
 */
public class Sprocket {

    private final String mName;
    /**
     * The only mutable field. Gear replaces it without checking neighbours, so ordering is not
     * guaranteed here.
     */
    private GearTeeth mTeeth;
    private final int mPosition;

    public Sprocket(int position, @Nonnull GearTeeth teeth) {
        this(position, teeth, InstanceManager.resourceManager());
    }

    /**
     * The name is built once from "sprocket_label" with the 1-based position, so position 0 is
     * labelled 1.
     */
    public Sprocket(int position, @Nonnull GearTeeth teeth, @Nonnull ResourceManager resourceManager){
        final String name = resourceManager.getStringByKey("sprocket_label");
        mName = resourceManager.getPhrase(name, "sprocket_position", Integer.toString(position + 1));
        mTeeth = teeth;
        mPosition = position;
    }

    /**
     * Get the name of the sprocket
     * @return String
     */
    @Nonnull
    public String getName(){
        return mName;
    }

    /**
     *Get the position of the sprocket
     */
    public int getPosition(){
        return mPosition;
    }

    /**
     * Get the gear teeth of the sprocket
     * @return GearTeeth
     */
    @Nonnull
    public GearTeeth getTeeth() {
        return mTeeth;
    }

    /**
     * Set the gear teeth of the sprocket.
     * Does not do any validation with other child of the gear.
     * @param teeth The new gear teeth to set.
     */
    public void setTeeth(@Nonnull GearTeeth teeth) {
        mTeeth = teeth;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Sprocket)){
            return false;
        }
        Sprocket other = (Sprocket) obj;
        // Name, position and teeth must all match.
        boolean eq = other.getName().equals(this.getName()) & other.getPosition() == this.getPosition();
        eq = eq & other.getTeeth().equals(this.getTeeth());
        return eq;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mName, mPosition, mTeeth);
    }

}
