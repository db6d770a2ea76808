package tacx.android.core.data.logic;

import java.util.List;

/**
 * (Main) Logics class, to be used for DI
 */
public interface Logics extends List<Logic> {
}
