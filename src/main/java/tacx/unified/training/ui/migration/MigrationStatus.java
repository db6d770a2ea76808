package tacx.unified.training.ui.migration;

/**
 * Keeps track of the status of the user's migration.
 */
public enum MigrationStatus {
    /**
     * Tracks the user's migration progress, either has no account, deferred or migrated.
     */
    UNKNOWN,

    /**
     * Indicates that we the user DOES NOT want to migrate over.
     */
    DECLINED,

    /**
     * Indicates that we the user wants to migrate later.
     */
    DEFERRED,

    /**
     * Indicates that we have already started with the migration.
     */
    STARTED,

    /**
     * Indicates the user has migrated over his account.
     */
    MIGRATED
}
