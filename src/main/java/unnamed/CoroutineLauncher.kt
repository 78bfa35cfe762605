package unnamed

import dev.me0w.mailer.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * R8 merged kotlinx.coroutines' builders (launch, withContext), a few Compose helpers and some of
 * the app's own settings rows into this class. The builders hand on to kotlinx.coroutines through
 * Coroutines (a block is a Function2 of (scope, continuation), such as a SuspendLambda); the Compose helpers
 * are stand-ins like the others (layout and drawing show nothing, a click runs its action).
 */
object CoroutineLauncher {
    /**
     * Stand-in for kotlinx.coroutines' launch(scope, context, start, block); flags bit 1 leaves the
     * context default and bit 2 the start default.
     */
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: Any?,
        block: Function2<*, *, *>,
        flags: Int,
    ): Job = Coroutines.launch(scope, context, start, block, flags)

    /** The same for a block written as a Kotlin suspend lambda. */
    @JvmStatic
    @JvmName("launchBlock")
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: Any?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        flags: Int,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        return Coroutines.launch(scope, context, start, block as Function2<Any?, Any?, Any?>, flags)
    }

    /** Stand-in for kotlinx.coroutines' withContext(context, block). */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context) { Coroutines.call(block, this) }

    /** Stand-in for Compose's rememberCoroutineScope(): the host's scope. */
    @JvmStatic
    fun rememberCoroutineScope(composer: Composer): CoroutineScope = composer.coroutineScope()

    /** Stand-in for Compose's LaunchedEffect(key, block). */
    @JvmStatic
    fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) {
        Effects.launchedEffect(Coroutines.adapt(block), composer, key)
    }

    /** Stand-in for Compose's DisposableEffect(key, effect). */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
        Effects.disposableEffect(key, effect, composer)
    }

    /** Stand-in for Compose's Box(modifier) { content() }: the content is composed in place. */
    @JvmStatic
    fun renderContent(modifier: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }

    /**
     * The restart of a panel of the shrunk library code; no path of the app composes a panel, and
     * panels show nothing here.
     */
    @JvmStatic
    fun renderPanel(panel: PanelState, listener: () -> Any?, composer: Composer, changed: Int) {
    }

    /**
     * The restart of an event row of the shrunk library code; no path of the app composes it, and
     * it shows nothing here.
     */
    @JvmStatic
    fun renderEvent(eventType: EventType, callback: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    }

    /** The content of a toggle's text button; no path of the app composes it, and it shows nothing here. */
    @JvmField
    val toggleContent: ComposableLambda = ComposableLambda(-1730491361, false, { _: Any?, _: Any? -> Unit })

    /** Stand-in for Compose's Modifier.clickable(interactionSource, indication, enabled, label, role, onClick). */
    @JvmStatic
    fun clickableWith(
        modifier: oa1,
        interactionSource: Any?,
        indication: Any?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Function0<*>,
        flags: Int,
    ): Modifier = if (flags and 4 != 0 || enabled) Modifier.clickable(modifier, onClick, null) else Modifier.join(modifier, null)

    /** Stand-in for Compose's Modifier.clickable(enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun clickableLabelled(
        modifier: oa1,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        onClick: Function0<*>,
        flags: Int,
    ): Modifier = if (flags and 1 != 0 || enabled) Modifier.clickable(modifier, onClick, null) else Modifier.join(modifier, null)

    /** Stand-in for Compose's Modifier.windowInsetsPadding: insets are not applied here. */
    @JvmStatic
    fun insetPadding(modifier: oa1): Modifier = Modifier.join(modifier, null)

    /** Stand-in for Compose's Modifier.offset { }: layout shows nothing here. */
    @JvmStatic
    fun offsetBy(modifier: oa1, offset: Function1<Any?, Any?>): Modifier = Modifier.join(modifier, null)

    /**
     * One accent swatch of the appearance settings: a tap chooses the accent. Colours show nothing
     * here, so the swatch shows its name, marked when it is the chosen one.
     */
    @JvmStatic
    fun accentSwatch(color: Long, name: String, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
        HostView.clickable(composer, onClick, null, if (selected) "$name ✓" else name, null)
    }

    /**
     * The push row of the mail settings: a switch. Turning it on or off stores the setting, then
     * starts or stops the push service to match, and on also starts the app's own wait for mail.
     */
    @JvmStatic
    fun pushRow(session: SessionStore, viewModel: MailViewModel, push: Boolean, composer: Composer, changed: Int) {
        val context = composer.getContext()
        ListItems.switchRow(
            v80.Y(R.string.settings_push, composer),
            push,
            v80.Y(R.string.settings_push_note, composer),
            { on: Any? ->
                session.setPush(on as Boolean)
                ResultUtils.applyPushSettings(context, session)
                if (on) viewModel.startPushSync()
                Unit
            },
            composer,
            0,
            0,
        )
    }

    /**
     * The digest row of the mail settings: a switch, with the time of day the digest comes at.
     * Turning it on or off stores the setting and sets or cancels the digest alarm to match.
     */
    @JvmStatic
    fun digestRow(session: SessionStore, enabled: Boolean, minuteOfDay: Int, composer: Composer, changed: Int) {
        val context = composer.getContext()
        ListItems.switchRow(
            v80.Y(R.string.settings_digest, composer),
            enabled,
            context.getString(R.string.settings_digest_time, minuteOfDay / 60, minuteOfDay % 60),
            { on: Any? ->
                session.setDigestEnabled(on as Boolean)
                MailNotifier.scheduleDigest(context, session)
                Unit
            },
            composer,
            0,
            0,
        )
    }

    /** The line between settings sections. */
    @JvmStatic
    fun sectionDivider(changed: Int, composer: Composer) {
        LayoutNode.sectionDivider(null, composer, changed)
    }

    /** A swipe action setting: one choice per action, labelled with its name; choosing calls onSelect. */
    @JvmStatic
    fun swipeActionSelector(selected: EventType, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        LayoutNode.optionSelector(
            EventType.ALL,
            selected,
            { option: Any?, c: Any?, _: Any? -> Texts.emit(c as Composer, v80.Y((option as EventType).label, c), null, 1); Unit },
            onSelect,
            composer,
            0,
        )
    }
}
