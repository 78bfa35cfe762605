/*
 * Turns each package-installer status broadcast into changes on the update manager's two flows. A
 * pending user action opens the installer's confirmation screen. Success passes false to
 * installing and Idle to state. Any other status is logged and turns a running download into
 * Failed. Nothing is kept between broadcasts; every call looks the manager up again through
 * getInstance(context).
 */
package dev.me0w.mailer.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.util.Log
import unnamed.Downloading
import unnamed.Failed
import unnamed.Idle
import unnamed.MutableValueFlow
import unnamed.UpdateManager

/**
 * Receives the package installer's status of an update session (action
 * dev.me0w.mailer.UPDATE_STATUS): asks the user to confirm when the installer needs it, and settles
 * the update state when the install ends.
 */
class UpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = UpdateManager.DEFAULT_SEED.getInstance(context)
        // The casts give write access to both flows; they throw ClassCastException if the manager
        // exposes another type.
        val state = manager.stateOrRecorded as MutableValueFlow
        val installing = manager.installingOrSideEffects as MutableValueFlow
        // With STATUS_FAILURE as the default, an intent that lacks EXTRA_STATUS falls into the
        // failure branch.
        when (val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                val confirm = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION") intent.getParcelableExtra(Intent.EXTRA_INTENT)
                }
                if (confirm != null) {
                    // A receiver's context is not an activity, so starting the confirmation screen
                    // needs a new task.
                    context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            PackageInstaller.STATUS_SUCCESS -> {
                installing.updateState(null, false)
                state.updateState(null, Idle)
            }
            else -> {
                val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                Log.w("Update", "install ended with status $status: $message")
                installing.updateState(null, false)
                val current = state.value
                // Only a Downloading state becomes Failed, keeping its info; message may be null
                // when the installer sent none.
                if (current is Downloading) state.updateState(null, Failed(current.info, message))
            }
        }
    }
}
