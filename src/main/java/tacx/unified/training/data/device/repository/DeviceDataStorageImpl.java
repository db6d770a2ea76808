/*
 * Persists device data items to one JSON file through JsonStorageService and rebuilds them from
 * it. store sorts each item by its type string into one of two arrays, turns it into JSON with the
 * overloaded serialize methods and hands the finished object to the storage service in a single
 * call. retrieve reads the same file back and feeds each array entry through the matching
 * deserialize method and builder. Both directions share the key constants, so a key renamed on one
 * side must be renamed on the other or stored files stop loading.
 */
package tacx.unified.training.data.device.repository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tacx.unified.data.device.BasicTrainerDeviceData;
import tacx.unified.data.device.BasicTrainerDeviceDataBuilder;
import tacx.unified.data.device.FirmwareUpdateProtocol;
import tacx.unified.data.device.PowerStand;
import tacx.unified.data.device.PowerStandBuilder;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.TrainerDeviceDataBuilder;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.files.JsonStorageService;

public class DeviceDataStorageImpl {

    /**
     * These two strings serve as the item type values that store switches on and as the top-level
     * keys of the file, giving the shape {"basicTrainer": [...], "Trainer": [...]}.
     */
    private static final String BASIC_TRAINER = "basicTrainer";
    private static final String TRAINER = "Trainer";

    /**
     * File name passed to the storage service by both store and retrieve.
     */
    private static final String DEVICE_DATA_FILE = "device_data_file.json";

    private static final String TYPE = "type";
    private static final String STAND = "stand";
    private static final String NAME = "name";
    private static final String SPEED = "speed";
    private static final String POWER = "power";
    private static final String IMAGE_URL = "imageUrl";
    private static final String POWER_CURVES = "powerCurves";
    private static final String POWER_STAND = "powerStand";
    private static final String PRODUCT_IDENTIFIER = "productIdentifier";
    private static final String CALIBRATION_MIN = "calibrationMin";
    private static final String CALIBRATION_MAX = "calibrationMax";
    private static final String TRAINER_CALIBRATION_TYPE = "trainerCalibrationType";
    /**
     * Key of a trainer's firmware protocol array; deserializeTrainerDeviceData treats it as
     * optional.
     */
    private static final String FIRMWARE_UPDATE_PROTOCOL = "FirmwareUpdateProtocol";

    @Nonnull
    private final JsonStorageService mJsonStorageService;

    public DeviceDataStorageImpl(@Nonnull final DirectoryManager directoryManager) {
        mJsonStorageService = new JsonStorageService(directoryManager);
    }

    /**
     * The whole document is built in memory before anything is written, so a JSONException from
     * any item skips the write and leaves the storage service uncalled.
     */
    public void store(@Nonnull final List<DeviceDataItem> deviceDataItems) {
        try {
            final JSONObject deviceData = new JSONObject();
            final JSONArray basicDeviceDataArray = new JSONArray();
            final JSONArray deviceDataArray = new JSONArray();

            // Items keep their relative order within their own type's array, but the two types are
            // split apart, so retrieve gives back every basic trainer before every trainer.
            for (DeviceDataItem deviceDataItem : deviceDataItems) {

                // Type strings are compared case-sensitively; an item whose type matches neither
                // constant is dropped and never reaches the file.
                switch (deviceDataItem.getType()) {
                    case BASIC_TRAINER:
                        // The cast requires that an item typed "basicTrainer" actually carries
                        // BasicTrainerDeviceData; a mismatch throws ClassCastException, which the
                        // JSONException handler does not catch.
                        BasicTrainerDeviceData basicTrainerDeviceData = (BasicTrainerDeviceData) deviceDataItem.getDeviceData();
                        JSONObject basicTrainerDeviceDataObject = serialize(basicTrainerDeviceData);

                        basicDeviceDataArray.put(basicTrainerDeviceDataObject);
                        // Putting the same array again on each item only replaces it with itself;
                        // the key exists only once at least one item of this type was seen, which
                        // retrieve checks with has().
                        deviceData.put(BASIC_TRAINER, basicDeviceDataArray);
                        break;
                    case TRAINER:
                        TrainerDeviceData trainerDeviceData = (TrainerDeviceData) deviceDataItem.getDeviceData();
                        JSONObject trainerDeviceDataObject = serialize(trainerDeviceData);

                        deviceDataArray.put(trainerDeviceDataObject);
                        deviceData.put(TRAINER, deviceDataArray);
                        break;
                    default:
                        // Do nothing
                        break;
                }
            }

            // An empty input list still reaches this call with an empty object {}, which retrieve
            // later reads back as an empty list.
            mJsonStorageService.store(deviceData, DEVICE_DATA_FILE);

        } catch (JSONException ignored) {}
    }

    @Nonnull
    public List<DeviceDataItem> retrieve() {
        final List<DeviceDataItem> deviceDataItems = new ArrayList<>();

        try {
            // A null from the storage service yields a fresh empty list.
            final JSONObject deviceDataObject = mJsonStorageService.retrieve(DEVICE_DATA_FILE);
            if (deviceDataObject == null) {
                return new ArrayList<>();
            }

            // Each section is optional, so a file holding only trainers skips this loop entirely.
            if (deviceDataObject.has(BASIC_TRAINER)) {
                final JSONArray basicDeviceDataArray = deviceDataObject.getJSONArray(BASIC_TRAINER);
                for (int i = 0; i < basicDeviceDataArray.length(); ++i) {
                    final JSONObject basicDeviceDataObject = basicDeviceDataArray.getJSONObject(i);

                    final BasicTrainerDeviceData basicTrainerDeviceData = deserializeBasicTrainerDeviceData(basicDeviceDataObject);
                    final DeviceDataItem deviceDataItem = DeviceDataItem.basicTrainer(basicTrainerDeviceData);

                    deviceDataItems.add(deviceDataItem);
                }
            }

            if (deviceDataObject.has(TRAINER)) {
                final JSONArray deviceDataArray = deviceDataObject.getJSONArray(TRAINER);
                for (int i = 0; i < deviceDataArray.length(); ++i) {
                    final JSONObject basicTrainerDeviceDataObject = deviceDataArray.getJSONObject(i);

                    final TrainerDeviceData trainerDeviceData = deserializeTrainerDeviceData(basicTrainerDeviceDataObject);
                    final DeviceDataItem deviceDataItem = DeviceDataItem.trainer(trainerDeviceData);

                    deviceDataItems.add(deviceDataItem);
                }
            }

        } catch (JSONException ignored) {}
        // Also reached after a JSONException: parsing stops at the bad entry and everything parsed
        // before it is returned, so a broken trainer entry loses the trainers after it but keeps
        // all basic trainers.
        return deviceDataItems;
    }

    /**
     * Writes identity fields, both calibration bounds, the calibration type as its name string and
     * the firmware protocols as an array of objects; deserializeTrainerDeviceData reads the same
     * keys, treating calibration bounds and firmware as optional.
     */
    private JSONObject serialize(TrainerDeviceData trainerDeviceData) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put(PRODUCT_IDENTIFIER, trainerDeviceData.getProductIdentifier());
        jsonObject.put(NAME, trainerDeviceData.getName());
        jsonObject.put(IMAGE_URL, trainerDeviceData.getImageUrl());
        jsonObject.put(CALIBRATION_MIN, trainerDeviceData.getCalibrationMin());
        jsonObject.put(CALIBRATION_MAX, trainerDeviceData.getCalibrationMax());
        // The calibration type must be non-null here; only its name is stored, and the reader
        // passes that string back to the builder.
        jsonObject.put(TRAINER_CALIBRATION_TYPE, trainerDeviceData.getTrainerCalibrationType().getName());

        JSONArray firmwareUpdates = new JSONArray();

        for (FirmwareUpdateProtocol firmwareUpdate : trainerDeviceData.getFirmwareUpdateProtocols()) {
            firmwareUpdates.put(serialize(firmwareUpdate));
        }

        jsonObject.put(FIRMWARE_UPDATE_PROTOCOL, firmwareUpdates);

        return jsonObject;

    }

    /**
     * A basic trainer carries identity fields plus its power stands under "powerStand", with no
     * calibration or firmware keys.
     */
    private JSONObject serialize(BasicTrainerDeviceData basicTrainerDeviceData) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put(PRODUCT_IDENTIFIER, basicTrainerDeviceData.getProductIdentifier());
        jsonObject.put(NAME, basicTrainerDeviceData.getName());
        jsonObject.put(IMAGE_URL, basicTrainerDeviceData.getImageUrl());

        final JSONArray powerStandsArray = new JSONArray();

        for (PowerStand powerStand : basicTrainerDeviceData.getPowerStands()) {
            JSONObject powerStandObject = serialize(powerStand);

            powerStandsArray.put(powerStandObject);
        }

        jsonObject.put(POWER_STAND, powerStandsArray);

        return jsonObject;
    }

    /**
     * Example: stand 3 with curves (power 100, speed 20) and (power 200, speed 30) becomes
     * {"stand":3,"powerCurves":[{"power":100,"speed":20},{"power":200,"speed":30}]}.
     */
    private JSONObject serialize(PowerStand powerStand) throws JSONException {
        // Power stand
        JSONObject jsonObject = new JSONObject();

        jsonObject.put(STAND, powerStand.getStand());

        JSONArray powerCurvesArray = new JSONArray();

        for (PowerStand.Curve curve : powerStand.getPowerCurves()) {
            JSONObject curveObject = serialize(curve);

            powerCurvesArray.put(curveObject);

            // Because the put sits inside the loop, the key is added only when the first curve is,
            // so zero curves leaves it out.
            jsonObject.put(POWER_CURVES, powerCurvesArray);
        }

        return jsonObject;
    }

    /**
     * Stores the protocol type by its name plus the protocol name;
     * deserializeFirmwareUpdateProtocols hands them back to FirmwareUpdateProtocol.create in name,
     * type order.
     */
    private JSONObject serialize(FirmwareUpdateProtocol firmwareUpdate) throws JSONException {
        // Firmware update
        JSONObject jsonObject = new JSONObject();

        jsonObject.put(TYPE, firmwareUpdate.getType().getName());
        jsonObject.put(NAME, firmwareUpdate.getName());

        return jsonObject;
    }

    /**
     * The reader looks both values up by key, so their order here is irrelevant; it passes them to
     * addCurve as speed first, then power.
     */
    private JSONObject serialize(PowerStand.Curve curve) throws JSONException {
        // Curve
        JSONObject jsonObject = new JSONObject();

        jsonObject.put(POWER, curve.getPower());
        jsonObject.put(SPEED, curve.getSpeed());

        return jsonObject;
    }

    /**
     * Every key here is required: a missing product identifier, image URL, name or powerStand
     * array throws JSONException and ends retrieve at this entry.
     */
    private BasicTrainerDeviceData deserializeBasicTrainerDeviceData(@Nonnull final JSONObject basicTrainerDeviceDataObject) throws JSONException {

        return new BasicTrainerDeviceDataBuilder()
                .setProductIdentifier(basicTrainerDeviceDataObject.getString(PRODUCT_IDENTIFIER))
                .setImageUrl(basicTrainerDeviceDataObject.getString(IMAGE_URL))
                .setName(basicTrainerDeviceDataObject.getString(NAME))
                .setPowerStands(deserializePowerStands(basicTrainerDeviceDataObject.getJSONArray(POWER_STAND)))
                .build();
    }

    /**
     * Product identifier, image URL, name and calibration type are required; calibration bounds
     * and firmware protocols are set on the builder only when their keys are present.
     */
    private TrainerDeviceData deserializeTrainerDeviceData(@Nonnull final JSONObject basicTrainerDeviceDataObject) throws JSONException {

        final TrainerDeviceDataBuilder builder = new TrainerDeviceDataBuilder();

        builder.setProductIdentifier(basicTrainerDeviceDataObject.getString(PRODUCT_IDENTIFIER));
        builder.setImageUrl(basicTrainerDeviceDataObject.getString(IMAGE_URL));
        builder.setName(basicTrainerDeviceDataObject.getString(NAME));

        if (basicTrainerDeviceDataObject.has(CALIBRATION_MIN)) {
            builder.setCalibrationMin(basicTrainerDeviceDataObject.getDouble(CALIBRATION_MIN));
        }

        if (basicTrainerDeviceDataObject.has(CALIBRATION_MAX)) {
            builder.setCalibrationMax(basicTrainerDeviceDataObject.getDouble(CALIBRATION_MAX));
        }

        builder.setTrainerCalibrationType(basicTrainerDeviceDataObject.getString(TRAINER_CALIBRATION_TYPE));

        if (basicTrainerDeviceDataObject.has(FIRMWARE_UPDATE_PROTOCOL)) {
            builder.setFirmwareUpdateProtocols(deserializeFirmwareUpdateProtocols(basicTrainerDeviceDataObject.getJSONArray(FIRMWARE_UPDATE_PROTOCOL)));
        }

        return builder.build();
    }

    /**
     * Each element needs both a name and a type string; the list keeps the file's order.
     */
    private List<FirmwareUpdateProtocol> deserializeFirmwareUpdateProtocols(JSONArray firmwareUpdateProtocolsArray) throws JSONException {
        final List<FirmwareUpdateProtocol> firmwareUpdateProtocols = new ArrayList<>();

        for (int j = 0; j < firmwareUpdateProtocolsArray.length(); ++j) {
            final JSONObject firmwareUpdateProtocolObject = firmwareUpdateProtocolsArray.getJSONObject(j);

            final String name = firmwareUpdateProtocolObject.getString(NAME);
            final String type = firmwareUpdateProtocolObject.getString(TYPE);

            firmwareUpdateProtocols.add(FirmwareUpdateProtocol.create(name, type));
        }

        return firmwareUpdateProtocols;
    }

    /**
     * Receives the powerStand array; each element becomes one PowerStand built from its integer
     * stand and its curves in file order.
     */
    private List<PowerStand> deserializePowerStands(@Nonnull final JSONArray basicTrainerDeviceDataObject) throws JSONException {
        final List<PowerStand> powerStands = new ArrayList<>();

        for (int i = 0; i < basicTrainerDeviceDataObject.length(); ++i) {
            // A new builder per stand keeps curves from one stand out of the next.
            final PowerStandBuilder powerStandBuilder = new PowerStandBuilder();
            final JSONObject powerStandObject = basicTrainerDeviceDataObject.getJSONObject(i);

            powerStandBuilder.setStand(powerStandObject.getInt(STAND));

            // A stand without curves is written without this key.
            final JSONArray curvesArray = powerStandObject.has(POWER_CURVES) ? powerStandObject.getJSONArray(POWER_CURVES) : new JSONArray();
            for (int j = 0; j < curvesArray.length(); ++j) {
                final JSONObject curveObject = curvesArray.getJSONObject(j);

                // JSON numbers are read as double and narrowed to float for the builder, so stored
                // values with more precision than a float come back rounded.
                final float speed = (float) curveObject.getDouble(SPEED);
                final float power = (float) curveObject.getDouble(POWER);

                powerStandBuilder.addCurve(speed, power);
            }

            powerStands.add(powerStandBuilder.build());
        }

        return powerStands;
    }
}
