/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package tacx.unified.communication.datamessages.tps;

public class TPSDebugData
{
}
