/*
 * Unregisters a device registration id for push notifications of a user through a
 * PushNotificationRepository, mirroring the register use case. Constructors or setters supply the
 * id and user, and the repository is given the base class callback at construction, so the
 * unregister result returns through it. A missing user is reported as a failure before any
 * repository call, coded from InteractorError with an empty message rather than a fixed constant.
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
import tacx.unified.training.arch.domain.interactor.InteractorError;
import tacx.unified.training.arch.domain.repository.notification.PushNotificationRepository;
import tacx.unified.training.data.user.UserInfo;

public class UnregisterPushNotificationUseCase
    extends BaseUseCase<Void, RequestException> {

    private final PushNotificationRepository pushNotificationRepository;
    private String registrationId;
    private UserInfo userInfo;

    /**
     * This constructor leaves userInfo null, so execute takes the failure branch unless
     * setUserInfo is called first.
     */
    public UnregisterPushNotificationUseCase(
        @Nonnull String registartionId,
        @Nonnull PushNotificationRepository pushNotificationRepository
    ) {
        this(pushNotificationRepository);
        this.registrationId = registartionId;
    }

    public UnregisterPushNotificationUseCase(
        @Nonnull PushNotificationRepository pushNotificationRepository,
        @Nullable String registrationId,
        @Nullable UserInfo userInfo
    ) {
        this(pushNotificationRepository);
        this.registrationId = registrationId;
        this.userInfo = userInfo;
    }

    public UnregisterPushNotificationUseCase(@Nonnull PushNotificationRepository pushNotificationRepository) {
        this(pushNotificationRepository, InstanceManager.threadManager());
    }

    /**
     * All public constructors delegate here, so the repository's callback is set once per
     * instance, after the field is assigned.
     */
    UnregisterPushNotificationUseCase(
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
        // Both handlers are stored before branching so a later repository result can be routed to
        // them by the base class callback.
        setUseCaseSuccess(useCaseSuccess);
        setUseCaseFailure(useCaseFailure);

        // The error code is the ordinal of USER_IS_NULL, so reordering InteractorError changes the
        // reported code. The failure handler is called only when it exists. With no
        // handler, the repository call is still skipped when userInfo is null.
        if (null == this.userInfo) {
            if (null != useCaseFailure) {
                useCaseFailure.onFailure(new RequestException(InteractorError.USER_IS_NULL.ordinal(), ""));
            }
        } else {
            // registrationId is not checked and may be null when the three-argument constructor
            // was given null.
            pushNotificationRepository.unRegisterPushNotification(userInfo, registrationId);
        }
    }

    public void setRegistrationId(@Nonnull String registrationId) {
        this.registrationId = registrationId;
    }

    public void setUserInfo(@Nonnull UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
