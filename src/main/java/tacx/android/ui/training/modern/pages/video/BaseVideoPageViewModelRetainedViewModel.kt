/*
 * Connects a shared video-page view model to a StreamingCore and an OpenGL surface for video
 * training playback. When the observable's stream data is set, a StreamingCore is created once.
 * When its playlists are ready, the quality levels go to the view model and the first and last
 * frames are set on the core. While playback is resumed, a Choreographer callback runs on every
 * display frame: it reads the view model's current frame timestamp, stores it as pending if the
 * core has a new frame, and requests a render. The renderer then calls bindFrame, which uses up
 * that pending timestamp.
 */
package tacx.android.ui.training.modern.pages.video

import android.app.ActivityManager
import android.content.Context
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.view.Choreographer
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.lang.ref.WeakReference
import tacx.android.streaming.content.PlaylistItem
import tacx.android.streaming.content.StateDelegate
import tacx.android.streaming.content.StreamingCore
import tacx.android.streaming.rendering.Renderer
import tacx.android.ui.training.modern.pages.common.MessageListRetainedViewModel
import tacx.unified.training.ui.training.modern.video.BaseVideoPageViewModel
import tacx.unified.ui.base.BaseInnerClass
import tacx.unified.ui.base.BaseViewModelObservable

/**
 * The implementation of base view model of the video-based training.
 */
open class BaseVideoPageViewModelRetainedViewModel<VM : BaseVideoPageViewModel<*>> :
        MessageListRetainedViewModel<VM>(), StateDelegate, Renderer.Delegate {

    protected val playlistListener: StreamingCore.PlaylistListener = PlaylistListenerImpl(this)

    protected val qualityLevelIndexChangedListener: BaseVideoPageViewModel.QualityLevelIndexChangedListener =
            QualityLevelIndexChangedListenerImpl(this)

    protected val stateDelegateImpl: StateDelegate = StateDelegateImpl(this)

    private var currentStreamState: Int = 0

    protected val choreographerFrameCallback = ChoreographerFrameCallback(this)

    private var glSurfaceView: GLSurfaceView? = null

    /**
     * A value of -1 means no frame is waiting. ensureFrameAndRender sets it and bindFrame clears
     * it, so at most one render request is outstanding at a time.
     */
    @Volatile
    private var pendingTimestamp = -1f

    private var renderer: Renderer? = null

    protected val streamDataObservableChangedCallback = StreamDataObservableChangedCallback(this)

    @Volatile
    private var streamingCore: StreamingCore? = null

    private var stateDelegate: StateDelegate? = null

    var isRendering = false
        private set

    override fun bindFrame(
            uPlaneY: Int,
            uPlaneU: Int,
            uPlaneV: Int,
            uTextureAspectRatio: Int,
            uContainsVPlane: Int
    ): Boolean =
            if (streamingCore != null && pendingTimestamp != -1f) {
                // For example, with a pending value of 12.5 the core binds the frame at 12.5. The
                // value is then reset to -1 so the next display frame can queue another one. The
                // method returns true only when the core reports that the bind succeeded.
                val bound = streamingCore?.bindFrame(pendingTimestamp.toDouble(), uPlaneY, uPlaneU, uPlaneV, uTextureAspectRatio, uContainsVPlane)
                pendingTimestamp = -1f
                bound == true
            } else {
                false
            }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Asks for fresh stream data once attached. A StreamingCore can only be built while a
        // lifecycle activity exists.
        viewModel?.updateStreamData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared before the core is disposed. Nulling the core makes hasFrame and
        // bindFrame return false from then on.
        viewModel?.setQualityLevelIndexChangedListener(null)
        streamingCore?.run { dispose() }
        streamingCore = null
    }

    override fun setObservable(observable: BaseViewModelObservable) {
        // Assumes the observable is an AndroidBaseVideoTrainingPageObservable; any other type
        // throws ClassCastException. The callback sends each change of streamData to
        // onStreamDataUpdated.
        super.setObservable(observable)
        (observable as AndroidBaseVideoTrainingPageObservable).streamData.addOnPropertyChangedCallback(
                streamDataObservableChangedCallback)
    }

    override fun stateChanged(state: Int) {
        // The state is kept even when no delegate is attached, so resumeVideo can replay it to a
        // delegate that attaches later.
        currentStreamState = state
        stateDelegate?.stateChanged(state)
    }

    fun disposeRenderer() {
        // With the renderer null, the next resumeVideo goes through initializeVideo again.
        renderer = null
        glSurfaceView = null
    }

    fun ensureFrameAndRender() {
        // Without a view model the timestamp falls back to 0. A frame is only queued when nothing
        // is pending; a pending 3.0 that has not been bound yet causes this frame to be skipped.
        val timestamp = viewModel?.getCurrentFrameTimestamp() ?: 0f
        if (pendingTimestamp == -1f && hasFrame(timestamp) && glSurfaceView != null) {
            pendingTimestamp = timestamp
            glSurfaceView?.requestRender()
        }
    }

    fun handlePlaylistReady() {
        // Quality levels are published first. The frame bounds fall back to 0.0 when there is no
        // view model.
        updateQualityLevels()
        streamingCore?.preloadFrame(viewModel?.getFirstFrameTimestamp()?.toDouble() ?: 0.0)
        streamingCore?.setFirstFrame(viewModel?.getFirstFrameTimestamp()?.toDouble() ?: 0.0)
        streamingCore?.setLastFrame(viewModel?.getLastFrameTimestamp()?.toDouble() ?: 0.0)
    }

    fun pauseVideo() {
        // Stops the frame loop and detaches the delegate. Stream states are still recorded in
        // currentStreamState.
        choreographerFrameCallback.pause()
        isRendering = false
        stateDelegate = null
    }

    fun resumeVideo(stateDelegate: StateDelegate?, glSurfaceView: GLSurfaceView?) {
        // When no renderer exists, this call only sets up the surface. The frame loop starts and
        // the delegate attaches only on a later call.
        if (renderer == null) {
            initializeVideo(glSurfaceView)
        } else {
            choreographerFrameCallback.resume()
            isRendering = true
            this.stateDelegate = stateDelegate

            // Replays the last known stream state to the new delegate.
            stateDelegate?.stateChanged(currentStreamState)
        }
    }

    fun initializeVideo(glSurfaceView: GLSurfaceView?) {
        if (renderer == null && glSurfaceView != null) {
            this.glSurfaceView = glSurfaceView
            // GLSurfaceView requires the client version before setRenderer and the render mode
            // after it. RENDERMODE_WHEN_DIRTY draws only when ensureFrameAndRender calls
            // requestRender.
            glSurfaceView.setEGLContextClientVersion(2)
            renderer = Renderer(glSurfaceView.resources, this).also {
                glSurfaceView.setRenderer(it)
                glSurfaceView.holder.setFormat(PixelFormat.RGBA_8888)
                glSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            }
        }
    }

    fun setCurrentPlaylistIndex(currentPlaylistIndex: Int) {
        // The quality level index chosen in the view model is used directly as the playlist index.
        streamingCore?.setCurrentPlaylist(currentPlaylistIndex)
    }

    fun onStreamDataUpdated(streamData: StreamData) {
        // The core is built only once, so later stream data, including a new jwtToken, is ignored.
        if (streamingCore == null) {
            // Without an activity nothing is created, and the next stream data update tries again.
            val lifecycleActivity = lifecycleActivity ?: return
            val defaultQualityLevel =
                    streamData.defaultQualityLevel.heightLimit

            val activityManager: ActivityManager = lifecycleActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            streamingCore = StreamingCore(
                    lifecycleActivity.applicationContext,
                    streamData.videoStreamURL,
                    streamData.trainingUUID,
                    streamData.downloadFolderUrl,
                    AndroidCrashReporter(),
                    AndroidPerformanceMonitor(),
                    stateDelegateImpl,
                    defaultQualityLevel,
                    activityManager,
                    playlistListener)

            streamingCore?.setJwtToken(streamData.jwtToken)
        }
    }

    private fun hasFrame(timestamp: Float): Boolean =
            streamingCore?.hasNewFrame(timestamp.toDouble()) ?: false

    private fun updateQualityLevels() {
        // Falls back to index 0 without a core. The core fills the list, and the listener is
        // registered only after the levels are published.
        val currentPlaylistIndex = streamingCore?.currentPlaylistIndex ?: 0
        val list = mutableListOf<PlaylistItem>()
        streamingCore?.getPlaylists(list)
        val qualityLevels =
                list.toQualityLevelList()
        viewModel?.setAvailableQualityLevels(currentPlaylistIndex, qualityLevels)
        viewModel?.setQualityLevelIndexChangedListener(qualityLevelIndexChangedListener)
    }

    /**
     * Reposts itself after each frame while resumed. pause both clears the flag and removes any
     * callback already queued.
     */
    protected class ChoreographerFrameCallback(owner: BaseVideoPageViewModelRetainedViewModel<*>) :
            BaseInnerClass<BaseVideoPageViewModelRetainedViewModel<*>>(owner), Choreographer.FrameCallback {

        private val choreographer = Choreographer.getInstance()
        private var resumed = false

        override fun doFrame(frameTimeNanos: Long) {
            if (resumed) {
                notifyOwner {
                    it?.ensureFrameAndRender()
                    choreographer.postFrameCallback(this)
                }
            }
        }

        fun pause() {
            resumed = false
            choreographer.removeFrameCallback(this)
        }

        fun resume() {
            resumed = true
            choreographer.postFrameCallback(this)
        }
    }

    protected class StreamDataObservableChangedCallback(
            retainedViewModel: BaseVideoPageViewModelRetainedViewModel<*>)
        : Observable.OnPropertyChangedCallback() {

        /**
         * Held weakly so the observable that keeps this callback does not keep the retained view
         * model alive.
         */
        private val retainedViewModelRef = WeakReference(retainedViewModel)

        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            retainedViewModelRef.get()?.apply {
                (sender as ObservableField<StreamData>).get()?.run {
                    onStreamDataUpdated(this)
                }
            }
        }
    }

    /**
     * Passed to the StreamingCore so that playlist readiness reaches handlePlaylistReady on the
     * owner.
     */
    protected class PlaylistListenerImpl(owner: BaseVideoPageViewModelRetainedViewModel<*>) :
            StreamingCore.PlaylistListener, BaseInnerClass<BaseVideoPageViewModelRetainedViewModel<*>>(owner) {

        override fun onPlaylistReady() {
            notifyOwner {
                it?.handlePlaylistReady()
            }
        }
    }

    protected class QualityLevelIndexChangedListenerImpl(owner: BaseVideoPageViewModelRetainedViewModel<*>) :
            BaseVideoPageViewModel.QualityLevelIndexChangedListener,
            BaseInnerClass<BaseVideoPageViewModelRetainedViewModel<*>>(owner) {

        override fun onQualityLevelIndexChanged(currentQualityLevelIndex: Int) {
            notifyOwner {
                it?.setCurrentPlaylistIndex(currentQualityLevelIndex)
            }
        }
    }

    /**
     * Passed to the core as its state delegate, so core state changes reach the owner's
     * stateChanged.
     */
    protected class StateDelegateImpl(owner: StateDelegate) : StateDelegate, BaseInnerClass<StateDelegate>(owner) {

        override fun stateChanged(state: Int) {
            notifyOwner {
                it?.stateChanged(state)
            }
        }
    }
}
