/*
 * Tracks firmware for connected peripherals: it finds the latest firmware, downloads the files
 * into FirmwareStorage, and tells per-peripheral delegates whether an update is available and
 * ready. With the new endpoint off, the constructor first fetches one update list, parses it with
 * FirmwareReader and stores it, and only then subscribes to the PeripheralManager; with it on, it
 * subscribes at once and asks the FirmwareRepository by product identifier. A ready peripheral
 * triggers a status check and, unless a dynamic-link request is pending, a file download.
 * Callbacks come back through small BaseInnerClass delegates, and each firmware-file download,
 * finished or failed, ends in checkFirmwareStatus.
 */
package tacx.unified.training.settings.hardware;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.firmware.FirmwareException;
import tacx.unified.communication.firmware.FirmwareReader;
import tacx.unified.communication.firmware.FirmwareReader.Data;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.firmware.environment.FirmwareEnvironment;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.AllVersionsDiscoveredEvent;
import tacx.unified.event.BaseEvent;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.firmware.FirmwareDataItem;
import tacx.unified.training.data.firmware.repository.FirmwareRepository;
import tacx.unified.training.data.firmware.repository.FirmwareRepositoryCallBack;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.network.NetworkManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;
import tacx.unified.util.weak.WeakReferenceMultiMap;

/**
 * All outside callbacks reach this manager through the static nested delegate classes below, which
 * forward to it with notifyOwner.
 */
public class ModernFirmwareManagerImpl implements ModernFirmwareManager
{
	private static final String UTF8_ENCODING = "UTF-8";

	/**
	 * Both file downloader fields are cleared whenever either kind of file download reports back,
	 * because both report through mFirmwareFilesDownloaderDelegate.
	 */
	private FirmwareFilesDownloader                     mFirmwareFilesDownloader;
	private FirmwareStandaloneFileDownloader            mFirmwareStandaloneFilesDownloader;
	private FirmwareUpdateFileDownloader                mUpdateFileDownloader;
	/**
	 * Callback objects are built once in field initializers and reused for every request and
	 * subscription.
	 */
	private final FirmwareRepositoryCallBack            mFirmwareRepositoryCallback             = new FirmwareRepositoryCallbackImpl( this );
	private final PeripheralManagerDelegate             mPeripheralManagerDelegate              = new PeripheralManagerDelegateImpl( this );
	/**
	 * Per-peripheral listeners keyed by getConnectionIdentifierWithType(); one key may hold
	 * several delegates.
	 */
	private final WeakReferenceMultiMap<String, Delegate> mPeripheralDelegates                    = new WeakReferenceMultiMap<>();
	private final FirmwareUpdateFileDownloaderDelegate  mUpdateFileDownloaderDelegate           = new UpdateFileDownloaderDelegateImpl( this );
	private final FirmwareFilesDownloaderDelegate       mFirmwareFilesDownloaderDelegate        = new FirmwareFilesDownloaderDelegateImpl( this );
	/**
	 * Product identifier of an outstanding correlation-id request; empty means none. The first
	 * repository result or error that arrives clears it.
	 */
	private       String                                pendingDynamicLinkProductIdentifier     = "";
	/**
	 * Manager-wide listeners; the code here only notifies them of onFirmwareInfoApiError.
	 */
	private final WeakReferenceList<ModernFirmwareManagerDelegate> mDelegates                    = new WeakReferenceList<>();

	private final FirmwareEnvironment         mFirmwareEnvironment;
	private final TrainingFeatureManager      mTrainingFeatureManager;
	private final CrashReporterManager        mCrashReporterManager;
	private final NetworkManager              mNetworkManager;
	private final FirmwareRepository          mFirmwareRepository;
	private final FirmwareStorage             mFirmwareStorage;
	private final ModernFirmwareVersionChecker mVersionChecker;
	private final PeripheralManager           mPeripheralManager;

	/**
	 * Every field is assigned before the branch below because requestFirmwareList and
	 * startListeningPeripherals read them.
	 */
	ModernFirmwareManagerImpl( FirmwareEnvironment env,
							   TrainingFeatureManager featureManager,
							   CrashReporterManager crashReporterManager,
							   NetworkManager networkManager,
							   FirmwareRepository repository,
							   FirmwareStorage storage,
							   ModernFirmwareVersionChecker versionChecker,
							   PeripheralManager peripheralManager )
	{
		mFirmwareEnvironment = env;
		mTrainingFeatureManager = featureManager;
		mCrashReporterManager = crashReporterManager;
		mNetworkManager = networkManager;
		mFirmwareRepository = repository;
		mFirmwareStorage = storage;
		mVersionChecker = versionChecker;
		mPeripheralManager = peripheralManager;

		// Old endpoint: fetch the update list now and subscribe to peripherals once it parses. New
		// endpoint: subscribe now and fetch per product when each peripheral becomes ready.
		if ( !featureManager.isNewFirmwareEndpointEnabled() )
		{
			requestFirmwareList();
		}
		else
		{
			startListeningPeripherals();
		}
	}

	/**
	 * Takes the feature manager, crash reporter, repository and peripheral manager from the global
	 * instance managers.
	 */
	public ModernFirmwareManagerImpl( @Nonnull FirmwareEnvironment env,
									  @Nonnull NetworkManager networkManager,
									  @Nonnull FirmwareStorage firmwareStorage )
	{
		this( env,
				TrainingInstanceManager.getInstance().trainingFeatureManager(),
				InstanceManager.crashReporterManager(),
				networkManager,
				DataSources.firmwareRepository(),
				firmwareStorage,
				InstanceManager.peripheralManager() );
	}

	private ModernFirmwareManagerImpl( FirmwareEnvironment env,
									   TrainingFeatureManager featureManager,
									   CrashReporterManager crashReporterManager,
									   NetworkManager networkManager,
									   FirmwareRepository repository,
									   FirmwareStorage firmwareStorage,
									   PeripheralManager peripheralManager )
	{
		// The version checker is built over the same storage the downloads write into, so its
		// answers follow what has been stored.
		this( env,
				featureManager,
				crashReporterManager,
				networkManager,
				repository,
				firmwareStorage,
				new ModernFirmwareVersionChecker( firmwareStorage ),
				peripheralManager );
	}

	@Override
	public void addPeripheralDelegate( @Nonnull Peripheral peripheral, @Nonnull Delegate delegate )
	{
		String connectionIdentifier = peripheral.getConnectionIdentifierWithType();
		mPeripheralDelegates.put( connectionIdentifier, delegate );
		// Pushes the current status straight away to every delegate under this key, the new one
		// included.
		checkFirmwareStatus( peripheral );
	}

	@Override
	public void removePeripheralDelegate( @Nonnull Peripheral peripheral, @Nonnull Delegate delegate )
	{
		String connectionIdentifier = peripheral.getConnectionIdentifierWithType();
		// Removes only this delegate; others registered for the same peripheral stay.
		mPeripheralDelegates.remove( connectionIdentifier, delegate );
	}

	@Override
	public void addDelegate( @Nonnull ModernFirmwareManagerDelegate delegate )
	{
		mDelegates.add( delegate );
	}

	@Override
	public void removeDelegate( @Nonnull ModernFirmwareManagerDelegate delegate )
	{
		mDelegates.remove( delegate );
	}

	@Nonnull
	@Override
	public List<Version> getCurrentVersions( @Nonnull Peripheral peripheral )
	{
		return mVersionChecker.getCurrentVersions( peripheral );
	}

	@Nonnull
	@Override
	public List<Version> getLatestVersions( @Nonnull Peripheral peripheral )
	{
		// Entries with a null version are skipped, so the list can be shorter than the checker's
		// list.
		List<Version> versions = new ArrayList<>();
		for ( Data firmwareData : mVersionChecker.getLatestFirmwareInfoList( peripheral ) )
		{
			Version version = firmwareData.version;
			if ( version != null )
				versions.add( version );
		}
		return versions;
	}

	@Nonnull
	@Override
	public List<String> getChangelog( @Nonnull Peripheral peripheral )
	{
		List<String> changelog = new ArrayList<>();
		for ( Data firmwareData : mVersionChecker.getLatestFirmwareInfoList( peripheral ) )
		{
			// Null or empty release notes are skipped, so indexes here need not match
			// getLatestVersions: two entries, one with empty notes, give two versions but one
			// changelog line.
			String changes = firmwareData.releaseNotes;
			if ( changes != null && changes.length() > 0 )
				changelog.add( changes );
		}
		return changelog;
	}

	@Override
	public boolean isFirmwareUpdateAvailable( @Nonnull Peripheral peripheral )
	{
		// Stays false until the peripheral has discovered all its versions, even if the checker
		// already sees a newer one; readiness below uses the checker alone.
		return mVersionChecker.isUpdateAvailable( peripheral ) && peripheral.allVersionsDiscovered();
	}

	@Override
	public boolean isFirmwareUpdateReady( @Nonnull Peripheral peripheral )
	{
		return mVersionChecker.isUpdateReady( peripheral );
	}

	private void onPeripheralReady( Peripheral peripheral )
	{
		// Status is pushed even before any firmware is stored; a later download completion pushes
		// it again.
		checkFirmwareStatus( peripheral );

		if ( pendingDynamicLinkProductIdentifier.isEmpty() )
			requestFirmwareFiles( peripheral );
	}

	private void onPeripheralEventCreated( Peripheral peripheral, BaseEvent event )
	{
		// Before all versions are known, checkFirmwareStatus reports empty lists, so this event
		// re-runs it with the real versions.
		if ( event instanceof AllVersionsDiscoveredEvent )
			checkFirmwareStatus( peripheral );
	}

	private void requestFirmwareList()
	{
		// Only the constructor is called; the result comes back through
		// mUpdateFileDownloaderDelegate to onUpdateFileDownloaded or onUpdateFileDownloadFailed.
		mUpdateFileDownloader = new FirmwareUpdateFileDownloader(
				mFirmwareEnvironment.firmwareURL(),
				mFirmwareEnvironment.getFilename(),
				mUpdateFileDownloaderDelegate,
				mNetworkManager );
	}

	private void onUpdateFileDownloaded( byte[] downloadedData, String serialNumber )
	{
		// The reference is dropped before parsing, so it is cleared even when parsing fails.
		mUpdateFileDownloader = null;
		FirmwareReader firmwareReader = new FirmwareReader();
		try
		{
			String updateFileContent = new String( downloadedData, StandardCharsets.UTF_8 );
			firmwareReader.readUpdate( updateFileContent, false );
		}
		catch ( JSONException e )
		{
			// On malformed JSON the crash is reported and the method returns, so storage keeps its
			// previous contents and startListeningPeripherals is not reached.
			mCrashReporterManager.report( new FirmwareException( "error downloading firmware json file" ) );
			return;
		}

		// Storage takes the reader's downgrade flag and the whole parsed list.
		mFirmwareStorage.setAllowOverwrite( firmwareReader.allowDowngradeWhenVersionIsDifferent );
		mFirmwareStorage.setFirmwareInfo( firmwareReader.firmwareList );

		startListeningPeripherals();
	}

	private void onUpdateFileDownloadFailed()
	{
		mUpdateFileDownloader = null;
	}

	private void startListeningPeripherals()
	{
		// Called from the constructor, after an update list parses, and after every repository
		// result.
		mPeripheralManager.addDelegate( mPeripheralManagerDelegate );
	}

	@Override
	public void requestFirmwareFiles( @Nonnull Peripheral peripheral )
	{
		// New endpoint: look the firmware up by product identifier, answered through
		// mFirmwareRepositoryCallback. Old endpoint: download the files stored for this peripheral
		// type, keyed by connection identifier so completion can find the peripheral again.
		if ( mTrainingFeatureManager.isNewFirmwareEndpointEnabled() )
			mFirmwareRepository.requestFirmwareByProductIdentifierOrCorrelationId( mFirmwareRepositoryCallback, peripheral.getProductIdentifier() );
		else
			requestFirmwareFiles( mFirmwareStorage.getFirmwareInfo(
					peripheral.getPeripheralType() ),
					peripheral.getConnectionIdentifierWithType() );
	}

	@Override
	public void requestFirmwareFilesByCorrelationId( @Nonnull Peripheral peripheral, @Nonnull String correlationId )
	{
		// Set the pending product first: until its result arrives onPeripheralReady skips automatic
		// downloads, and onFirmwareApiSuccess accepts only this product's firmware.
		pendingDynamicLinkProductIdentifier = peripheral.getProductIdentifier();
		// Overwrites are allowed and storage is emptied before the request goes out.
		mFirmwareStorage.setAllowOverwrite( true );
		mFirmwareStorage.clear();
		// The correlation id goes where the product identifier goes in requestFirmwareFiles.
		mFirmwareRepository.requestFirmwareByProductIdentifierOrCorrelationId( mFirmwareRepositoryCallback, correlationId );
	}

	private void requestFirmwareFiles( List<Data> firmwareList, String connectionIdentifier )
	{
		// Only the constructor is called; completion returns the connection identifier through
		// onDownloadCompleted or onDownloadFailed.
		mFirmwareFilesDownloader = new FirmwareFilesDownloader(
				connectionIdentifier,
				mFirmwareEnvironment.firmwareURL(),
				firmwareList,
				mFirmwareFilesDownloaderDelegate,
				mNetworkManager,
				mFirmwareStorage );
	}

	private void onFirmwareFilesDownloaded( String connectionIdentifier )
	{
		mFirmwareFilesDownloader = null;
		mFirmwareStandaloneFilesDownloader = null;
		// The peripheral is looked up again by identifier, and nothing is sent if the manager no
		// longer has it.
		checkFirmwareStatus( connectionIdentifier );
	}

	private void onFirmwareFilesDownloadFailed( String connectionIdentifier )
	{
		mFirmwareFilesDownloader = null;
		mFirmwareStandaloneFilesDownloader = null;
		// A failed download still pushes status, so listeners see whatever storage now holds.
		checkFirmwareStatus( connectionIdentifier );
	}

	private void onFirmwareApiSuccess( @Nonnull FirmwareDataItem firmDataItem )
	{
		// While a dynamic link is pending, only firmware for the requested product is accepted
		if ( !pendingDynamicLinkProductIdentifier.isEmpty() && pendingDynamicLinkProductIdentifier.equals( firmDataItem.getProductIdentifier() ) )
		{
			pendingDynamicLinkProductIdentifier = "";
			createFirmwareInfo( firmDataItem );
		}
		else if ( !pendingDynamicLinkProductIdentifier.isEmpty() && !pendingDynamicLinkProductIdentifier.equals( firmDataItem.getProductIdentifier() ) )
		{
			pendingDynamicLinkProductIdentifier = "";
			onDynamicLinkError();
		}
		else
		{
			// With nothing pending, a result for any product is accepted.
			createFirmwareInfo( firmDataItem );
		}
	}

	private void createFirmwareInfo( @Nonnull FirmwareDataItem firmDataItem )
	{
		Data dat;
		// The version type is PACK_ZIP when FirmwareUtils.usePack accepts the product identifier,
		// otherwise DFU_NORDIC_APPLICATION; the last field is left null.
		dat = new Data(
				firmDataItem.getFileName(),
				new Version( firmDataItem.getVersion(), FirmwareUtils.usePack( firmDataItem.getProductIdentifier() ) ? Version.Type.PACK_ZIP : Version.Type.DFU_NORDIC_APPLICATION ),
				firmDataItem.getProductIdentifier(),
				firmDataItem.getReleaseNotes(),
				null );
		// Storage is updated before subscribing and downloading, so status checks made from then
		// on see this version.
		mFirmwareStorage.setFirmwareInfo( dat );
		startListeningPeripherals();
		requestFirmwareFile( dat, firmDataItem.getProductIdentifier() );
	}

	private void requestFirmwareFile( Data dat, String productIdentifier )
	{
		// Keyed by product identifier rather than connection identifier; its completion goes
		// through the same delegate to onFirmwareFilesDownloaded, which passes that identifier to
		// getPeripheral.
		mFirmwareStandaloneFilesDownloader = new FirmwareStandaloneFileDownloader(
				productIdentifier,
				mFirmwareEnvironment.firmwareURL(),
				mFirmwareFilesDownloaderDelegate,
				mFirmwareStorage,
				dat,
				mNetworkManager );
	}

	private void onFirmwareApiError( RequestException requestException )
	{
		// Errors are ignored unless a dynamic-link request is pending; then the pending value is
		// cleared and manager-wide delegates are told.
		if ( !pendingDynamicLinkProductIdentifier.isEmpty() )
		{
			pendingDynamicLinkProductIdentifier = "";
			mDelegates.notify( ModernFirmwareManagerDelegate::onFirmwareInfoApiError );
		}
	}

	private void checkFirmwareStatus( String connectionIdentifier )
	{
		Peripheral peripheral = mPeripheralManager.getPeripheral( connectionIdentifier );
		if ( peripheral == null )
			return;
		checkFirmwareStatus( peripheral );
	}

	private void checkFirmwareStatus( Peripheral peripheral )
	{
		String connectionIdentifier = peripheral.getConnectionIdentifierWithType();
		// Until all versions are discovered, every delegate gets empty lists, no update available
		// and not ready.
		if ( !peripheral.allVersionsDiscovered() )
		{
			mPeripheralDelegates.notify( connectionIdentifier, delegate ->
			{
				delegate.onFirmwareVersionsChanged( Collections.emptyList(), Collections.emptyList(), false );
			} );
			mPeripheralDelegates.notify( connectionIdentifier, delegate ->
			{
				delegate.onUpdateStatusChanged( false );
			} );
		}
		else
		{
			// Availability and readiness are computed once per check and shared by all delegates,
			// while current and latest versions are fetched again inside the lambda for each
			// delegate.
			boolean updateAvailable = mVersionChecker.isUpdateAvailable( peripheral );
			mPeripheralDelegates.notify( connectionIdentifier, delegate ->
			{
				delegate.onFirmwareVersionsChanged( getCurrentVersions( peripheral ), getLatestVersions( peripheral ), updateAvailable );
			} );
			boolean updateReady = mVersionChecker.isUpdateReady( peripheral );
			mPeripheralDelegates.notify( connectionIdentifier, delegate ->
			{
				delegate.onUpdateStatusChanged( updateReady );
			} );
		}
	}

	private void onDynamicLinkError()
	{

	}

	/**
	 * Forwards repository results and errors to onFirmwareApiSuccess and onFirmwareApiError.
	 */
	private static class FirmwareRepositoryCallbackImpl extends BaseInnerClass<ModernFirmwareManagerImpl> implements FirmwareRepositoryCallBack
	{
		public FirmwareRepositoryCallbackImpl( ModernFirmwareManagerImpl firmwareManagerImpl )
		{
			super( firmwareManagerImpl );
		}

		@Override
		public void onFirmwareDataLoaded( FirmwareDataItem firmwareDataItem )
		{
			notifyOwner( firmwareManager -> firmwareManager.onFirmwareApiSuccess( firmwareDataItem ) );
		}

		@Override
		public void onFirmwareDataLoadError( RequestException requestException )
		{
			notifyOwner( firmwareManager -> firmwareManager.onFirmwareApiError( requestException ) );
		}
	}

	/**
	 * Forwards peripheral readiness and events from the PeripheralManager.
	 */
	private static class PeripheralManagerDelegateImpl extends BaseInnerClass<ModernFirmwareManagerImpl> implements PeripheralManagerDelegate
	{
		public PeripheralManagerDelegateImpl( ModernFirmwareManagerImpl firmwareManagerImpl )
		{
			super( firmwareManagerImpl );
		}

		@Override
		public void peripheralReady( @Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral )
		{
			notifyOwner( firmwareManager -> firmwareManager.onPeripheralReady( peripheral ) );
		}

		@Override
		public void peripheralEventCreated( @Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral, @Nonnull BaseEvent event )
		{
			notifyOwner( firmwareManager -> firmwareManager.onPeripheralEventCreated( peripheral, event ) );
		}
	}

	/**
	 * Shared by the type-wide files downloader and the standalone single-file downloader.
	 */
	private static class FirmwareFilesDownloaderDelegateImpl extends BaseInnerClass<ModernFirmwareManagerImpl> implements FirmwareFilesDownloaderDelegate
	{
		public FirmwareFilesDownloaderDelegateImpl( ModernFirmwareManagerImpl firmwareManagerImpl )
		{
			super( firmwareManagerImpl );
		}

		@Override
		public void onDownloadCompleted( String connectionIdentifier )
		{
			notifyOwner( firmwareManager -> firmwareManager.onFirmwareFilesDownloaded( connectionIdentifier ) );
		}

		@Override
		public void onDownloadFailed( String connectionIdentifier )
		{
			notifyOwner( firmwareManager -> firmwareManager.onFirmwareFilesDownloadFailed( connectionIdentifier ) );
		}
	}

	/**
	 * Forwards the update-list download outcome.
	 */
	private static class UpdateFileDownloaderDelegateImpl extends BaseInnerClass<ModernFirmwareManagerImpl> implements
			FirmwareUpdateFileDownloaderDelegate
	{
		public UpdateFileDownloaderDelegateImpl( ModernFirmwareManagerImpl firmwareManagerImpl )
		{
			super( firmwareManagerImpl );
		}

		@Override
		public void onDownloadCompleted( byte[] downloadedData, String serialNumber )
		{
			notifyOwner( firmwareManager -> firmwareManager.onUpdateFileDownloaded( downloadedData, serialNumber ) );
		}

		@Override
		public void onDownloadFailed()
		{
			notifyOwner( ModernFirmwareManagerImpl::onUpdateFileDownloadFailed );
		}
	}
}
