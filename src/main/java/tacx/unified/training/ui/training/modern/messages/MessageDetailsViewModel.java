/*
 * Abstract base for the optional details view attached to a message.
 */
package tacx.unified.training.ui.training.modern.messages;

import tacx.unified.ui.base.ViewModel;

public abstract class MessageDetailsViewModel extends ViewModel {

}
