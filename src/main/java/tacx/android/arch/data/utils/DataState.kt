package tacx.android.arch.data.utils

/**
 * A wrapper around the data you expect using the paradigm of States; Status Classes.
 * This class contains the status of the data expected and the data itself. It is important
 * to note that if the expected data might throw an error, you should make the type of the data
 * a nullable type. So your data itself is wrapped in another class so not only can you have the data
 * itself, for example you would like to fetch a user. If there are no errors and the user requested,
 * your dataState object will contain:
 *
 * dataState.data = YOUR_USER_OBJECT
 * dataState.status = Status.SUCCESS
 * dataState.message = null (no error message returned)
 *
 * In case anything goes wrong in the datalayer; no internet connection, error from backend..., you
 * can inform the viewmodel that his operation failed and return the error message like that:
 *
 * dataState.data = null (object is expected to be nullable)
 * dataState.status = Status.ERROR
 * dataState.message = "A descriptive error message for the viewmodel :)"
 */
data class DataState<out T>(val status: Status, val data: T?, val message: String?) {
  /**
   * NONE marks a state with nothing requested yet, distinct from LOADING, where a request is in
   * flight.
   */
  enum class Status { LOADING, SUCCESS, ERROR, NONE }

  companion object {
    /**
     * Message is always null on success. Data can still be null when T is nullable.
     */
    fun <T> success(data: T?) = DataState(Status.SUCCESS, data, null)
    /**
     * An error may carry data alongside its message, for example the last known value.
     */
    fun <T> error(message: String?, data: T?) = DataState(Status.ERROR, data, message)
    /**
     * Loading and none states never carry data or a message.
     */
    fun <T> loading() = DataState<T>(Status.LOADING, null, null)
    fun <T> none() = DataState<T>(Status.NONE, null, null)
  }
}
