/*
 * Turns the callbacks of a connection-list peripheral row into data-binding observables, so a
 * bound layout updates whenever the shared row logic reports a change. Most callbacks write a
 * single field, while the capability and button lists are replaced wholesale on each update. The
 * device image comes from a Picasso-backed loader: a placeholder drawable can be set from a
 * resource key, and a URL update starts loading and hides the default background. Instances are
 * created only through the forTrainerDevice factory, because the constructor is private.
 */
package tacx.android.ui.connection

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import tacx.android.binding.PicassoImageLoader
import tacx.android.core.unified.impl.AndroidResourceManager
import tacx.unified.training.ui.connection.peripheral.CapabilityIndicator
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoObserver
import tacx.unified.training.ui.connection.peripheral.SignalStrength
import tacx.unified.training.util.SpannableString
import tacx.unified.ui.base.ButtonSpec
import tacx.unified.ui.peripherallist.ConnectionState

class ConnectionItemInfoObservable private constructor(context: Context, resourceManager: AndroidResourceManager) :
        ConnectionPeripheralItemInfoObserver {

    /**
     * Owns the observable that holds the loaded device image, which deviceImage exposes.
     */
    private val deviceImageLoader: PicassoImageLoader = PicassoImageLoader(context)
    private val androidResourceManager: AndroidResourceManager = resourceManager

    /**
     * Starts true and is only ever set false, once the first image URL arrives, so the background
     * never comes back for this instance.
     */
    val showBackground = ObservableBoolean(true)
    /**
     * Holds an icon key rather than the enum, and defaults to the STRENGTH_0 key.
     */
    val signalStrengthKey = ObservableField(SignalStrength.STRENGTH_0.iconKey)
    val name = ObservableField<String>()
    val wirelessID = ObservableField<String>()
    /**
     * ObservableArrayList notifies listeners of the clear and the addAll separately, so observers
     * see an empty list for a moment during each update.
     */
    val capabilityIndicators = ObservableArrayList<CapabilityIndicator>()
    val buttons = ObservableArrayList<ButtonSpec>()
    val status = ObservableField<SpannableString>()
    val chevronVisible = ObservableBoolean(false)
    val connectionState = ObservableField(ConnectionState.DISCONNECTED)
    val showWarningIcon = ObservableBoolean(true)
    val warningIcon = ObservableField<String>()

    /**
     * The background is hidden as soon as loading starts, without waiting for the image to finish
     * loading.
     */
    override fun onDeviceImageURLUpdated(url: String) {
        this.deviceImageLoader.loadImage(url)
        this.showBackground.set(false)
    }

    val deviceImage: ObservableField<Drawable>
        get() = deviceImageLoader.image

    override fun onPlaceholderImageChanged(resourceId: String) {
        // Looks up the key as a drawable resource in the Android resource manager.
        val drawable =
                androidResourceManager.resourceByKey(resourceId, "drawable")
        deviceImageLoader.setPlaceholder(drawable)
    }

    override fun onNameChanged(name: String) {
        this.name.set(name)
    }

    override fun onWirelessIDChanged(wirelessID: String) {
        this.wirelessID.set(wirelessID)
    }

    /**
     * Clearing first means repeated calls replace the list instead of adding to it, and an empty
     * input empties the row's indicators.
     */
    override fun onCapabilitiesChanged(capabilityIndicators: List<CapabilityIndicator>) {
        this.capabilityIndicators.clear()
        this.capabilityIndicators.addAll(capabilityIndicators)
    }

    override fun onStatusChanged(name: SpannableString?) {
        this.status.set(name)
    }

    override fun onButtonChanged(buttonSpecList: List<ButtonSpec>) {
        this.buttons.clear()
        this.buttons.addAll(buttonSpecList)
    }

    override fun onChevronChanged(visible: Boolean) {
        this.chevronVisible.set(visible)
    }

    override fun onConnectionStateChanged(connectionState: ConnectionState) {
        this.connectionState.set(connectionState)
    }

    /**
     * Visibility and icon key are stored separately, so the icon key is kept even when the icon is
     * hidden.
     */
    override fun onWarningIconChanged(resourceId: String, visible: Boolean) {
        this.showWarningIcon.set(visible)
        this.warningIcon.set(resourceId)
    }

    override fun onSignalStrengthChanged(signalStrength: SignalStrength?) {
        // A null strength falls back to the same STRENGTH_0 key used as the default.
        if (signalStrength != null) {
            this.signalStrengthKey.set(signalStrength.iconKey)
        } else {
            this.signalStrengthKey.set(SignalStrength.STRENGTH_0.iconKey)
        }
    }

    companion object {
        @JvmStatic
        fun forTrainerDevice(
                context: Context,
                androidResourceManager: AndroidResourceManager
        ): ConnectionItemInfoObservable {
            return ConnectionItemInfoObservable(context, androidResourceManager)
        }
    }
}
