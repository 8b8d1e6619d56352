/*
 * Wraps the Play app update manager. The Builder sets the options, and handler() creates the
 * manager, whose init registers a listener for install states. checkForAppUpdate asks Play for
 * update info, reports its status and starts the update flow when allowed. completeUpdate finishes
 * a downloaded flexible update.
 */
package com.inapp

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.network.Constant

/**
 * Checks Play for a newer version and starts its update flow with requestCode, so the result
 * reaches the activity's onActivityResult. Install states and errors go to the handler.
 */
class InAppUpdateManager private constructor(
    private val activity: Activity,
    private val requestCode: Int,
    private val resumeUpdates: Boolean,
    mode: Constant.UpdateMode,
    private val handler: InAppUpdateHandler
) {
    interface InAppUpdateHandler {
        fun onInAppUpdateError(code: Int, error: Throwable?)
        fun onInAppUpdateStatus(status: InAppUpdateStatus)
    }

    class Builder(private val activity: Activity, private val requestCode: Int) {
        private var resumeUpdates = false
        private var mode = Constant.UpdateMode.FLEXIBLE

        fun resumeUpdates(resumeUpdates: Boolean) = apply { this.resumeUpdates = resumeUpdates }

        fun mode(mode: Constant.UpdateMode) = apply { this.mode = mode }

        /**
         * Building ends here, so resumeUpdates and mode must be called before handler.
         */
        fun handler(handler: InAppUpdateHandler) =
            InAppUpdateManager(activity, requestCode, resumeUpdates, mode, handler)
    }

    private val appUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Any mode other than IMMEDIATE becomes FLEXIBLE.
     */
    private val updateType =
        if (mode == Constant.UpdateMode.IMMEDIATE) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE

    init {
        appUpdateManager.registerListener { state -> handler.onInAppUpdateStatus(InAppUpdateStatus(state.installStatus())) }
    }

    fun checkForAppUpdate() {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                handler.onInAppUpdateStatus(InAppUpdateStatus(info.installStatus()))
                val availability = info.updateAvailability()
                // && binds tighter than ||. With resumeUpdates false, an update already in
                // progress is never restarted, and an available update starts only if its type is
                // allowed.
                if (availability == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(updateType)
                    || resumeUpdates && availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) startUpdate(info)
            }
            .addOnFailureListener { e -> handler.onInAppUpdateError((e as? InstallException)?.errorCode ?: 0, e) }
    }

    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    private fun startUpdate(info: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, updateType, activity, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            // The same code is sent whatever updateType is.
            handler.onInAppUpdateError(Constant.UPDATE_ERROR_START_APP_UPDATE_IMMEDIATE, e)
        }
    }
}
