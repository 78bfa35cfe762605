/*
 * Posts a silent notification for each new message, an inbox-style summary for each account, and a
 * daily digest for each account, and arms the alarm that starts the digest. Message notifications
 * use the tag "message" and the group "account-<id>". The group summary uses the tag "account" and
 * is rebuilt from the shade's current message entries, with lines added or removed, so both
 * posting and dismissing end in postAccountSummary. runDigestSync syncs each account, asks the
 * engine for its digest rows, then posts or cancels one "digest" notification per account. Tap and
 * action PendingIntents are kept apart by their data URI or request code, and tap intents carry
 * one stored nonce.
 */
package unnamed

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import dev.me0w.mailer.DigestAlarm
import dev.me0w.mailer.DueAlarm
import dev.me0w.mailer.MailerApp
import dev.me0w.mailer.MainActivity
import dev.me0w.mailer.NotificationActions
import dev.me0w.mailer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uniffi.mail_ffi.MessageRow
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.UUID

/** Builds and posts mail notifications and schedules the digest alarm. */
object MailNotifier {

    // Layout constants R8 merged into this object: Compose alignments and node setters (stand-ins).
    @JvmField val centerBias = VerticalAlignment(0f)
    @JvmField val startBias = VerticalAlignment(-1f)
    @JvmField val verticalCenter = centerBias
    @JvmField val center = BoxAlignment()
    @JvmField val topStart = NodeConstants.topStart
    @JvmField val horizontalStart = NodeConstants.start
    @JvmField val setMeasurePolicy = SharedConstants.setMeasurePolicy
    @JvmField val setLocals = SharedConstants.setLocals
    @JvmField val setKeyHash = SharedConstants.setCompositeKey
    @JvmField val applyKeyHash = SharedConstants.compositeKeyUpdater
    @JvmField val setModifier = SharedConstants.setModifier

    // Compose runtime code R8 merged into this object (stand-ins, see ComposeLambda tag 9): the
    // restart scopes collected while slots are removed, and forgetting a removed remembered value.
    @JvmField val scopes = ScopeSet()

    fun forget(slot: ComposeSlot) {
        slot.ref.onForgotten()
    }

    private const val NEW_MAIL_CHANNEL = "new-mail"
    private const val CONNECTION_CHANNEL = "connection"
    private const val DIGEST_CHANNEL = "digest"

    /**
     * Creates the new-mail and connection channels only when they are missing, so calling it
     * before every post costs only a lookup. The digest channel is not created here;
     * ensureDigestChannel creates it just before a digest is posted.
     */
    @JvmStatic fun createNotificationChannels(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java)
        if (manager.getNotificationChannel(NEW_MAIL_CHANNEL) == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    NEW_MAIL_CHANNEL,
                    context.getString(R.string.channel_new_mail),
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).apply {
                    description = context.getString(R.string.channel_new_mail_about)
                }
            )
        }
        if (manager.getNotificationChannel(CONNECTION_CHANNEL) == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CONNECTION_CHANNEL,
                    context.getString(R.string.channel_connection),
                    NotificationManager.IMPORTANCE_MIN,
                ).apply {
                    description = context.getString(R.string.channel_connection_about)
                    // The connection channel is minimum importance and shows no launcher badge, so
                    // connection notices never compete with mail.
                    setShowBadge(false)
                }
            )
        }
    }

    // Arms the daily digest alarm at the configured minute of the day, or cancels it when the
    // digest is off.
    @JvmStatic fun scheduleDigest(context: Context, store: SettingsStore) {
        // Reads the settings once, so a later change takes effect only when this method is called
        // again.
        val settings = store.settings.value
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        // Request code 0 and an Intent that differs only by component give the same PendingIntent
        // on every call. That is why cancel below finds the alarm armed earlier, and why re-arming
        // replaces the old alarm instead of adding a second one.
        val pending = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, DigestAlarm::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        if (!settings.digestEnabled) {
            alarmManager.cancel(pending)
            return
        }
        val now = ZonedDateTime.now()
        val minuteOfDay = settings.digestMinuteOfDay
        // minuteOfDay must lie in 0..1439, because LocalTime.of throws for hour 24 or more. For
        // example, 450 gives 07:30 in the current zone, on today's date.
        val today = now.with(LocalTime.of(minuteOfDay / 60, minuteOfDay % 60))
        // A time that is not strictly after now moves to tomorrow. At 08:00 a 07:30 setting fires
        // tomorrow at 07:30, and a setting equal to the current instant also goes to the next day,
        // so the alarm never fires at once.
        val triggerAt = (if (!today.isAfter(now)) today.plusDays(1L) else today).toInstant().toEpochMilli()
        // Exact wake-up alarms are used only when the scheduler reports permission for them.
        // Otherwise the code takes the windowed fallback below.
        if (DueAlarmScheduler.canScheduleExact(context)) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pending)
            return
        }
        // Without exact alarms, allow a 15 minute window.
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAt, 900000L, pending)
    }

    fun notifyNewMessages(
        context: Context,
        accountId: Long,
        accountLabel: String,
        messages: List<MessageRow>,
    ) {
        // Returns before the permission check, so an empty batch neither creates channels nor
        // touches the summary.
        if (messages.isEmpty()) return

        val notificationsAllowed = ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
        if (!notificationsAllowed) return

        createNotificationChannels(context)
        val manager = NotificationManagerCompat.from(context)

        // Lines for the account summary, keyed by message id: shown time and text.
        val bundled = HashMap<Int, Pair<Long, String>>()
        try {
            for (message in messages) {
                // A null or blank display name falls back to the address, and the summary and
                // digest use the same rule.
                val sender = (message.fromName?.ifBlank { null } ?: message.fromAddr)
                val subject = message.subject.ifBlank { context.getString(R.string.no_subject) }

                // The message date, capped at now.
                val shownAt = minOf(message.date * 1000L, System.currentTimeMillis())
                val notification = NotificationCompat.Builder(context, NEW_MAIL_CHANNEL)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(sender)
                    .setContentText(subject)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(
                                if (message.snippet.isBlank()) subject else "$subject\n${message.snippet}"
                            )
                    )
                    .setSubText(accountLabel)
                    .setWhen(shownAt)
                    .setShowWhen(true)
                    .setCategory(NotificationCompat.CATEGORY_EMAIL)
                    .setContentIntent(openMessagePendingIntent(context, accountId, message.id))
                    .addAction(
                        0, context.getString(R.string.action_archive),
                        actionPendingIntent(context, "archive", accountId, message.id),
                    )
                    .addAction(
                        0, context.getString(R.string.action_mark_read),
                        actionPendingIntent(context, "read", accountId, message.id),
                    )
                    .setAutoCancel(true)
                    .setGroup("account-$accountId")
                    .setSilent(true)
                    .setPublicVersion(publicVersion(1, context, accountLabel))
                    .build()

                // The tag "message" and the id message.id.toInt() are what postAccountSummary
                // filters on and what dismissMessageNotifications cancels by.
                manager.notify(
                    "message",
                    message.id.toInt(),
                    notification,
                )

                // The same line text and time are handed to the summary directly. New messages are
                // then counted whether or not activeNotifications already lists them.
                bundled[message.id.toInt()] =
                    minOf(message.date * 1000L, System.currentTimeMillis()) to "$sender  $subject"
            }
            // Runs only after every message is posted. If any post throws, the catch below
            // returns, and no summary is posted for this batch.
            postAccountSummary(context, accountId, accountLabel, alert = true, added = bundled)
        } catch (e: SecurityException) {
            // Permission can be withdrawn between the check and the post.
            Log.w("Notifications", "permission was withdrawn", e)
            return
        }
    }

    // One summary per account group, built from the message notifications in the shade plus
    // `added`, minus `excluded`. Lines are sorted oldest first and the last six are shown.
    // Only alerts when `alert` is set.
    private fun postAccountSummary(
        context: Context,
        accountId: Long,
        accountLabel: String,
        alert: Boolean,
        added: Map<Int, Pair<Long, String>> = emptyMap(),
        excluded: Set<Int> = emptySet(),
    ) {
        // Keyed by notification id, so a message that is both in the shade and in `added` counts
        // once.
        val lines = HashMap<Int, Pair<Long, String>>()
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.activeNotifications
            .filter {
                // Only message notifications of this account's group count, and ids in `excluded`
                // are skipped even if the shade still shows them.
                it.tag == "message" &&
                    it.notification.group == "account-$accountId" &&
                    it.id !in excluded
            }
            .forEach {
                val extras = it.notification.extras
                val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                val text = extras.getCharSequence(Notification.EXTRA_TEXT)
                // `when` is the capped time set with setWhen, and the title and text are sender
                // and subject, which matches the format of the lines in `added`.
                lines[it.id] = it.notification.`when` to "$title  $text"
            }
        lines.putAll(added) // the given lines win over the shade entries

        val summary = NotificationManagerCompat.from(context)
        if (lines.isEmpty()) {
            // With no lines left, the account's summary is removed instead of being posted empty.
            summary.cancel("account", accountId.toInt())
            return
        }

        val inboxStyle = NotificationCompat.InboxStyle()
        // Example: 8 lines give a title counting 8, but only the 6 newest by time appear, in
        // oldest-first order.
        lines.values.sortedBy { it.first }.takeLast(6).forEach { inboxStyle.addLine(it.second) }

        // The content intent uses message id 0, so a tap opens the account rather than a single
        // message.
        val notification = NotificationCompat.Builder(context, NEW_MAIL_CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.resources.getQuantityString(
                R.plurals.new_messages, lines.size, lines.size,
            ))
            .setSubText(accountLabel)
            .setStyle(inboxStyle.setSummaryText(accountLabel))
            .setCategory(NotificationCompat.CATEGORY_EMAIL)
            .setContentIntent(openMessagePendingIntent(context, accountId, 0))
            .setAutoCancel(true)
            .setGroup("account-$accountId")
            .setGroupSummary(true)
            .setOnlyAlertOnce(!alert)
            .setPublicVersion(publicVersion(lines.size, context, accountLabel))
            .build()

        try {
            summary.notify("account", accountId.toInt(), notification)
        } catch (e: SecurityException) {
            Log.w("Notifications", "permission was withdrawn", e)
        }
    }

    // Lock-screen stand-in: the message count and the account, no sender or subject.
    private fun publicVersion(count: Int, context: Context, accountLabel: String): Notification =
        NotificationCompat.Builder(context, NEW_MAIL_CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.resources.getQuantityString(R.plurals.new_messages, count, count))
            .setContentText(accountLabel)
            .setCategory(NotificationCompat.CATEGORY_EMAIL)
            .build()

    /**
     * Removes the shade entries of the given messages that are still shown and rebuilds the
     * account summary without them.
     */
    fun dismissMessageNotifications(
        context: Context,
        accountId: Long,
        accountLabel: String,
        messageIds: List<Long>,
    ) {
        // Collects the ids of all "message" notifications in the shade, from every account. The
        // requested ids are matched against them.
        val summary = NotificationManagerCompat.from(context)
        val active = context.getSystemService(NotificationManager::class.java).activeNotifications
            .filter { it.tag == "message" }
            .map { it.id }
            .toSet()

        val dismissed = messageIds.map { it.toInt() }.filter { it in active }
        // If none of the messages is still shown, the summary is left untouched.
        if (dismissed.isEmpty()) return

        dismissed.forEach { summary.cancel("message", it) }
        // The cancelled ids are excluded explicitly because the shade may still list them when the
        // summary is rebuilt. The rebuild never alerts.
        postAccountSummary(
            context, accountId, accountLabel,
            alert = false, excluded = dismissed.toSet(),
        )
    }

    // Syncs each account and posts its digest notification.
    suspend fun runDigestSync(context: Context) {
        // Needs the application context to be a MailerApp, or the cast throws.
        val app = context.applicationContext as MailerApp
        val accounts = app.engine.accounts()

        for (account in accounts) {
            // Sync first; the digest is told whether that worked.
            val synced = try {
                // Any Exception from sync is caught, so one failing account does not stop the
                // loop. Failures from makeDigest or refreshAccount still propagate.
                app.engine.sync(account.id)
                true
            } catch (e: Exception) {
                Log.i("Digest", "sync before the digest failed: ${e.describe()}")
                false
            }

            val digest = app.engine.makeDigest(account.id, synced)
            // refreshAccount runs on the main dispatcher, while the engine calls stay on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) { app.refreshAccount(account) }
            if (digest.isEmpty()) {
                // Nothing to report: drop an older digest.
                NotificationManagerCompat.from(context).cancel("digest", account.id.toInt())
                continue
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) continue

            // The last six rows, sender in bold; the rest is counted in the summary text.
            val style = NotificationCompat.InboxStyle()
            // Example: 9 rows give lines for the last 6, and the summary text reports the other 3.
            for (row in digest.takeLast(6)) {
                val who = row.fromName?.ifBlank { null } ?: row.fromAddr
                val line = SpannableStringBuilder(who)
                // The bold span is set while the builder holds only the sender, so it covers the
                // sender's characters.
                line.setSpan(StyleSpan(Typeface.BOLD), 0, line.length, 0)
                line.append("  ")
                val what = row.subject.ifBlank { context.getString(R.string.no_subject) }
                line.append(what)
                if (row.snippet.isNotBlank()) {
                    line.append(" \u2014 ").append(row.snippet)
                }
                style.addLine(line)
            }
            if (digest.size > 6) {
                style.setSummaryText(context.getString(R.string.digest_more, digest.size - 6))
            }
            // Creates the low-importance digest channel if missing; the channel must exist before
            // the builder below uses its id.
            ensureDigestChannel(context)
            val notification = NotificationCompat.Builder(context, DIGEST_CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.resources.getQuantityString(
                    R.plurals.digest_title, digest.size, digest.size,
                ))
                .setContentText(
                    digest.map { it.fromName?.ifBlank { null } ?: it.fromAddr }
                        .distinct()
                        .joinToString(", ")
                )
                .setSubText(account.email)
                .setStyle(style)
                .setNumber(digest.size)
                .setCategory(NotificationCompat.CATEGORY_EMAIL)
                .setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        account.id.toInt(),
                        Intent(context, MainActivity::class.java)
                            .setAction("dev.me0w.mailer.DIGEST")
                            .putExtra("account", account.id)
                            .putExtra("nonce", freshNonce(context))
                            .addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            ),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    ),
                )
                .setAutoCancel(true)
                .build()
            try {
                // One id per account.
                NotificationManagerCompat.from(context).notify("digest", account.id.toInt(), notification)
            } catch (e: SecurityException) {
                Log.w("Digest", "notifications were turned off", e)
            }
        }
    }

    /**
     * Creates the channel only when it is absent, so an existing digest channel is left as it is.
     */
    private fun ensureDigestChannel(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java)
        if (manager.getNotificationChannel(DIGEST_CHANNEL) == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    DIGEST_CHANNEL,
                    context.getString(R.string.channel_digest),
                    NotificationManager.IMPORTANCE_LOW,
                ).apply {
                    description = context.getString(R.string.channel_digest_about)
                }
            )
        }
    }

    // One PendingIntent per (action, message): the data URI keeps them distinct.
    private fun actionPendingIntent(
        context: Context,
        action: String,
        accountId: Long,
        messageId: Long,
    ): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, NotificationActions::class.java)
                .setAction(action)
                .setData(Uri.parse("mailer://$action/$messageId"))
                .putExtra("account", accountId)
                .putExtra("message", messageId),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

    // A token generated once, stored, and attached to every notification tap.
    private fun freshNonce(context: Context): String {
        // The first call stores a random UUID with an asynchronous apply. Later calls return that
        // stored value, so every tap intent carries the same nonce.
        val prefs = context.getSharedPreferences("nonce", Context.MODE_PRIVATE)
        var value = prefs.getString("v", null)
        if (value == null) {
            value = UUID.randomUUID().toString()
            prefs.edit().putString("v", value).apply()
        }
        return value
    }

    fun openMessagePendingIntent(
        context: Context,
        accountId: Long,
        messageId: Long,
    ): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
            // The data URI is what makes each PendingIntent distinct.
            .setData(Uri.parse("mailer://open/$accountId/$messageId"))
            .putExtra("account", accountId)
            .putExtra("message", messageId)
            .putExtra("nonce", freshNonce(context))
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        // With request code 0 shared, only the data URI distinguishes these PendingIntents.
        // FLAG_UPDATE_CURRENT refreshes the extras of one with the same URI. SINGLE_TOP together
        // with CLEAR_TOP delivers the intent to an existing MainActivity instead of stacking a new
        // one.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
