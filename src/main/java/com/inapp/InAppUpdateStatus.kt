package com.inapp

import com.google.android.play.core.install.model.InstallStatus

/** An install status reported by the Play update flow. */
class InAppUpdateStatus(val installStatus: Int) {
    /**
     * True once a flexible update has downloaded and waits for completeUpdate.
     */
    val isDownloaded: Boolean
        get() = installStatus == InstallStatus.DOWNLOADED
}
