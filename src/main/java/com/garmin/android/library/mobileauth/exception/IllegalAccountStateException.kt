/*
 * Exception whose message is the name of the given account state.
 */
package com.garmin.android.library.mobileauth.exception

import com.garmin.android.library.mobileauth.AuthenticationHelper

class IllegalAccountStateException(accountState: AuthenticationHelper.AccountState) : Exception(accountState.name)
