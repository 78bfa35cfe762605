/*
 * Builds an edited Filter from the form state and passes it to the submitter with a flag saying
 * whether to apply it. The id and account id are kept from the original filter, while the name and
 * the rule's text fields are trimmed.
 */
package unnamed

import uniffi.mail_ffi.Filter
import uniffi.mail_ffi.FilterAction
import uniffi.mail_ffi.FilterRule

class FilterSubmitTask(
    private val submitter: (Filter, Boolean) -> Unit,
    private val original: Filter,
    private val nameState: MutableState2<String>,
    private val ruleState: MutableState2<FilterRule>,
    private val labels: MutableState2<List<FilterAction>>,
    private val enabledState: MutableState2<Boolean>,
    private val countState: MutableState2<Int?>,
) : Function0<Any?> {
    override fun invoke() {
        val rule = ruleState.value
        val updated = Filter(
            original.id,
            original.accountId,
            nameState.value.trim(),
            rule.copy(
                from = rule.from.trim(),
                to = rule.to.trim(),
                subject = rule.subject.trim(),
                words = rule.words.trim(),
            ),
            labels.value,
        )
        // Applied only when enabled and the count is positive; a null count counts as zero.
        val apply = enabledState.value && (countState.value ?: 0) > 0
        submitter(updated, apply)
    }
}
