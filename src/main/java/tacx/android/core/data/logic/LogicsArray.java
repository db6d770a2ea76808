package tacx.android.core.data.logic;

import java.util.ArrayList;

import javax.inject.Singleton;

/**
 * Simple (Main) Logics class using a List, to be used for DI
 */
@Singleton
public class LogicsArray extends ArrayList<Logic> implements Logics {
}
