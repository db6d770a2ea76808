/*
 * Registers a device registration id for push notifications against a user through a
 * PushNotificationRepository. The id and user come from constructors or setters and must be set
 * before execute runs. At construction the repository is handed the base class callback, so a
 * register request started by execute reports back through that callback. When no user is set,
 * execute instead fails with code 400 and never reaches the repository.
 */
package tacx.unified.training.arch.domain.interactor.notification;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.commons.interactor.BaseUseCase;
import tacx.unified.training.arch.commons.interactor.UseCaseFailure;
import tacx.unified.training.arch.commons.interactor.UseCaseSuccess;
import tacx.unified.training.arch.domain.repository.notification.PushNotificationRepository;
import tacx.unified.training.data.user.UserInfo;

public class RegisterPushNotificationUseCase
    extends BaseUseCase<Void, RequestException> {

    /**
     * Public failure code for the missing user info case in execute.
     */
    public static final int EXCEPTION_CODE = 400;
    private static final String USER_INFO_EXCEPTION_MESSAGE = "User Info is null";

    private final PushNotificationRepository pushNotificationRepository;
    private String registrationId;
    private UserInfo userInfo;

    /**
     * userInfo stays null here, so execute fails until setUserInfo is called.
     */
    public RegisterPushNotificationUseCase(
        @Nonnull String registartionId,
        @Nonnull PushNotificationRepository pushNotificationRepository
    ) {
        this(pushNotificationRepository);
        this.registrationId = registartionId;
    }

    public RegisterPushNotificationUseCase(
        @Nonnull PushNotificationRepository pushNotificationRepository,
        @Nullable String registrationId,
        @Nullable UserInfo userInfo
    ) {
        this(pushNotificationRepository);
        this.registrationId = registrationId;
        this.userInfo = userInfo;
    }

    public RegisterPushNotificationUseCase(@Nonnull PushNotificationRepository pushNotificationRepository) {
        this(pushNotificationRepository, InstanceManager.threadManager());
    }

    /**
     * Every public constructor ends here, so each instance passes its callback to the repository
     * exactly once, right after the field is assigned.
     */
    RegisterPushNotificationUseCase(
        @Nonnull PushNotificationRepository pushNotificationRepository,
        @Nonnull ThreadManager threadManager
    ) {
        super(threadManager);
        this.pushNotificationRepository = pushNotificationRepository;
        this.pushNotificationRepository.setCallback(getCallback());
    }

    @Override
    public void execute(
        @Nullable UseCaseSuccess<Void> useCaseSuccess,
        @Nullable UseCaseFailure<RequestException> useCaseFailure
    ) {
        // Handlers are stored first so the repository's later result can reach them through the
        // base callback. Only userInfo is checked; registrationId is passed on as it stands, null
        // included.
        setUseCaseSuccess(useCaseSuccess);
        setUseCaseFailure(useCaseFailure);

        if (null != userInfo) {
            pushNotificationRepository.registerPushNotification(userInfo, registrationId);
        } else if (null != useCaseFailure) {
            // This failure is delivered directly on the calling thread rather than through the
            // callback; with a null handler nothing is reported.
            useCaseFailure.onFailure(new RequestException(EXCEPTION_CODE, USER_INFO_EXCEPTION_MESSAGE));
        }
    }

    public void setRegistrationId(@Nonnull String registrationId) {
        this.registrationId = registrationId;
    }

    public void setUserInfo(@Nonnull UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
