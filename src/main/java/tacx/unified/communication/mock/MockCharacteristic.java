/*
 * A stub GATT characteristic: its reads return zero or a new empty array, and its writes and read
 * requests do nothing. It serves code that needs a characteristic object without a real device
 * behind it.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeFormat;
import houtbecke.rs.le.LeGattCharacteristic;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MockCharacteristic implements LeGattCharacteristic {
    @Override
    public int getIntValue(@Nonnull LeFormat leFormat, int i) {
        return 0;
    }

    @Nullable
    @Override
    public byte[] getValue() {
        return new byte[0];
    }

    @Override
    public void setValue(@Nonnull byte[] bytes) {

    }

    @Override
    public void setValue(@Nonnull byte[] bytes, boolean b) {

    }

    @Override
    public void read() {

    }

}
