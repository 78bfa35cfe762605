package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uniffi.mail_ffi.Filter
import uniffi.mail_ffi.FilterAction
import uniffi.mail_ffi.FilterRule
import uniffi.mail_ffi.MailCategory
import uniffi.mail_ffi.MailEngine
import dev.me0w.mailer.R

/*
 * The filters screen's pieces (FilterScreens.FilterSettings and FilterScreens.FilterEditor).
 */

/** The filter editor's actions list: one action of each kind at most. */
object FilterEditor {
    /**
     * Removes every action of the kind of [action], then adds [action] when [enabled]. The other
     * actions keep their order.
     */
    @JvmStatic
    fun applyAction(actionsState: MutableState2<Any?>, action: FilterAction, enabled: Boolean) {
        val current = actionsState.value as List<*>? ?: emptyList<Any?>()
        val others = current.filter { it == null || it.javaClass != action.javaClass }
        actionsState.value = if (enabled) others + action else others
    }
}

/** Writes a typed text into the name (13) or into the rule's from (14), to (15), subject (16), words (17). */
class StateSetter(@JvmField val state: MutableState2<Any?>, @JvmField val kind: Byte) : Function1<Any?, Any?>, yi0 {
    override fun invoke(p1: Any?): Any? = g(p1)

    override fun g(p1: Any?): Any? {
        val text = p1 as String? ?: ""
        val rule = state.value as? FilterRule
        state.value = when (kind.toInt()) {
            14 -> rule!!.copy(from = text)
            15 -> rule!!.copy(to = text)
            16 -> rule!!.copy(subject = text)
            17 -> rule!!.copy(words = text)
            else -> text
        }
        return Unit
    }
}

/**
 * The filters screen's toggles: the rule's attachment (18) and list (19) flags; the label picker's
 * close (13); the category menu's open (14) and close (15); apply to existing mail (16); the
 * editor's back (17); the unsubscribe panel's button (23) closes the panel. StateUpdateAction does each.
 */
class StateCallback(@JvmField val state: MutableState2<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = StateUpdateAction(state as MutableValue, kind).invoke()
}

/** The rule's two flags as checkboxes: has an attachment (0), comes from a mailing list (1). */
class RuleOptionContent(@JvmField val ruleState: MutableState2<Any?>, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val rule = ruleState.value as FilterRule
        val (checked, label) = if (kind.toInt() == 0) rule.hasAttachment to "Has an attachment" else rule.fromList to "From a mailing list"
        HostView.toggle(composer, false, checked, null, null, label)
        return Unit
    }
}

/** The label row (0): the label the filter gives, and the category row (1): the category it sets. */
class ActionMenuContent(
    @JvmField val value: Any?,
    @JvmField val actionsState: MutableState2<Any?>,
    @JvmField val open: MutableState2<Any?>,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val actions = actionsState.value as List<*>? ?: emptyList<Any?>()
        val text = if (kind.toInt() == 0) {
            val label = actions.filterIsInstance<FilterAction.Label>().firstOrNull()?.label
            composer.context.getString(R.string.action_label) + ": " + (label ?: "none")
        } else {
            val category = actions.filterIsInstance<FilterAction.Category>().firstOrNull()?.category
            composer.context.getString(R.string.action_category) + ": " +
                (category?.let { MailScreenKt.categoryTitle(it, composer) } ?: "none")
        }
        Texts.emit(composer, text, null, 1)
        return Unit
    }
}

/** The label picked in the folder picker becomes the filter's label; the picker closes. */
class LabelSelection(@JvmField val actionsState: MutableState2<Any?>, @JvmField val open: MutableState2<Any?>, @JvmField val kind: Byte) : yi0, Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = g(p1)

    override fun g(p1: Any?): Any? {
        FilterEditor.applyAction(actionsState, FilterAction.Label(p1 as String), true)
        open.value = false
        return Unit
    }
}

/** An action's row: on and off. */
class ActionToggle(@JvmField val action: FilterAction, @JvmField val actionsState: MutableState2<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        FilterScreens.setAction(actionsState as StateCell, action, !FilterScreens.hasAction(actionsState as StateCell, action))
        return Unit
    }
}

/** An action's row: its name with a checkbox. */
class ActionOptionContent(
    @JvmField val label: Int,
    @JvmField val action: FilterAction,
    @JvmField val actionsState: MutableState2<Any?>,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        HostView.toggle(composer, false, FilterScreens.hasAction(actionsState as StateCell, action), null, null, composer.context.getString(label))
        return Unit
    }
}

/**
 * Kind 2: the editor's top bar action, Delete (a saved filter only). Kind 1: the category menu (the
 * categories as tabs; picking one sets it and closes the menu).
 */
class PairedContent(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        if (kind.toInt() == 2) {
            val filter = first as Filter
            if (filter.id != 0L) {
                Buttons.textButton(second, null, true, null, null, null, StateFlows.filterDeleteLabel, composer, 0, 0)
            }
        } else {
            ScreenContent(first, second, 1.toByte()).invoke(BoxScope(), composer, 1)
        }
        return Unit
    }
}

/** A category's tab label. */
class CategoryContent(@JvmField val category: MailCategory, @JvmField val kind: Byte) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        Texts.emit(composer, MailScreenKt.categoryTitle(category, composer), null, 1)
        return Unit
    }
}

/** How many messages already match the rule, and whether to apply the filter to them now. */
class MatchCountContent(@JvmField val kind: Byte, @JvmField val count: Int, @JvmField val applyExisting: MutableState2<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        HostView.toggle(p2 as Composer, false, applyExisting.value == true, null, null,
            "Also apply to the $count messages that match now")
        return Unit
    }
}

/** Save: FilterScreens.FilterEditor's name for FilterSubmitTask, which hands the edited filter to onSave. */
@Suppress("UNCHECKED_CAST")
class SaveFilterClick(
    onSave: Function2<Any?, Any?, Any?>, filter: Filter, nameState: MutableState2<Any?>, ruleState: MutableState2<Any?>,
    actionsState: MutableState2<Any?>, applyExisting: MutableState2<Any?>, matchCount: MutableState2<Any?>,
) : Function0<Any?> {
    private val task = FilterSubmitTask({ saved, apply -> onSave.invoke(saved, apply) }, filter,
        nameState as MutableState2<String>, ruleState as MutableState2<FilterRule>, actionsState as MutableState2<List<FilterAction>>,
        applyExisting as MutableState2<Boolean>, matchCount as MutableState2<Int?>)

    override fun invoke(): Any? = task.invoke()
}

/**
 * Two lambdas under one name: the editor's replay, and the save of an edited filter (saved by the
 * engine, applied to the existing mail when asked; the editor then closes and the list reloads).
 */
class EditorLambda private constructor(@JvmField val args: Array<Any?>, @JvmField val replay: Boolean) : cj0, Function2<Any?, Any?, Any?> {
    constructor(
        engine: MailEngine, viewModel: MailViewModel, filter: Filter, onSave: Function2<Any?, Any?, Any?>, onDelete: () -> Any?,
        onBack: () -> Any?, changed: Int,
    ) : this(arrayOf(engine, viewModel, filter, onSave, onDelete, onBack, changed), true)

    constructor(
        scope: CoroutineScope, engine: MailEngine, viewModel: MailViewModel, editingState: MutableState2<Any?>,
        refreshCounter: IntCounter, errorState: MutableState2<Any?>,
    ) : this(arrayOf(scope, engine, viewModel, editingState, refreshCounter, errorState), false)

    override fun invoke(p1: Any?, p2: Any?): Any? = e(p1, p2)

    override fun e(p1: Any?, p2: Any?): Any? {
        val a = args
        if (replay) {
            FilterScreens.FilterEditor(a[0] as MailEngine, a[1] as MailViewModel, a[2] as Filter, a[3] as Function2<Any?, Any?, Any?>,
                a[4] as () -> Any?, a[5] as () -> Any?, p1 as Composer, (a[6] as Int) or 1)
            return Unit
        }
        val scope = a[0] as CoroutineScope
        val engine = a[1] as MailEngine
        val viewModel = a[2] as MailViewModel
        val editingState = a[3] as MutableState2<Any?>
        val refresh = a[4] as IntCounter
        val error = a[5] as MutableState2<Any?>
        val filter = p1 as Filter
        val applyNow = p2 == true
        scope.launch {
            try {
                val id = engine.saveFilter(filter)
                if (applyNow) {
                    engine.applyFilter(id)
                    viewModel.refreshMessages()
                }
                editingState.value = null
                error.value = null
                refresh.setValue(refresh.value() + 1)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = ErrorMessages.describe(e)
            }
        }
        return Unit
    }
}

/** Deletes the edited filter; the editor closes and the list reloads. */
class DeleteFilterCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val filter: Filter,
    @JvmField val engine: MailEngine,
    @JvmField val editingState: MutableState2<Any?>,
    @JvmField val refresh: IntCounter,
    @JvmField val error: MutableState2<Any?>,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        scope.launch {
            try {
                engine.deleteFilter(filter.id)
                editingState.value = null
                refresh.setValue(refresh.value() + 1)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = ErrorMessages.describe(e)
            }
        }
        return Unit
    }
}

/** Counts the messages the rule matches now (a moment after the last edit); an empty rule counts none. */
class MatchCountTask(
    @JvmField val ruleEmpty: Boolean,
    @JvmField val engine: MailEngine,
    @JvmField val filter: Filter,
    @JvmField val countState: MutableState2<Any?>,
    @JvmField val ruleState: MutableState2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?>, cj0 {
    override fun invoke(p1: Any?, p2: Any?): Any? = e(p1, p2)

    override fun e(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            if (ruleEmpty) {
                countState.value = null
            } else {
                delay(300L)
                countState.value = try {
                    engine.filterMatches(filter.accountId, ruleState.value as FilterRule).toInt()
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/** Loads the account's filters. */
class LoadFiltersTask(
    @JvmField val engine: MailEngine,
    @JvmField val accountId: Long,
    @JvmField val filtersState: MutableState2<Any?>,
    @JvmField val errorState: MutableState2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?>, cj0 {
    override fun invoke(p1: Any?, p2: Any?): Any? = e(p1, p2)

    override fun e(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            try {
                filtersState.value = engine.filters(accountId)
                errorState.value = null
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                filtersState.value = emptyList<Filter>()
                errorState.value = ErrorMessages.describe(e)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/** A rule handed over from a message opens the editor on a new filter with it; the rule is then taken. */
class RuleEffectTask(
    @JvmField val kind: Byte,
    @JvmField val accountId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val rule: FilterRule?,
    @JvmField val onRuleHandled: () -> Any?,
    @JvmField val editingState: MutableState2<Any?>,
) : Function2<Any?, Any?, Any?>, cj0 {
    override fun invoke(p1: Any?, p2: Any?): Any? = e(p1, p2)

    override fun e(p1: Any?, p2: Any?): Any? {
        val handed = rule ?: return Unit
        editingState.value = Filter(0L, accountId, "", handed, emptyList())
        onRuleHandled.invoke()
        return Unit
    }
}

/** Replays the filters screen. */
class SettingsRestart(
    @JvmField val engine: MailEngine,
    @JvmField val viewModel: MailViewModel,
    @JvmField val accountId: Long,
    @JvmField val rule: FilterRule?,
    @JvmField val onRuleHandled: () -> Any?,
    @JvmField val onBack: () -> Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        FilterScreens.FilterSettings(engine, viewModel, accountId, rule, onRuleHandled, onBack, p1 as Composer, changed or 1)
        return Unit
    }
}

/** The filters list's top bar action: a new filter. */
class AddFilterContent(@JvmField val accountId: Long, @JvmField val editingState: MutableState2<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        Widgets.button(p2 as Composer, "New filter", true) {
            editingState.value = Filter(0L, accountId, "", FilterRule("", "", "", "", false, false), emptyList())
        }
        return Unit
    }
}

/** The filters list: each filter (its name and rule); a tap opens it in the editor. */
class FilterListContent(@JvmField val filters: List<*>, @JvmField val editingState: MutableState2<Any?>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ListScope
        if (filters.isEmpty()) {
            ListScope.addItem(scope, ComposableBlock(-1207601, true, cj0 { c, _ ->
                Widgets.text(c as Composer, "No filters yet")
                Unit
            }), 3)
        }
        for (item in filters) {
            val filter = item as Filter
            ListScope.addItem(scope, ComposableBlock(-1207602, true, cj0 { c, _ ->
                val composer = c as Composer
                val r = filter.rule
                val summary = listOfNotNull(
                    r.from.takeIf { it.isNotBlank() }?.let { "from $it" },
                    r.to.takeIf { it.isNotBlank() }?.let { "to $it" },
                    r.subject.takeIf { it.isNotBlank() }?.let { "subject $it" },
                    r.words.takeIf { it.isNotBlank() }?.let { "words $it" },
                ).joinToString(", ")
                HostView.clickable(composer, { editingState.value = filter; Unit }, null,
                    filter.name + if (summary.isEmpty()) "" else " — $summary", null)
                Unit
            }), 3)
        }
        return Unit
    }
}
