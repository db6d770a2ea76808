package com.garmin.android.library.mobileauth.exception

/**
 * Thrown when a multi-factor authentication token belongs to another user than the one signed in.
 */
class MFATokenNotOwnedBySignedInUserException : Exception("MFA token is not owned by the signed-in user")
