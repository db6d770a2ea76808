/*
 * Wraps a device as two optional slots, one for a basic trainer and one for a trainer, each bound
 * to its JSON key through Gson's @SerializedName. Nothing in the class ties the two slots
 * together: both, one or neither may be set, and a getter returns null for an empty slot. Fluent
 * methods set a slot and return the wrapper for chaining. equals, hashCode and toString all cover
 * both slots.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
  Device Wrapper 
 */
public class TacxBackendCoreApiModelsDeviceV3DeviceWrapper {
    @SerializedName("basicTrainer")
    private TacxBackendCoreApiModelsDeviceV3BasicTrainer basicTrainer = null;
    @SerializedName("trainer")
    private TacxBackendCoreApiModelsDeviceV3Trainer trainer = null;
    /**
     * Sets only this slot and leaves trainer as it was, so setting both leaves both populated.
     */
    public TacxBackendCoreApiModelsDeviceV3DeviceWrapper basicTrainer(TacxBackendCoreApiModelsDeviceV3BasicTrainer basicTrainer) {
        this.basicTrainer = basicTrainer;
        return this;
    }

   /**
   Gets or Sets BasicTrainer 
   * @return basicTrainer
  **/
  @Schema(description = "")

    public TacxBackendCoreApiModelsDeviceV3BasicTrainer getBasicTrainer() {
        return basicTrainer;
    }

    public void setBasicTrainer(TacxBackendCoreApiModelsDeviceV3BasicTrainer basicTrainer) {
        this.basicTrainer = basicTrainer;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceWrapper trainer(TacxBackendCoreApiModelsDeviceV3Trainer trainer) {
        this.trainer = trainer;
        return this;
    }

   /**
   Gets or Sets Trainer 
   * @return trainer
  **/
  @Schema(description = "")

    public TacxBackendCoreApiModelsDeviceV3Trainer getTrainer() {
        return trainer;
    }

    public void setTrainer(TacxBackendCoreApiModelsDeviceV3Trainer trainer) {
        this.trainer = trainer;
    }


    /**
     * Matches only an object of exactly this class whose two slots both match by Objects.equals,
     * so two empty wrappers are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TacxBackendCoreApiModelsDeviceV3DeviceWrapper tacxBackendCoreApiModelsDeviceV3DeviceWrapper = (TacxBackendCoreApiModelsDeviceV3DeviceWrapper) o;
        return Objects.equals(this.basicTrainer, tacxBackendCoreApiModelsDeviceV3DeviceWrapper.basicTrainer) &&
            Objects.equals(this.trainer, tacxBackendCoreApiModelsDeviceV3DeviceWrapper.trainer);
    }

    @Override
    public int hashCode() {
        // Built from the same two slots that equals compares, which keeps equal wrappers hashing
        // alike.
        return Objects.hash(basicTrainer, trainer);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendCoreApiModelsDeviceV3DeviceWrapper {\n");
        
        // The nested object's own toString lines are indented by toIndentedString so they sit
        // under the slot name.
        sb.append("    basicTrainer: ").append(toIndentedString(basicTrainer)).append("\n");
        sb.append("    trainer: ").append(toIndentedString(trainer)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Every line after the first gets four spaces, so "x\ny" prints as "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
