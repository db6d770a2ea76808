package com.garmin.android.library.mobileauth.ui.mfa

import androidx.fragment.app.Fragment

/**
 * The content of the MFA flow while a step runs without the user (requests to the servers): it shows nothing of
 * its own; the activity's progress spinner shows the work.
 */
class MFANoUserInteractionFrag : Fragment()
