package tacx.unified.training.ui.connection.basicdevicelist;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.settings.ResourceManager;

/**
 * Stateless mapper. Each call builds new item view models from the given inputs.
 */
class BasicPeripheralMapper {

    /**
     * Maps a list DeviceDataItems to a list of BasicPeripheralItemViewModels
     *
     * @param basicTrainersList The trainers to map.
     * @param virtualTrainerPeripheral The Trainer peripheral
     * @param resourceManager The resources which is used to retrieve resources.
     * @return List of the trainers mapped to BasicPeripheralItemViewModels.
     */
    List<BasicPeripheralItemViewModel> map(@Nonnull List<DeviceDataItem> basicTrainersList,
                                           @Nonnull VirtualTrainerPeripheral virtualTrainerPeripheral ,
                                           @Nonnull ResourceManager resourceManager){
        // One item per input trainer, in input order. An empty input gives an empty list.
        List<BasicPeripheralItemViewModel> itemViewModelsList = new ArrayList<>(basicTrainersList.size());
        for (final DeviceDataItem deviceDataItem : basicTrainersList) {
            // Every item gets the serial of the same virtual trainer peripheral, so all subtitles
            // show that one serial.
            itemViewModelsList.add(new BasicPeripheralItemViewModel(deviceDataItem.getDeviceData(),
                    virtualTrainerPeripheral.getSerial(),
                    resourceManager));
        }
        return itemViewModelsList;
    }
}
